/*
 * Wraps a SubCategory so Android can pass it through a Parcel, flattening it into ints and strings
 * and building a new instance from them on the other side. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and give it to the static write and read. Those pass it on to
 * the Results wrapper, so an instance met twice in one pass is written once and read back as the
 * same object. The read order must match the write order field for field, because the parcel
 * carries no field names.
 */
package co.brivedex.shoppingapp.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubCategory$$Parcelable
    implements Parcelable, ParcelWrapper<SubCategory> {
  /**
   * Android finds this static field by name when it unparcels the wrapper, and each
   * createFromParcel call starts its own identity map.
   */
  public static final Parcelable.Creator<SubCategory$$Parcelable> CREATOR = new Parcelable.Creator<SubCategory$$Parcelable>() {
    @Override
    public SubCategory$$Parcelable createFromParcel(Parcel parcel) {
      return new SubCategory$$Parcelable(SubCategory$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SubCategory$$Parcelable[] newArray(int size) {
      return new SubCategory$$Parcelable[size];
    }
  };

  private SubCategory subCategory$$0;

  public SubCategory$$Parcelable(SubCategory subCategory$$2) {
    subCategory$$0 = subCategory$$2;
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(subCategory$$0, parcel, flags, new IdentityCollection());
  }

  /**
   * For an instance already in the map, writes only its identity int. Otherwise it registers the
   * instance and writes the new identity, results, success, developer_message and user_message, in
   * that order.
   */
  public static void write(SubCategory subCategory$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(subCategory$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(subCategory$$1));
      SubCategory$Results$$Parcelable.write(subCategory$$1.getResults(), parcel, flags, identityMap);
      parcel.writeInt(subCategory$$1.getSuccess());
      parcel.writeString(subCategory$$1.getDeveloper_message());
      parcel.writeString(subCategory$$1.getUser_message());
    }
  }

  public static SubCategory read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known identity returns the object built earlier. If that identity is still only reserved,
    // the object is still being built, so the read throws.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SubCategory) identityMap.get(identity);
    }
    // The new instance goes into the map under a reserved key before its nested results are read.
    // At the end it is also stored under the identity that was read from the parcel.
    int key = identityMap.reserve();
    SubCategory subCategory$$5 = new SubCategory();
    identityMap.put(key, subCategory$$5);
    subCategory$$5.setResults(SubCategory$Results$$Parcelable.read(parcel, identityMap));
    subCategory$$5.setSuccess(parcel.readInt());
    subCategory$$5.setDeveloper_message(parcel.readString());
    subCategory$$5.setUser_message(parcel.readString());
    identityMap.put(identity, subCategory$$5);
    return subCategory$$5;
  }

  @Override
  public SubCategory getParcel() {
    // Returns the wrapped model exactly as it was given to the constructor or rebuilt by CREATOR.
    return subCategory$$0;
  }

}
