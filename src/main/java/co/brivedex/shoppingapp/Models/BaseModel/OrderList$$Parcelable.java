/*
 * Wraps an OrderList for transport in an Android Parcel. write flattens the order into one stream:
 * its plain fields, the order_detail list, and the nested address, market, status, comment,
 * literals and user, each handled by that type's own wrapper. read rebuilds the same graph in the
 * same order. One IdentityCollection is shared across the whole pass, so an object reachable by
 * more than one path is written once and restored as a single instance.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OrderList$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<OrderList>
{

    private OrderList orderList;
    /**
     * Android finds this field by name to rebuild the wrapper. Each createFromParcel call starts a
     * new identity map for that top-level read.
     */
    public static final Parcelable.Creator<OrderList$$Parcelable> CREATOR = new Parcelable.Creator<OrderList$$Parcelable>() {

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.OrderList$$Parcelable createFromParcel(Parcel parcel) {
                return new OrderList$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.OrderList$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.OrderList$$Parcelable[] newArray(int size) {
                return new co.brivedex.shoppingapp.Models.BaseModel.OrderList$$Parcelable[size];
            }

    };

    public OrderList$$Parcelable(OrderList o) {
        orderList = o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new identity map per top-level write means keys are only meaningful within this one
        // parcel.
        write(orderList, out, flags, new org.parceler.IdentityCollection());
    }

    public static void write(OrderList orderList, Parcel parcel, int flags, org.parceler.IdentityCollection identity) {
        // -1 means this OrderList has not yet been written in this pass. Any other key is written
        // alone so that read returns the instance it already built.
        int a = identity.getKey(orderList);
        if (a != -1) {
            parcel.writeInt(a);
            return;
        }
        // Nested models use their own writers with the same identity map. An address, market or
        // user object that is shared within this graph is written once and referred to by key
        // after that.
        parcel.writeInt((identity.put(orderList)));
        {
            AddressModel$$Parcelable.write((orderList.getAddress()), parcel, flags, identity);
        }
        parcel.writeString((orderList.getTotal_discount()));
        parcel.writeString((orderList.getTotal_price()));
        parcel.writeInt((orderList.getTotal_count()));
        parcel.writeString((orderList.getCreated_at()));
        parcel.writeString((orderList.getDescription()));
        // The size prefix encodes null as -1 and otherwise gives the number of records that
        // follow. For example, a list of 3 writes 3 and then three OrderDetail records, while an
        // empty list writes 0 and nothing more.
        if (orderList.getOrder_detail() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt((orderList.getOrder_detail().size()));
            for (OrderDetail orderDetail: orderList.getOrder_detail()) {
                {
                    co.brivedex.shoppingapp.Models.BaseModel.OrderDetail$$Parcelable.write(orderDetail, parcel, flags, identity);
                }
            }
        }
        parcel.writeString((orderList.getTracking_code()));
        {
            Markets$$Parcelable.write((orderList.getMarket()), parcel, flags, identity);
        }
        {
            OrderStatus$$Parcelable.write((orderList.getOrder_status()), parcel, flags, identity);
        }
        parcel.writeInt((orderList.getRate()));
        parcel.writeInt((orderList.getTotal_received_points()));
        {
            Comments$$Parcelable.write((orderList.getComment()), parcel, flags, identity);
        }
        {
            // pay_type and status both go through Literal$$Parcelable. If the two fields hold the
            // same Literal instance, status is written as a key only and read back as that same
            // object.
            Literal$$Parcelable.write((orderList.getPay_type()), parcel, flags, identity);
        }
        parcel.writeInt((orderList.getId()));
        parcel.writeString((orderList.getMarket_description()));
        parcel.writeString((orderList.getManager_description()));
        {
            User$$Parcelable.write((orderList.getUser()), parcel, flags, identity);
        }
        parcel.writeString((orderList.getPayable_price()));
        {
            Literal$$Parcelable.write((orderList.getStatus()), parcel, flags, identity);
        }
    }

    public static OrderList read(Parcel parcel, org.parceler.IdentityCollection identity) {
        int d = parcel.readInt();
        // A known key returns the instance already rebuilt. A reserved key means a nested object
        // points back at an order still being built, and this is rejected with an exception.
        if (identity.containsKey(d)) {
            if (identity.isReserved(d)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderList)identity.get(d);
        }
        // The new OrderList is registered before any nested read, so the nested readers share the
        // same identity map while its fields are filled.
        int reservedId = identity.reserve();
        OrderList orderList = new OrderList();
        identity.put(reservedId, orderList);
        orderList.setAddress(AddressModel$$Parcelable.read(parcel, identity));
        orderList.setTotal_discount((String)(parcel.readString()));
        orderList.setTotal_price((String)(parcel.readString()));
        orderList.setTotal_count((int)(parcel.readInt()));
        orderList.setCreated_at((String)(parcel.readString()));
        orderList.setDescription((String)(parcel.readString()));
        int order_detailSize = (int)(parcel.readInt());
        // A negative size restores null instead of an empty list, while size 0 gives an empty
        // ArrayList. This keeps the null-or-empty difference that write recorded.
        List<OrderDetail> order_detail = (order_detailSize < 0? null : new ArrayList<OrderDetail>(order_detailSize));
        for (int f = 0; f < order_detailSize; f++) {
            order_detail.add(OrderDetail$$Parcelable.read(parcel, identity));
        }
        orderList.setOrder_detail((List<OrderDetail>)order_detail);
        orderList.setTracking_code((String)(parcel.readString()));
        orderList.setMarket(Markets$$Parcelable.read(parcel, identity));
        orderList.setOrder_status(OrderStatus$$Parcelable.read(parcel, identity));
        orderList.setRate((int)(parcel.readInt()));
        orderList.setTotal_received_points((int)(parcel.readInt()));
        orderList.setComment(Comments$$Parcelable.read(parcel, identity));
        orderList.setPay_type(Literal$$Parcelable.read(parcel, identity));
        orderList.setId((int)(parcel.readInt()));
        orderList.setMarket_description((String)(parcel.readString()));
        orderList.setManager_description((String)(parcel.readString()));
        orderList.setUser(User$$Parcelable.read(parcel, identity));
        orderList.setPayable_price((String)(parcel.readString()));
        orderList.setStatus(Literal$$Parcelable.read(parcel, identity));
        // Registering under the key read from the parcel lets later back-references to this order
        // resolve to this instance.
        identity.put(d, orderList);
        return orderList;
    }

    @Override
    public OrderList getParcel() {
        return orderList;
    }

}
