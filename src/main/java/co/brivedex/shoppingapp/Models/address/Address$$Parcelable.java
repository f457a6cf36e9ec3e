/*
 * Wraps an Address so Android can carry it in a Parcel, and writes and reads its fields in a fixed
 * order: an identity number, the nested Results, the success int, then the developer message and
 * the user message. The static write and read methods pass one IdentityCollection down into
 * Address$Results$$Parcelable and from there into each AddressBase, so an object reached twice in
 * one pass is stored once and afterwards referred to by its number. writeToParcel and CREATOR each
 * start a new collection, so identity numbers are shared only within a single top-level parcel.
 */
package co.brivedex.shoppingapp.Models.address;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable
        implements Parcelable, ParcelWrapper<Address> {
    private Address address$$0;

    public Address$$Parcelable(Address address$$0) {
        this.address$$0 = address$$0;
    }

    @Override
    public int describeContents() {
        // Nothing in the written data needs special handling such as file descriptors, so the
        // content flags stay 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Address$$Parcelable.write(this.address$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Address address, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An object already written in this pass has a key, and writing only that key lets read
        // hand back the earlier instance instead of building a copy.
        int identity = identityMap.getKey(address);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // put gives the object its key, which is written first so read can register the rebuilt
        // object under the same number.
        parcel.writeInt(identityMap.put(address));
        Address$Results$$Parcelable.write(address.getResults(), parcel, flags, identityMap);
        parcel.writeInt(address.getSuccess());
        parcel.writeString(address.getDeveloper_message());
        parcel.writeString(address.getUser_message());
    }

    @Override
    public Address getParcel() {
        return this.address$$0;
    }

    public static Address read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Address) identityMap.get(identity);
        }
        // The empty Address is registered under a reservation before its children are read, so a
        // nested reference back to it is found; meeting it while it is still reserved throws.
        int reservation = identityMap.reserve();
        Address address = new Address();
        identityMap.put(reservation, address);
        // Reads must follow write's order exactly, because Parcel values carry no field names.
        address.setResults(Address$Results$$Parcelable.read(parcel, identityMap));
        address.setSuccess(parcel.readInt());
        address.setDeveloper_message(parcel.readString());
        address.setUser_message(parcel.readString());
        identityMap.put(identity, address);
        return address;
    }

    public static final Parcelable.Creator<Address$$Parcelable> CREATOR = new Parcelable.Creator<Address$$Parcelable>(){

        public Address$$Parcelable createFromParcel(Parcel parcel) {
            return new Address$$Parcelable(Address$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Address$$Parcelable[] newArray(int size) {
            return new Address$$Parcelable[size];
        }
    };

}
