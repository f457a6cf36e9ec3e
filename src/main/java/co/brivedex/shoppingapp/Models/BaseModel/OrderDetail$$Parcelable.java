/*
 * Wraps an OrderDetail so it can be passed through an Android Parcel under Parceler's
 * ParcelWrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection and call
 * the static write and read. These flatten or rebuild the detail one field at a time and hand the
 * nested product to Products$$Parcelable with the same identity map. read must take values in
 * exactly the order write puts them.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderDetail$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<OrderDetail>
{

    private OrderDetail orderDetail;
    /**
     * Android finds this static field by name to rebuild the wrapper. Each createFromParcel call
     * uses a new identity map, so shared references resolve only within one read.
     */
    public static final Parcelable.Creator<OrderDetail$$Parcelable> CREATOR = new Parcelable.Creator<OrderDetail$$Parcelable>() {

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.OrderDetail$$Parcelable createFromParcel(Parcel parcel) {
                return new OrderDetail$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.OrderDetail$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.OrderDetail$$Parcelable[] newArray(int size) {
                return new co.brivedex.shoppingapp.Models.BaseModel.OrderDetail$$Parcelable[size];
            }

    };

    public OrderDetail$$Parcelable(OrderDetail o) {
        orderDetail = o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(orderDetail, out, flags, new org.parceler.IdentityCollection());
    }

    public static void write(OrderDetail orderDetail, Parcel parcel, int flags, org.parceler.IdentityCollection identity) {
        // getKey gives -1 for an object not yet written in this pass. Any other value is its
        // earlier key, and writing only that key stops a shared detail from being flattened twice.
        int a = identity.getKey(orderDetail);
        if (a != -1) {
            parcel.writeInt(a);
            return;
        }
        // The new key goes first so that read can tell a full record from a back-reference. The
        // fields follow in a fixed order, with the product written between received points and
        // total price.
        parcel.writeInt((identity.put(orderDetail)));
        parcel.writeInt((orderDetail.getTax_amount()));
        parcel.writeInt((orderDetail.getReceived_points()));
        {
            Products$$Parcelable.write((orderDetail.getProduct()), parcel, flags, identity);
        }
        parcel.writeInt((orderDetail.getTotal_price()));
        parcel.writeInt((orderDetail.getRate()));
        parcel.writeInt((orderDetail.getDiscount_amount()));
        parcel.writeInt((orderDetail.getPrice()));
        parcel.writeInt((orderDetail.getCount()));
        parcel.writeInt((orderDetail.getTax()));
        parcel.writeInt((orderDetail.getId()));
    }

    public static OrderDetail read(Parcel parcel, org.parceler.IdentityCollection identity) {
        int d = parcel.readInt();
        // A known key means this record was read earlier, so the same instance is returned. A key
        // that is only reserved belongs to an object still being built, and reading stops with an
        // exception.
        if (identity.containsKey(d)) {
            if (identity.isReserved(d)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderDetail)identity.get(d);
        }
        // The empty object is registered before its fields are read and again under key d at the
        // end. This lets later back-references in the same parcel resolve to this instance.
        int reservedId = identity.reserve();
        OrderDetail orderDetail = new OrderDetail();
        identity.put(reservedId, orderDetail);
        orderDetail.setTax_amount((int)(parcel.readInt()));
        orderDetail.setReceived_points((int)(parcel.readInt()));
        orderDetail.setProduct(Products$$Parcelable.read(parcel, identity));
        orderDetail.setTotal_price((int)(parcel.readInt()));
        orderDetail.setRate((int)(parcel.readInt()));
        orderDetail.setDiscount_amount((int)(parcel.readInt()));
        orderDetail.setPrice((int)(parcel.readInt()));
        orderDetail.setCount((int)(parcel.readInt()));
        orderDetail.setTax((int)(parcel.readInt()));
        orderDetail.setId((int)(parcel.readInt()));
        identity.put(d, orderDetail);
        return orderDetail;
    }

    @Override
    public OrderDetail getParcel() {
        return orderDetail;
    }

}
