package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for FeatureValues: the value, then the picked count.
 */
public class FeatureValues$$Parcelable
    implements Parcelable, ParcelWrapper<FeatureValues>
{

  private FeatureValues featureValues;
  public final static Parcelable.Creator<FeatureValues$$Parcelable> CREATOR = new Creator<FeatureValues$$Parcelable>() {


    @Override
    public FeatureValues$$Parcelable createFromParcel(Parcel parcel) {
      // Keys are shared only within one parcel, so values parcelled separately come back as
      // distinct instances. This matters for instance comparison in the adapters.
      return new FeatureValues$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public FeatureValues$$Parcelable[] newArray(int size) {
      return new FeatureValues$$Parcelable[size] ;
    }
  };

  public FeatureValues$$Parcelable(FeatureValues featureValues) {
    this.featureValues = featureValues;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(featureValues, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(FeatureValues featureValues, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(featureValues);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(featureValues));
      // The value, then the count: read() repeats this order. The count travels with the value, so
      // a parcelled copy keeps the picked count.
      parcel.writeString(featureValues.getValue());
      parcel.writeInt(featureValues.getCount());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static FeatureValues read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      // A key seen earlier in this parcel returns that same object, so two references to one value
      // stay one instance after reading.
      return (FeatureValues) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    FeatureValues featureValues;
    // Registered under a fresh key before its fields are set, and bound to the parcel's key only
    // when complete.
    featureValues = new FeatureValues();
    identityMap.put(_id2, featureValues);
    featureValues.setValue(parcel.readString());
    featureValues.setCount(parcel.readInt());
    identityMap.put(_id, featureValues);
    return featureValues;
  }

  @Override
  public FeatureValues getParcel() {
    return featureValues;
  }
}
