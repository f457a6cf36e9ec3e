/*
 * Carries an OrderCreate.Results through a Parcel. It hands the price breakdown to the
 * Factor_details wrapper, writes bank_url as a string, and hands the order to the OrderList
 * wrapper, all with one shared IdentityCollection. read walks the same three steps in the same
 * order, so a change to one side needs the same change on the other.
 */
package co.brivedex.shoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.OrderList$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCreate$Results$$Parcelable
    implements Parcelable, ParcelWrapper<OrderCreate.Results> {
  public static final Parcelable.Creator<OrderCreate$Results$$Parcelable> CREATOR = new Parcelable.Creator<OrderCreate$Results$$Parcelable>() {
    @Override
    public OrderCreate$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$Results$$Parcelable(OrderCreate$Results$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderCreate$Results$$Parcelable[] newArray(int size) {
      return new OrderCreate$Results$$Parcelable[size];
    }
  };

  private OrderCreate.Results results$$0;

  public OrderCreate$Results$$Parcelable(OrderCreate.Results results$$2) {
    results$$0 = results$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each direct write creates its own identity map, so object sharing is only tracked within
    // this one call.
    write(results$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderCreate.Results results$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The identity goes first so that read can spot a repeat before it consumes any fields.
      parcel.writeInt(identityMap.put(results$$1));
      OrderCreate$Factor_details$$Parcelable.write(results$$1.getFactor_details(), parcel, flags, identityMap);
      // bank_url sits between the two nested objects, and read expects it in exactly this spot.
      parcel.writeString(results$$1.getBank_url());
      OrderList$$Parcelable.write(results$$1.getOrder(), parcel, flags, identityMap);
    }
  }

  public static OrderCreate.Results read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A repeat identity returns the instance built earlier. A reserved one means a loop back to an
    // object still being built, which stops the read with an exception.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate.Results) identityMap.get(identity);
    }
    // The object is registered under a reserved key before its nested parts are read, and then
    // under the parcel identity once it is complete.
    int key = identityMap.reserve();
    OrderCreate.Results results$$5 = new OrderCreate.Results();
    identityMap.put(key, results$$5);
    results$$5.setFactor_details(OrderCreate$Factor_details$$Parcelable.read(parcel, identityMap));
    results$$5.setBank_url(parcel.readString());
    results$$5.setOrder(OrderList$$Parcelable.read(parcel, identityMap));
    identityMap.put(identity, results$$5);
    return results$$5;
  }

  @Override
  public OrderCreate.Results getParcel() {
    return results$$0;
  }

}
