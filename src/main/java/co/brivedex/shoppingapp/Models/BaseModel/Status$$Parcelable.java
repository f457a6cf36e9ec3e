package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Status: the id, then the title.
 */
public class Status$$Parcelable
    implements Parcelable, ParcelWrapper<Status>
{

  private Status status;
  public final static Parcelable.Creator<Status$$Parcelable> CREATOR = new Creator<Status$$Parcelable>() {


    @Override
    public Status$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map per unparcel, since identity keys are only valid within the parcel that wrote
      // them.
      return new Status$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Status$$Parcelable[] newArray(int size) {
      return new Status$$Parcelable[size] ;
    }
  };

  public Status$$Parcelable(Status status) {
    this.status = status;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write starts its own map.
    write(status, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(Status status, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(status);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key comes first, then the id, then the title. read() consumes them in exactly this
      // order, so both methods change together.
      parcel.writeInt(identityMap.put(status));
      parcel.writeInt(status.getId());
      parcel.writeString(status.getTitle());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static Status read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Status) identityMap.get(_id);
    }
    // The empty instance is entered in the map before its fields are read, like the other
    // wrappers.
    int _id2 = identityMap.reserve();
    Status status;
    status = new Status();
    identityMap.put(_id2, status);
    status.setId(parcel.readInt());
    status.setTitle(parcel.readString());
    // A later back-reference with this key in the same parcel resolves to this instance.
    identityMap.put(_id, status);
    return status;
  }

  @Override
  public Status getParcel() {
    return status;
  }
}
