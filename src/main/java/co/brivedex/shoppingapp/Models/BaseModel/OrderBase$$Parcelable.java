/*
 * Moves an OrderBase through an Android Parcel: its Results object first, through
 * OrderBase$Results$$Parcelable and the same identity map, then success, developer_message and
 * user_message. Those last three come from getters OrderBase inherits from BaseResponse, yet they
 * are written and read here like its own fields. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection, and the static methods share one through the whole nested tree so repeated
 * instances are written once.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderBase$$Parcelable
    implements Parcelable, ParcelWrapper<OrderBase>
{

  private OrderBase orderBase;
  public final static Parcelable.Creator<OrderBase$$Parcelable> CREATOR = new Creator<OrderBase$$Parcelable>() {


    @Override
    public OrderBase$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderBase$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderBase$$Parcelable[] newArray(int size) {
      return new OrderBase$$Parcelable[size] ;
    }
  };

  public OrderBase$$Parcelable(OrderBase orderBase) {
    this.orderBase = orderBase;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderBase, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderBase orderBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderBase);
        if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderBase));
            // Results and everything under it, including paginate and orders, are written inline
            // here, before the scalar fields.
            OrderBase$Results$$Parcelable.write(orderBase .getResults(), parcel, flags, identityMap);
      parcel.writeInt(orderBase .getSuccess());
      parcel.writeString(orderBase .getDeveloper_message());
      parcel.writeString(orderBase .getUser_message());
    }
  }

  public static OrderBase read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderBase) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    OrderBase orderBase;
    orderBase = new OrderBase();
    // Stored before Results is read so the outer object exists while the nested reads run.
    identityMap.put(_id2, orderBase);
    orderBase.setResults(OrderBase$Results$$Parcelable.read(parcel, identityMap));
    orderBase.setSuccess(parcel.readInt());
    orderBase.setDeveloper_message(parcel.readString());
    orderBase.setUser_message(parcel.readString());
    // A second entry under the key from the parcel, so later back-references in this parcel return
    // this instance.
    identityMap.put(_id, orderBase);
    return orderBase;
  }

  @Override
  public OrderBase getParcel() {
    return orderBase;
  }
}
