/*
 * Carries one Markets.Today_work_hour across a Parcel as an identity number followed by its from
 * and to strings, in that order. The static write and read take the IdentityCollection as a
 * parameter, so a caller parcelling a larger graph can share one map with them. writeToParcel and
 * CREATOR each start a fresh collection, so a repeated instance is detected only within one write
 * or read pass.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class Markets$Today_work_hour$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour> {
  private co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour today_work_hour$$2;

  public Markets$Today_work_hour$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour today_work_hour$$2) {
    this.today_work_hour$$2 = today_work_hour$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    co.brivedex.shoppingapp.Models.BaseModel.Markets$Today_work_hour$$Parcelable.write(today_work_hour$$2, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour today_work_hour$$0, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this instance is new to this map. Any other value is written alone so read can
    // return the earlier instance.
    int identity$$1 = identityMap$$0.getKey(today_work_hour$$0);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // Writes the number, then from, then to. Both fields are strings, so swapping the order on
      // only one side would exchange the two values without raising any error.
      parcel$$1.writeInt(identityMap$$0.put(today_work_hour$$0));
      parcel$$1.writeString(today_work_hour$$0.getFrom());
      parcel$$1.writeString(today_work_hour$$0.getTo());
    }
  }

  @SuppressWarnings("unchecked")
  public static co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    // Reads the identity number first; a known number ends this record immediately with the stored
    // instance.
    int identity$$2 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$2)) {
      if (identityMap$$1.isReserved(identity$$2)) {
        // A reserved number belongs to an object whose fields are still being read, so the read
        // stops with ParcelerRuntimeException instead of returning it.
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour) identityMap$$1.get(identity$$2);
    }
    // Registers the new, empty instance before reading its strings. This needs the no-argument
    // constructor of Today_work_hour.
    int id$$1 = identityMap$$1.reserve();
    co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour today_work_hour$$1 = new co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour();
    identityMap$$1.put(id$$1, today_work_hour$$1);
    today_work_hour$$1.setFrom(parcel$$3.readString());
    today_work_hour$$1.setTo(parcel$$3.readString());
    // Files the completed object under the parcel's number, so later back-references to it in this
    // read return this instance.
    identityMap$$1.put(identity$$2, today_work_hour$$1);
    return today_work_hour$$1;
  }

  @SuppressWarnings("unchecked")
  @Override
  public co.brivedex.shoppingapp.Models.BaseModel.Markets.Today_work_hour getParcel() {
    return today_work_hour$$2;
  }

  public static final Parcelable.Creator<Markets$Today_work_hour$$Parcelable> CREATOR = new Parcelable.Creator<Markets$Today_work_hour$$Parcelable>() {
    @SuppressWarnings("unchecked")
    @Override
    public Markets$Today_work_hour$$Parcelable createFromParcel(Parcel parcel$$5) {
      // Reads with a fresh map, mirroring writeToParcel.
      return new Markets$Today_work_hour$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Markets$Today_work_hour$$Parcelable.read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    @Override
    public Markets$Today_work_hour$$Parcelable[] newArray(int size) {
      return new Markets$Today_work_hour$$Parcelable[size];
    }
  };
}
