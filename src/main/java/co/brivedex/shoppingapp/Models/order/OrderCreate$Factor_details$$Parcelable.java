/*
 * Moves an OrderCreate.Factor_details through a Parcel as five ints following its identity, and
 * rebuilds it from the same sequence. It works both as a step called by the OrderCreate.Results
 * wrapper with the caller's IdentityCollection and on its own through CREATOR. It has no nested
 * objects, so each read consumes exactly six ints for a new instance and one int for a repeat.
 */
package co.brivedex.shoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCreate$Factor_details$$Parcelable
    implements Parcelable, ParcelWrapper<OrderCreate.Factor_details> {
  public static final Parcelable.Creator<OrderCreate$Factor_details$$Parcelable> CREATOR = new Parcelable.Creator<OrderCreate$Factor_details$$Parcelable>() {
    @Override
    public OrderCreate$Factor_details$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$Factor_details$$Parcelable(OrderCreate$Factor_details$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderCreate$Factor_details$$Parcelable[] newArray(int size) {
      return new OrderCreate$Factor_details$$Parcelable[size];
    }
  };

  private OrderCreate.Factor_details factor_details$$0;

  public OrderCreate$Factor_details$$Parcelable(OrderCreate.Factor_details factor_details$$2) {
    factor_details$$0 = factor_details$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A direct write starts a new identity map, so duplicates are only caught inside one call.
    write(factor_details$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderCreate.Factor_details factor_details$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(factor_details$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(factor_details$$1));
      // Example: discount 500, price 10000, count 3, points 20 and payable 9500 go out as the
      // identity, then 500, 10000, 3, 20, 9500. Swapping two of these writes would silently swap
      // the values on read, because all of them are ints.
      parcel.writeInt(factor_details$$1.getTotal_discount());
      parcel.writeInt(factor_details$$1.getTotal_price());
      parcel.writeInt(factor_details$$1.getTotal_count());
      parcel.writeInt(factor_details$$1.getTotal_received_points());
      parcel.writeInt(factor_details$$1.getPayable_price());
    }
  }

  public static OrderCreate.Factor_details read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the earlier object and reads no further ints, matching the single
    // int that write emits for a repeat.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate.Factor_details) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    OrderCreate.Factor_details factor_details$$5 = new OrderCreate.Factor_details();
    identityMap.put(key, factor_details$$5);
    // These reads must follow the same order as the writes above: discount, price, count, points,
    // payable.
    factor_details$$5.setTotal_discount(parcel.readInt());
    factor_details$$5.setTotal_price(parcel.readInt());
    factor_details$$5.setTotal_count(parcel.readInt());
    factor_details$$5.setTotal_received_points(parcel.readInt());
    factor_details$$5.setPayable_price(parcel.readInt());
    identityMap.put(identity, factor_details$$5);
    return factor_details$$5;
  }

  @Override
  public OrderCreate.Factor_details getParcel() {
    return factor_details$$0;
  }

}
