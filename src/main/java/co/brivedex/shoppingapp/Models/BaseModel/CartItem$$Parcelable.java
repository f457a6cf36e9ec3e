/*
 * Lets a CartItem travel through an Android Parcel, using Parceler's IdentityCollection to keep
 * shared references. writeToParcel and CREATOR each start a new IdentityCollection. They then call
 * the static write or read, which handle the fields in one fixed order. The nested Products and
 * SideFeatures objects are passed to their own wrappers with the same collection. Each record
 * starts with an int id: an id already seen stands for an earlier object, and a new id is followed
 * by that object's fields.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CartItem$$Parcelable implements Parcelable, ParcelWrapper<CartItem> {
    private CartItem cartItem;
    /**
     * Android looks up this static field by name to rebuild the wrapper. Each call uses a new
     * identity map, so shared references are kept only inside one parcel.
     */
    public static final Parcelable.Creator<CartItem$$Parcelable> CREATOR = new Parcelable.Creator<CartItem$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public CartItem$$Parcelable createFromParcel(Parcel parcel) {
            return new CartItem$$Parcelable(CartItem$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public CartItem$$Parcelable[] newArray(int size) {
            return new CartItem$$Parcelable[size];
        }
    };

    public CartItem$$Parcelable(CartItem cartItem) {
        this.cartItem = cartItem;
    }

    /**
     * Returns the CartItem whose record starts at the current parcel position and leaves the
     * position just after it. When the leading id is a back-reference, only that one int is
     * consumed.
     */
    public static CartItem read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // an instance already read under this id is returned instead of a new one
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CartItem) identityCollection.get(readInt);
        }
        // The empty object is registered under a reserved id before the nested Products and
        // SideFeatures reads. Once every field is set, it is registered under readInt.
        int reservedId = identityCollection.reserve();
        CartItem cartItem = new CartItem();
        identityCollection.put(reservedId, cartItem);
        // Order must match write exactly: tax, product, total, discount amount, count, discount,
        // payable, box count, side features.
        cartItem.setTax_amount(parcel.readDouble());
        cartItem.setProduct(Products$$Parcelable.read(parcel, identityCollection));
        cartItem.setTotal_price(parcel.readDouble());
        cartItem.setDiscount_amount(parcel.readDouble());
        cartItem.setCount(parcel.readDouble());
        cartItem.setDiscount(parcel.readDouble());
        cartItem.setPayable_price(parcel.readDouble());
        cartItem.setBox_count(parcel.readInt());
        // a negative size marks a null list
        int featuresSize = parcel.readInt();
        java.util.ArrayList<SideFeatures> features = null;
        if (featuresSize >= 0) {
            features = new java.util.ArrayList<>(featuresSize);
            for (int i = 0; i < featuresSize; i++) {
                features.add(SideFeatures$$Parcelable.read(parcel, identityCollection));
            }
        }
        cartItem.setProduct_side_features(features);
        identityCollection.put(readInt, cartItem);
        return cartItem;
    }

    /**
     * Appends cartItem to the parcel. It shares identityCollection with the nested writers, so an
     * object met a second time is written only as its id.
     */
    public static void write(CartItem cartItem, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // instances already written are stored only as a reference to their id
        int existingId = identityCollection.getKey(cartItem);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(identityCollection.put(cartItem));
        // read depends on this write order. Adding, removing or reordering a line shifts every
        // later value, so, for example, a double's bytes could be read as the box count.
        parcel.writeDouble(cartItem.getTax_amount());
        Products$$Parcelable.write(cartItem.getProduct(), parcel, flags, identityCollection);
        parcel.writeDouble(cartItem.getTotal_price());
        parcel.writeDouble(cartItem.getDiscount_amount());
        parcel.writeDouble(cartItem.getCount());
        parcel.writeDouble(cartItem.getDiscount());
        parcel.writeDouble(cartItem.getPayable_price());
        parcel.writeInt(cartItem.getBox_count());
        java.util.List<SideFeatures> features = cartItem.getProduct_side_features();
        // Writing -1 marks a null list; read turns any negative size back into null.
        if (features == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(features.size());
            for (SideFeatures feature : features) {
                SideFeatures$$Parcelable.write(feature, parcel, flags, identityCollection);
            }
        }
    }

    @Override // org.parceler.ParcelWrapper
    public CartItem getParcel() {
        return this.cartItem;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.cartItem, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }
}
