package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProvinceBase: the id, then the title.
 */
public class ProvinceBase$$Parcelable
    implements Parcelable, ParcelWrapper<ProvinceBase>
{

  private ProvinceBase provinceBase;
  public final static Parcelable.Creator<ProvinceBase$$Parcelable> CREATOR = new Creator<ProvinceBase$$Parcelable>() {


    @Override
    public ProvinceBase$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map per unparcel, since identity keys are only valid within the parcel that wrote
      // them.
      return new ProvinceBase$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ProvinceBase$$Parcelable[] newArray(int size) {
      return new ProvinceBase$$Parcelable[size] ;
    }
  };

  public ProvinceBase$$Parcelable(ProvinceBase provinceBase) {
    this.provinceBase = provinceBase;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts its own map, matching the empty map createFromParcel reads with.
    write(provinceBase, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(ProvinceBase provinceBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(provinceBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key comes first, then the id, then the title. read() must consume them in this order,
      // so a field added to ProvinceBase goes into both methods at the same position.
      parcel.writeInt(identityMap.put(provinceBase));
      parcel.writeInt(provinceBase.getId());
      parcel.writeString(provinceBase.getTitle());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static ProvinceBase read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ProvinceBase) identityMap.get(_id);
    }
    // The empty instance is entered in the map before its fields are read, so the map already
    // holds it while reading.
    int _id2 = identityMap.reserve();
    ProvinceBase provinceBase;
    provinceBase = new ProvinceBase();
    identityMap.put(_id2, provinceBase);
    provinceBase.setId(parcel.readInt());
    provinceBase.setTitle(parcel.readString());
    // This key is registered so a later back-reference in the same parcel, such as the same
    // province inside another User, returns this instance.
    identityMap.put(_id, provinceBase);
    return provinceBase;
  }

  @Override
  public ProvinceBase getParcel() {
    return provinceBase;
  }
}
