package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CurrencyUnit: the id, then the title.
 */
public class CurrencyUnit$$Parcelable
    implements Parcelable, ParcelWrapper<CurrencyUnit>
{

  private CurrencyUnit currencyUnit;
  public final static Parcelable.Creator<CurrencyUnit$$Parcelable> CREATOR = new Creator<CurrencyUnit$$Parcelable>() {


    @Override
    public CurrencyUnit$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh IdentityCollection per parcel, so one instance parcelled twice comes back as two
      // separate objects.
      return new CurrencyUnit$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CurrencyUnit$$Parcelable[] newArray(int size) {
      return new CurrencyUnit$$Parcelable[size] ;
    }
  };

  public CurrencyUnit$$Parcelable(CurrencyUnit currencyUnit) {
    this.currencyUnit = currencyUnit;
  }

  @Override
  public int describeContents() {
      // Returns 0 because no file descriptors are written.
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(currencyUnit, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(CurrencyUnit currencyUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(currencyUnit);
    if (identity != -1) {
      // The instance was already written to this parcel, so only its key goes in. read() maps that
      // key back to the same object.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(currencyUnit));
      // The id, then the title: read() mirrors this order, and changing one side alone breaks
      // every later read.
      parcel.writeInt(currencyUnit.getId());
      parcel.writeString(currencyUnit.getTitle());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static CurrencyUnit read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CurrencyUnit) identityMap.get(_id);
    }
    // The instance is registered under a reserved key before its fields are read. The parcel's key
    // is bound to it only after the last field.
    int _id2 = identityMap.reserve();
    CurrencyUnit currencyUnit;
    currencyUnit = new CurrencyUnit();
    identityMap.put(_id2, currencyUnit);
    currencyUnit.setId(parcel.readInt());
    currencyUnit.setTitle(parcel.readString());
    identityMap.put(_id, currencyUnit);
    return currencyUnit;
  }

  @Override
  public CurrencyUnit getParcel() {
    return currencyUnit;
  }
}
