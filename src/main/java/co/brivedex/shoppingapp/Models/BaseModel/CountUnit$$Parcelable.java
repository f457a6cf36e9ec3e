package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CountUnit: the id, then the title.
 */
public class CountUnit$$Parcelable
    implements Parcelable, ParcelWrapper<CountUnit>
{

  private CountUnit countUnit;
  public final static Parcelable.Creator<CountUnit$$Parcelable> CREATOR = new Creator<CountUnit$$Parcelable>() {


    @Override
    public CountUnit$$Parcelable createFromParcel(Parcel parcel) {
      // Each createFromParcel starts an empty IdentityCollection, so keys from one writeToParcel
      // are resolved only within that parcel.
      return new CountUnit$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CountUnit$$Parcelable[] newArray(int size) {
      return new CountUnit$$Parcelable[size] ;
    }
  };

  public CountUnit$$Parcelable(CountUnit countUnit) {
    this.countUnit = countUnit;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(countUnit, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(CountUnit countUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(countUnit);
    // -1 means the instance is not yet in this parcel. Any other key is a back-reference, and no
    // fields follow it.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(countUnit));
      // The id, then the title, must match read() exactly. A mismatch shifts every later read.
      parcel.writeInt(countUnit.getId());
      parcel.writeString(countUnit.getTitle());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static CountUnit read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CountUnit) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    CountUnit countUnit;
    countUnit = new CountUnit();
    identityMap.put(_id2, countUnit);
    countUnit.setId(parcel.readInt());
    countUnit.setTitle(parcel.readString());
    // The parcel's key is bound only now, so a later back-reference to it gets this finished
    // instance.
    identityMap.put(_id, countUnit);
    return countUnit;
  }

  @Override
  public CountUnit getParcel() {
    return countUnit;
  }
}
