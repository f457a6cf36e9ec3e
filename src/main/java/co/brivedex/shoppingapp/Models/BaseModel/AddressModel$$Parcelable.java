package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for AddressModel.
 */
public class AddressModel$$Parcelable
    implements Parcelable, ParcelWrapper<AddressModel>
{

  private AddressModel addressModel;
  public final static Parcelable.Creator<AddressModel$$Parcelable> CREATOR = new Creator<AddressModel$$Parcelable>() {


    @Override
    public AddressModel$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh identity map for each parcel, so identity is only kept within this one.
      return new AddressModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public AddressModel$$Parcelable[] newArray(int size) {
      return new AddressModel$$Parcelable[size] ;
    }
  };

  public AddressModel$$Parcelable(AddressModel addressModel) {
    this.addressModel = addressModel;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(addressModel, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(AddressModel addressModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this instance has not been written to this parcel yet.
    int identity = identityMap.getKey(addressModel);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key goes first and the address follows; read() must consume them in this same order.
      parcel.writeInt(identityMap.put(addressModel));
      // Only the address text is carried. Any other state on the object is lost.
      parcel.writeString(addressModel.getAddress());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static AddressModel read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (AddressModel) identityMap.get(_id);
    }
    // The key is reserved before the field is read, so a reference back to this object is caught
    // as a loop.
    int _id2 = identityMap.reserve();
    AddressModel addressModel;
    addressModel = new AddressModel();
    identityMap.put(_id2, addressModel);
    addressModel.setAddress(parcel.readString());
    // Registered under the key from the parcel, so a repeat reference returns this same object.
    identityMap.put(_id, addressModel);
    return addressModel;
  }

  @Override
  public AddressModel getParcel() {
    return addressModel;
  }
}
