/*
 * Wraps a ProductGroups response so Android can carry it in a Parcel, writing an identity number,
 * the nested Results, success, developer message and user message, and reading them back in that
 * same sequence. One IdentityCollection is created by writeToParcel or by CREATOR and passed
 * through the static write and read methods into ProductGroups$Results$$Parcelable and then into
 * each ProductGroup. As a result, a group that is referenced from both of its lists is stored
 * once, and on reading both lists receive the same instance.
 */
package co.brivedex.shoppingapp.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductGroups$$Parcelable
        implements Parcelable, ParcelWrapper<ProductGroups> {
    private ProductGroups productGroups$$0;

    public ProductGroups$$Parcelable(ProductGroups productGroups$$0) {
        this.productGroups$$0 = productGroups$$0;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProductGroups$$Parcelable.write(this.productGroups$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductGroups productGroups, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A known key means this response was already written in this pass, so writing its number
        // alone is enough for read to reuse it.
        int identity = identityMap.getKey(productGroups);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The key goes first in the stream; read matches it against the collection it is building.
        parcel.writeInt(identityMap.put(productGroups));
        ProductGroups$Results$$Parcelable.write(productGroups.getResults(), parcel, flags, identityMap);
        parcel.writeInt(productGroups.getSuccess());
        parcel.writeString(productGroups.getDeveloper_message());
        parcel.writeString(productGroups.getUser_message());
    }

    @Override
    public ProductGroups getParcel() {
        return this.productGroups$$0;
    }

    public static ProductGroups read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductGroups) identityMap.get(identity);
        }
        // The empty object is registered before its Results are read, so a nested reference back
        // to it throws instead of looping.
        int reservation = identityMap.reserve();
        ProductGroups productGroups = new ProductGroups();
        identityMap.put(reservation, productGroups);
        // Each value here has to be read in the order write emitted it, because the Parcel keeps
        // no field names.
        productGroups.setResults(ProductGroups$Results$$Parcelable.read(parcel, identityMap));
        productGroups.setSuccess(parcel.readInt());
        productGroups.setDeveloper_message(parcel.readString());
        productGroups.setUser_message(parcel.readString());
        identityMap.put(identity, productGroups);
        return productGroups;
    }

    public static final Parcelable.Creator<ProductGroups$$Parcelable> CREATOR = new Parcelable.Creator<ProductGroups$$Parcelable>(){

        public ProductGroups$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductGroups$$Parcelable(ProductGroups$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public ProductGroups$$Parcelable[] newArray(int size) {
            return new ProductGroups$$Parcelable[size];
        }
    };

}
