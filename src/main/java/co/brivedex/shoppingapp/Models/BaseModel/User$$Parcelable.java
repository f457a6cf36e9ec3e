package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for User. Nested objects share the identityMap, so a reagent that is the
 * same instance as an outer user is restored as that instance.
 */
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User>
{

  private User user;
  public final static Parcelable.Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {


    @Override
    public User$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh map per unparcel. Nested province, city, gender and reagent reads all share it.
      return new User$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public User$$Parcelable[] newArray(int size) {
      return new User$$Parcelable[size] ;
    }
  };

  public User$$Parcelable(User user) {
    this.user = user;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // One map covers the whole user graph, so an object reached twice in the same parcel is
    // written once.
    write(user, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(user);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The user's key is put before any nested write. When a reagent chain leads back to this
      // user, that reference is written as this key only instead of recursing forever.
      parcel.writeInt(identityMap.put(user));
      // The order is seven strings, then gender, province, city and reagent. read() must follow
      // this exact order, or every later field shifts.
      parcel.writeString(user.getFirst_name());
      parcel.writeString(user.getLast_name());
      parcel.writeString(user.getMobile());
      parcel.writeString(user.getTel());
      parcel.writeString(user.getEmail());
      parcel.writeString(user.getBirth_date());
      parcel.writeString(user.getAvatar());
      Literal$$Parcelable.write(user.getGender(), parcel, flags, identityMap);
      ProvinceBase$$Parcelable.write(user.getProvince(), parcel, flags, identityMap);
      CityBase$$Parcelable.write(user.getCity(), parcel, flags, identityMap);
      // The reagent is written recursively as a full User through the same map, so a chain of
      // reagents is written depth-first.
      User$$Parcelable.write(user.getReagent(), parcel, flags, identityMap);
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static User read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (User) identityMap.get(_id);
    }
    // The empty User is entered in the map before any nested read, so nested reads that share the
    // map can find it.
    int _id2 = identityMap.reserve();
    User user;
    user = new User();
    identityMap.put(_id2, user);
    user.setFirst_name(parcel.readString());
    user.setLast_name(parcel.readString());
    user.setMobile(parcel.readString());
    user.setTel(parcel.readString());
    user.setEmail(parcel.readString());
    user.setBirth_date(parcel.readString());
    user.setAvatar(parcel.readString());
    user.setGender(Literal$$Parcelable.read(parcel, identityMap));
    user.setProvince(ProvinceBase$$Parcelable.read(parcel, identityMap));
    user.setCity(CityBase$$Parcelable.read(parcel, identityMap));
    // The reagent is read last and recursively, with the same map, mirroring write().
    user.setReagent(User$$Parcelable.read(parcel, identityMap));
    // A later back-reference with this key returns this same instance instead of a copy.
    identityMap.put(_id, user);
    return user;
  }

  @Override
  public User getParcel() {
    return user;
  }
}
