package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Literal: the id, then the title.
 */
public class Literal$$Parcelable
    implements Parcelable, ParcelWrapper<Literal>
{

  private Literal literal;
  public final static Parcelable.Creator<Literal$$Parcelable> CREATOR = new Creator<Literal$$Parcelable>() {


    @Override
    public Literal$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets an empty IdentityCollection, so identity keys are resolved only within
      // that one parcel.
      return new Literal$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Literal$$Parcelable[] newArray(int size) {
      return new Literal$$Parcelable[size] ;
    }
  };

  public Literal$$Parcelable(Literal literal) {
    this.literal = literal;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(literal, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(Literal literal, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(literal);
    if (identity != -1) {
      // The instance is already in this parcel, so only its key is written, and no id or title
      // follows.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(literal));
      // The id, then the title: read() takes them back in this order. A field added here must go
      // in at the same place there.
      parcel.writeInt(literal.getId());
      parcel.writeString(literal.getTitle());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static Literal read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Literal) identityMap.get(_id);
    }
    // The instance is registered under a fresh key before its fields are read, and bound to the
    // parcel's key only once filled.
    int _id2 = identityMap.reserve();
    Literal literal;
    literal = new Literal();
    identityMap.put(_id2, literal);
    literal.setId(parcel.readInt());
    literal.setTitle(parcel.readString());
    identityMap.put(_id, literal);
    return literal;
  }

  @Override
  public Literal getParcel() {
    return literal;
  }
}
