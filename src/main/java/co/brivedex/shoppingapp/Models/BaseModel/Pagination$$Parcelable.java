package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Pagination.
 */
public class Pagination$$Parcelable
    implements Parcelable, ParcelWrapper<Pagination>
{

  private Pagination pagination;
  public final static Parcelable.Creator<Pagination$$Parcelable> CREATOR = new Creator<Pagination$$Parcelable>() {


    @Override
    public Pagination$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map per unparcel, since identity keys from one parcel mean nothing in another.
      return new Pagination$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Pagination$$Parcelable[] newArray(int size) {
      return new Pagination$$Parcelable[size] ;
    }
  };

  public Pagination$$Parcelable(Pagination pagination) {
    this.pagination = pagination;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // The map is created per top-level write and shared with nothing else.
    write(pagination, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(Pagination pagination, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(pagination);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key comes first, then last_page. read() consumes them in that order, so a new field
      // goes at the same position in both methods.
      parcel.writeInt(identityMap.put(pagination));
      parcel.writeInt(pagination.getLast_page());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static Pagination read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Pagination) identityMap.get(_id);
    }
    // The new instance is entered in the map before its field is read, following the same pattern
    // as the wrappers with nested objects.
    int _id2 = identityMap.reserve();
    Pagination pagination;
    pagination = new Pagination();
    identityMap.put(_id2, pagination);
    pagination.setLast_page(parcel.readInt());
    // Later reads that meet this key in the same parcel get this instance back.
    identityMap.put(_id, pagination);
    return pagination;
  }

  @Override
  public Pagination getParcel() {
    return pagination;
  }
}
