package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AddressBase, used to open NewAddressActivity on an address. The
 * selected flag travels too, as 1 or 0.
 */
public class AddressBase$$Parcelable
    implements Parcelable, ParcelWrapper<AddressBase>
{

  private AddressBase addressBase;
  public final static Parcelable.Creator<AddressBase$$Parcelable> CREATOR = new Creator<AddressBase$$Parcelable>() {


    @Override
    public AddressBase$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel starts a fresh identity map, so shared instances are only kept within one
      // parcel.
      return new AddressBase$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AddressBase$$Parcelable[] newArray(int size) {
      return new AddressBase$$Parcelable[size] ;
    }
  };

  public AddressBase$$Parcelable(AddressBase addressBase) {
    this.addressBase = addressBase;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(addressBase, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(AddressBase addressBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance has not been written to this parcel yet.
    int identity = identityMap.getKey(addressBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new key comes before the fields, and read() consumes it first.
      parcel.writeInt(identityMap.put(addressBase));
      parcel.writeInt(addressBase.getId());
      parcel.writeString(addressBase.getTitle());
      parcel.writeString(addressBase.getAddress());
      // The city uses the same identity map, so a city shared with another object here is written
      // once.
      CityBase$$Parcelable.write(addressBase.getCity(), parcel, flags, identityMap);
      parcel.writeString(addressBase.getContact_number());
      parcel.writeDouble(addressBase.getLat());
      parcel.writeDouble(addressBase.getLng());
      parcel.writeInt(addressBase.getDelivery_cost());
      parcel.writeInt(addressBase.getIs_default());
      // read() treats only 1 as true.
      parcel.writeInt(addressBase.isSelected() ? 1 : 0);
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static AddressBase read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AddressBase) identityMap.get(_id);
    }
    // The key is reserved before the fields are read, so a nested reference back to this object
    // hits it and throws.
    int _id2 = identityMap.reserve();
    AddressBase addressBase;
    addressBase = new AddressBase();
    // The placeholder key points at the new object while its fields are read.
    identityMap.put(_id2, addressBase);
    addressBase.setId(parcel.readInt());
    addressBase.setTitle(parcel.readString());
    addressBase.setAddress(parcel.readString());
    addressBase.setCity(CityBase$$Parcelable.read(parcel, identityMap));
    addressBase.setContact_number(parcel.readString());
    addressBase.setLat(parcel.readDouble());
    addressBase.setLng(parcel.readDouble());
    addressBase.setDelivery_cost(parcel.readInt());
    addressBase.setIs_default(parcel.readInt());
    addressBase.setSelected(parcel.readInt() == 1);
    // Registered under the key from the parcel, so later references return this same object.
    identityMap.put(_id, addressBase);
    return addressBase;
  }

  @Override
  public AddressBase getParcel() {
    return addressBase;
  }
}
