/*
 * Parcels the Results part of an address response as an identity number followed by the address
 * list, which is stored as a count and then one AddressBase record per entry. A null list is
 * written as count -1 and read back as null, while an empty list writes 0 and comes back as an
 * empty list. The caller's IdentityCollection is passed to AddressBase$$Parcelable, so an entry
 * that repeats in the list, or that appears elsewhere in the same parcel, is stored only once.
 */
package co.brivedex.shoppingapp.Models.address;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$Results$$Parcelable
        implements Parcelable, ParcelWrapper<Address.Results> {
    private Address.Results results$$0;

    public Address$Results$$Parcelable(Address.Results results$$0) {
        this.results$$0 = results$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Address$Results$$Parcelable.write(this.results$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Address.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(results));
        // For two addresses the stream is the key, then 2, then two AddressBase records; -1 in
        // place of the count stands for no list.
        if (results.getAddress() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(results.getAddress().size());
            for (AddressBase addressBase : results.getAddress()) {
                AddressBase$$Parcelable.write(addressBase, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public Address.Results getParcel() {
        return this.results$$0;
    }

    public static Address.Results read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<AddressBase> arrayList;
        int index;
        int identity = parcel.readInt();
        // A known identity means this Results was already rebuilt earlier in this parcel, so the
        // same instance is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Address.Results) identityMap.get(identity);
        }
        // Registering the new object before its entries are read lets nested lookups find it; a
        // reference to it met while the reservation is still open throws.
        int reservation = identityMap.reserve();
        Address.Results results = new Address.Results();
        identityMap.put(reservation, results);
        int size = parcel.readInt();
        // Any negative count, not only -1, produces a null list.
        if (size < 0) {
            arrayList = null;
        } else {
            // The list is sized from the count and exactly that many records are read, so the
            // count must match what write produced.
            arrayList = new ArrayList<AddressBase>(size);
            index = 0;
            while (index < size) {
                arrayList.add(AddressBase$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }
        results.setAddress(arrayList);
        identityMap.put(identity, results);
        return results;
    }

}
