package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CityBase: the id, then the title.
 */
public class CityBase$$Parcelable
    implements Parcelable, ParcelWrapper<CityBase>
{

  private CityBase cityBase;
  public final static Parcelable.Creator<CityBase$$Parcelable> CREATOR = new Creator<CityBase$$Parcelable>() {


    @Override
    public CityBase$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets an empty IdentityCollection, so identity keys are resolved only within
      // that one parcel.
      return new CityBase$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CityBase$$Parcelable[] newArray(int size) {
      return new CityBase$$Parcelable[size] ;
    }
  };

  public CityBase$$Parcelable(CityBase cityBase) {
    this.cityBase = cityBase;
  }

  @Override
  public int describeContents() {
      // Returns 0 because no file descriptors are written.
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cityBase, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(CityBase cityBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(cityBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cityBase));
      // The id, then the title: read() takes them back in this order. A field added here must go
      // in at the same place there, or every later read is shifted.
      parcel.writeInt(cityBase.getId());
      parcel.writeString(cityBase.getTitle());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static CityBase read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CityBase) identityMap.get(_id);
    }
    // The instance is registered under a fresh key as soon as it exists, before its fields are
    // read. The key read from the parcel is bound to it only once it is filled.
    int _id2 = identityMap.reserve();
    CityBase cityBase;
    cityBase = new CityBase();
    identityMap.put(_id2, cityBase);
    cityBase.setId(parcel.readInt());
    cityBase.setTitle(parcel.readString());
    identityMap.put(_id, cityBase);
    return cityBase;
  }

  @Override
  public CityBase getParcel() {
    return cityBase;
  }
}
