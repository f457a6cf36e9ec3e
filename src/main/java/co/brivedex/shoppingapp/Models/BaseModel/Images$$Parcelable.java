package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Images. The path is written first because read() needs it for the
 * constructor; the id follows.
 */
public class Images$$Parcelable
    implements Parcelable, ParcelWrapper<Images>
{

  private Images images;
  public final static Parcelable.Creator<Images$$Parcelable> CREATOR = new Creator<Images$$Parcelable>() {


    @Override
    public Images$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets an empty IdentityCollection, so identity keys are resolved only within
      // that one parcel.
      return new Images$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Images$$Parcelable[] newArray(int size) {
      return new Images$$Parcelable[size] ;
    }
  };

  public Images$$Parcelable(Images images) {
    this.images = images;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(images, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(Images images, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(images);
    // -1 means the instance is not yet in this parcel. Any other key is a back-reference, and
    // neither the path nor the id follows it.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(images));
      parcel.writeString(images.getPath());
      // The id goes last because read() can set it only after the path has been used to construct
      // the instance.
      parcel.writeInt(images.getId());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static Images read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Images) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    Images images;
    String path = parcel.readString();
    // The instance cannot exist until the path is read, so it can be registered only from here on.
    // The id comes through the setter afterwards.
    images = new Images(path);
    identityMap.put(_id2, images);
    images.setId(parcel.readInt());
    // The parcel's key is bound only once the id is set, so back-references get the complete
    // image.
    identityMap.put(_id, images);
    return images;
  }

  @Override
  public Images getParcel() {
    return images;
  }
}
