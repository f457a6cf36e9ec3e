package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Notifications, used to hand a message to MessageDetailsSheet.
 */
public class Notifications$$Parcelable
    implements Parcelable, ParcelWrapper<Notifications>
{

  private Notifications notifications;
  public final static Parcelable.Creator<Notifications$$Parcelable> CREATOR = new Creator<Notifications$$Parcelable>() {


    @Override
    public Notifications$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel gets an empty IdentityCollection, so the same message parcelled twice comes
      // back as two separate objects.
      return new Notifications$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Notifications$$Parcelable[] newArray(int size) {
      return new Notifications$$Parcelable[size] ;
    }
  };

  public Notifications$$Parcelable(Notifications notifications) {
    this.notifications = notifications;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(notifications, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(Notifications notifications, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(notifications);
    if (identity != -1) {
      // The instance is already in this parcel, so only its key is written and none of the five
      // strings follow.
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(notifications));
      // Five strings in a fixed order that read() repeats. Any may be null, image included, since
      // Parcel.writeString accepts null.
      parcel.writeString(notifications.getTitle());
      parcel.writeString(notifications.getBrief());
      parcel.writeString(notifications.getDescription());
      parcel.writeString(notifications.getImage());
      // created_at is carried as the server's string and is never parsed here.
      parcel.writeString(notifications.getCreated_at());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static Notifications read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Notifications) identityMap.get(_id);
    }
    // The instance is registered under a fresh key before any string is read, and bound to the
    // parcel's key only after the last one.
    int _id2 = identityMap.reserve();
    Notifications notifications;
    notifications = new Notifications();
    identityMap.put(_id2, notifications);
    notifications.setTitle(parcel.readString());
    notifications.setBrief(parcel.readString());
    notifications.setDescription(parcel.readString());
    notifications.setImage(parcel.readString());
    notifications.setCreated_at(parcel.readString());
    identityMap.put(_id, notifications);
    return notifications;
  }

  @Override
  public Notifications getParcel() {
    return notifications;
  }
}
