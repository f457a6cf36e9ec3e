/*
 * Moves a MoreContact through an Android Parcel as description, contact_title and value, in that
 * order. contact_title is a nested Literal handled by Literal$$Parcelable with the same identity
 * map, so a Literal shared by several objects in one parcel is written once and restored as one
 * instance. As in the other wrappers, an object already seen under the map is written as its key
 * alone, and the read order has to match the write order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MoreContact$$Parcelable
    implements Parcelable, ParcelWrapper<MoreContact>
{

  private MoreContact moreContact;
  public final static Parcelable.Creator<MoreContact$$Parcelable> CREATOR = new Creator<MoreContact$$Parcelable>() {


    @Override
    public MoreContact$$Parcelable createFromParcel(Parcel parcel) {
      return new MoreContact$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public MoreContact$$Parcelable[] newArray(int size) {
      return new MoreContact$$Parcelable[size] ;
    }
  };

  public MoreContact$$Parcelable(MoreContact moreContact) {
    this.moreContact = moreContact;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(moreContact, parcel, flags, new IdentityCollection());
  }

  public static void write(MoreContact moreContact, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(moreContact);
        if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(moreContact));
      parcel.writeString(moreContact .getDescription());
            // Passes the same map and flags through so nested identity keys stay consistent with
            // this object's.
            Literal$$Parcelable.write(moreContact .getContact_title(), parcel, flags, identityMap);
      parcel.writeString(moreContact .getValue());
    }
  }

  public static MoreContact read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MoreContact) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    MoreContact moreContact;
    moreContact = new MoreContact();
    // The object is stored before its nested Literal is read, so it already exists while that read
    // runs.
    identityMap.put(_id2, moreContact);
    moreContact.setDescription(parcel.readString());
    // Reads from the position where write placed the Literal, between description and value.
    moreContact.setContact_title(Literal$$Parcelable.read(parcel, identityMap));
    moreContact.setValue(parcel.readString());
    identityMap.put(_id, moreContact);
    return moreContact;
  }

  @Override
  public MoreContact getParcel() {
    return moreContact;
  }
}
