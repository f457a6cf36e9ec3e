package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OrderStatus; the type literal goes through its own wrapper.
 */
public class OrderStatus$$Parcelable
    implements Parcelable, ParcelWrapper<OrderStatus>
{

  private OrderStatus orderStatus;
  public final static Parcelable.Creator<OrderStatus$$Parcelable> CREATOR = new Creator<OrderStatus$$Parcelable>() {


    @Override
    public OrderStatus$$Parcelable createFromParcel(Parcel parcel) {
      // A new IdentityCollection for each unparcel: keys are only meaningful inside the one parcel
      // that wrote them, so reading must start from an empty map just as writeToParcel does.
      return new OrderStatus$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public OrderStatus$$Parcelable[] newArray(int size) {
      return new OrderStatus$$Parcelable[size] ;
    }
  };

  public OrderStatus$$Parcelable(OrderStatus orderStatus) {
    this.orderStatus = orderStatus;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write gets its own map, so the first key written here matches the first key
    // read back.
    write(orderStatus, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(OrderStatus orderStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderStatus);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The field writes below must stay in the same order as the setter calls in read(). A field
      // added to OrderStatus needs a line in both places at the same position.
      parcel.writeInt(identityMap.put(orderStatus));
      parcel.writeInt(orderStatus.getId());
      parcel.writeString(orderStatus.getTitle());
      parcel.writeString(orderStatus.getColor());
      // type is written last and shares identityMap, so a Literal instance already written in this
      // parcel is stored as its key only.
      Literal$$Parcelable.write(orderStatus.getType(), parcel, flags, identityMap);
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static OrderStatus read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OrderStatus) identityMap.get(_id);
    }
    // The empty OrderStatus is entered in the map before any field is read, so the nested Literal
    // read shares a map that already holds it.
    int _id2 = identityMap.reserve();
    OrderStatus orderStatus;
    orderStatus = new OrderStatus();
    identityMap.put(_id2, orderStatus);
    orderStatus.setId(parcel.readInt());
    orderStatus.setTitle(parcel.readString());
    orderStatus.setColor(parcel.readString());
    orderStatus.setType(Literal$$Parcelable.read(parcel, identityMap));
    // Registering under the key read from the parcel lets a later back-reference with that key
    // return this same instance.
    identityMap.put(_id, orderStatus);
    return orderStatus;
  }

  @Override
  public OrderStatus getParcel() {
    return orderStatus;
  }
}
