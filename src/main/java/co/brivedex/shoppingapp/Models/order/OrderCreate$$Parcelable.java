/*
 * Wraps an OrderCreate for passing through an Android Parcel and rebuilds it on the receiving
 * side. The static write and read walk the model's results through the Results wrapper and then
 * the inherited success and message fields. They share one IdentityCollection per pass, so an
 * object reached twice is sent as an identity int only. Write and read must keep the same field
 * order, because the values are read back purely by position.
 */
package co.brivedex.shoppingapp.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderCreate$$Parcelable
    implements Parcelable, ParcelWrapper<OrderCreate> {
  /**
   * This is the static entry point Android uses to unparcel the wrapper, and each call uses a
   * fresh identity map.
   */
  public static final Parcelable.Creator<OrderCreate$$Parcelable> CREATOR = new Parcelable.Creator<OrderCreate$$Parcelable>() {
    @Override
    public OrderCreate$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$$Parcelable(OrderCreate$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderCreate$$Parcelable[] newArray(int size) {
      return new OrderCreate$$Parcelable[size];
    }
  };

  private OrderCreate orderCreate$$0;

  public OrderCreate$$Parcelable(OrderCreate orderCreate$$2) {
    orderCreate$$0 = orderCreate$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderCreate$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * New instances are registered, and their identity is written ahead of results, success,
   * developer_message and user_message. An instance already seen contributes only its identity
   * int.
   */
  public static void write(OrderCreate orderCreate$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderCreate$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderCreate$$1));
      OrderCreate$Results$$Parcelable.write(orderCreate$$1.getResults(), parcel, flags, identityMap);
      parcel.writeInt(orderCreate$$1.getSuccess());
      parcel.writeString(orderCreate$$1.getDeveloper_message());
      parcel.writeString(orderCreate$$1.getUser_message());
    }
  }

  public static OrderCreate read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A seen identity yields the cached object. A still-reserved one means the object is not
    // finished being built, so the read throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderCreate) identityMap.get(identity);
    }
    // The new object is registered under a reserved key before the nested results are read. It is
    // then stored under the parcel identity once all its fields are filled.
    int key = identityMap.reserve();
    OrderCreate orderCreate$$5 = new OrderCreate();
    identityMap.put(key, orderCreate$$5);
    orderCreate$$5.setResults(OrderCreate$Results$$Parcelable.read(parcel, identityMap));
    orderCreate$$5.setSuccess(parcel.readInt());
    orderCreate$$5.setDeveloper_message(parcel.readString());
    orderCreate$$5.setUser_message(parcel.readString());
    identityMap.put(identity, orderCreate$$5);
    return orderCreate$$5;
  }

  @Override
  public OrderCreate getParcel() {
    return orderCreate$$0;
  }

}
