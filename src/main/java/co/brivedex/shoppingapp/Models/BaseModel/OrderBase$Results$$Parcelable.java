/*
 * Moves an OrderBase.Results through an Android Parcel as a Pagination followed by a
 * length-prefixed list of OrderList entries, each delegated to its own wrapper. The one
 * IdentityCollection is passed down to every nested write and read, so an order or pagination
 * object that appears twice under one map is written once and comes back as one shared instance.
 * The write order is identity key, paginate, list length or -1, then each order, and read consumes
 * the same sequence.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderBase$Results$$Parcelable
    implements Parcelable, ParcelWrapper<OrderBase.Results>
{

  private OrderBase.Results results;
  public final static Parcelable.Creator<OrderBase$Results$$Parcelable> CREATOR = new Creator<OrderBase$Results$$Parcelable>() {


    @Override
    public OrderBase$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderBase$Results$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderBase$Results$$Parcelable[] newArray(int size) {
      return new OrderBase$Results$$Parcelable[size] ;
    }
  };

  public OrderBase$Results$$Parcelable(OrderBase.Results results) {
    this.results = results;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderBase.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results);
        if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(results));
            Pagination$$Parcelable.write(results .getPaginate(), parcel, flags, identityMap);
      // -1 marks a null list; an empty list writes 0 and is read back as an empty ArrayList, so
      // the two stay distinct.
      if (results .getOrders() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(results .getOrders().size());
        // Each element is written through OrderList$$Parcelable.write with no separate per-item
        // null flag.
        for (OrderList t: results .getOrders()) {
                      OrderList$$Parcelable.write(t, parcel, flags, identityMap);
        }
      }
    }
  }

  public static OrderBase.Results read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderBase.Results) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    OrderBase.Results results;
    results = new OrderBase.Results();
    identityMap.put(_id2, results);
    results.setPaginate(Pagination$$Parcelable.read(parcel, identityMap));
    int _int = parcel.readInt();

    ArrayList<OrderList> _value_orders_orders = null;
    if (_int < 0) {
      _value_orders_orders = null;
    } else {
      // Capacity comes from the written count; a count of 3, for example, pulls three OrderList
      // records, each starting with its own identity key.
      _value_orders_orders = new ArrayList<OrderList>(_int);
      for (int _int2 = 0; _int2 < _int ; _int2 ++ ) {
          _value_orders_orders.add(     OrderList$$Parcelable.read(parcel, identityMap)   );
      }
    }
    results.setOrders(_value_orders_orders);
    identityMap.put(_id, results);
    return results;
  }

  @Override
  public OrderBase.Results getParcel() {
    return results;
  }
}
