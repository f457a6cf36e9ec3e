/*
 * Carries one Markets.Delivery_times across a Parcel. write emits an identity number followed by
 * the value string, or the number alone when the same instance was already written with that map.
 * read reverses this, handing back the earlier instance when a number is known.
 * Markets$$Parcelable calls these static methods for each list element with its shared map, while
 * writeToParcel and CREATOR start a fresh map when a Delivery_times is parcelled by itself.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class Markets$Delivery_times$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times> {
  private co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times delivery_times$$2;

  public Markets$Delivery_times$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times delivery_times$$2) {
    this.delivery_times$$2 = delivery_times$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // Uses a fresh identity map, so repeated instances are only recognised within this one write.
    co.brivedex.shoppingapp.Models.BaseModel.Markets$Delivery_times$$Parcelable.write(delivery_times$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times delivery_times$$0, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this instance has not yet been written with this map. Any other value is written
    // alone, as a back-reference.
    int identity$$1 = identityMap$$0.getKey(delivery_times$$0);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // Writes the new number first, then the single string field; read expects exactly this pair.
      parcel$$1.writeInt(identityMap$$0.put(delivery_times$$0));
      parcel$$1.writeString(delivery_times$$0.getValue());
    }
  }

  @SuppressWarnings("unchecked")
  public static co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    // Example: if write produced number 2 and then a string, this reads 2, finds it unknown,
    // builds a new object and reads the string. A later record made only of 2 then returns that
    // same object.
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      // A reserved number marks an object that is still being built, so it is rejected rather than
      // returned half-filled.
      if (identityMap$$1.isReserved(identity$$2)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times) identityMap$$1.get(identity$$2);
    }
    // Registers the empty instance under a reserved slot before its string is read. This needs the
    // no-argument constructor of Delivery_times.
    int id$$1 = identityMap$$1.reserve();
    co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times delivery_times$$1 = new co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times();
    identityMap$$1.put(id$$1, delivery_times$$1);
    delivery_times$$1.setValue(parcel$$3.readString());
    // Stores the instance under the number from the parcel, so later references to that number
    // resolve to it.
    identityMap$$1.put(identity$$2, delivery_times$$1);
    return delivery_times$$1;
  }

  @SuppressWarnings("unchecked")
  @Override
  public co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times getParcel() {
    return delivery_times$$2;
  }

  public static final Parcelable.Creator<Markets$Delivery_times$$Parcelable> CREATOR = new Parcelable.Creator<Markets$Delivery_times$$Parcelable>() {
    @SuppressWarnings("unchecked")
    @Override
    public Markets$Delivery_times$$Parcelable createFromParcel(Parcel parcel$$5) {
      // Reads with a fresh map, mirroring writeToParcel.
      return new Markets$Delivery_times$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Markets$Delivery_times$$Parcelable.read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    @Override
    public Markets$Delivery_times$$Parcelable[] newArray(int size) {
      return new Markets$Delivery_times$$Parcelable[size];
    }
  };
}
