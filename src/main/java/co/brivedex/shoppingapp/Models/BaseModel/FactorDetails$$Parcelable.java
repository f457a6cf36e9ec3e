/*
 * Lets a FactorDetails travel through an Android Parcel. write appends an id, three totals, the
 * discount percent, the currency unit through CurrencyUnit$$Parcelable, and the payable price.
 * read consumes them in that order. Both use the same IdentityCollection, so a CurrencyUnit met
 * twice in one parcel is stored once and comes back as one object.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FactorDetails$$Parcelable implements Parcelable, ParcelWrapper<FactorDetails> {
    private FactorDetails factorDetails;
    /**
     * Android finds this field by name. Each call reads a full record with a new identity map.
     */
    public static final Parcelable.Creator<FactorDetails$$Parcelable> CREATOR = new Parcelable.Creator<FactorDetails$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public FactorDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new FactorDetails$$Parcelable(FactorDetails$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public FactorDetails$$Parcelable[] newArray(int size) {
            return new FactorDetails$$Parcelable[size];
        }
    };

    public FactorDetails$$Parcelable(FactorDetails factorDetails) {
        this.factorDetails = factorDetails;
    }

    /**
     * Returns the FactorDetails recorded at the current parcel position, or the instance already
     * built for a repeated id.
     */
    public static FactorDetails read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // an instance already read under this id is returned instead of a new one
        if (identityCollection.containsKey(readInt)) {
            // The object is still being built when its id appears again, so there is a cycle and
            // reading stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FactorDetails) identityCollection.get(readInt);
        }
        // The object is registered before the nested CurrencyUnit read and again under readInt
        // once all fields are set.
        int reservedId = identityCollection.reserve();
        FactorDetails factorDetails = new FactorDetails();
        identityCollection.put(reservedId, factorDetails);
        // The read order must match write: discount, price, count, points, percent, currency,
        // payable. Doubles and ints alternate here, so a swap would misread every later value.
        factorDetails.setTotal_discount(parcel.readDouble());
        factorDetails.setTotal_price(parcel.readDouble());
        factorDetails.setTotal_count(parcel.readInt());
        factorDetails.setTotal_received_points(parcel.readInt());
        factorDetails.setDiscount_percent(parcel.readInt());
        factorDetails.setCurrency_unit(CurrencyUnit$$Parcelable.read(parcel, identityCollection));
        factorDetails.setPayable_price(parcel.readDouble());
        identityCollection.put(readInt, factorDetails);
        return factorDetails;
    }

    /**
     * Appends factorDetails, or only its id if it was already written with this collection.
     */
    public static void write(FactorDetails factorDetails, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // instances already written are stored only as a reference to their id
        int existingId = identityCollection.getKey(factorDetails);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(identityCollection.put(factorDetails));
        parcel.writeDouble(factorDetails.getTotal_discount());
        parcel.writeDouble(factorDetails.getTotal_price());
        parcel.writeInt(factorDetails.getTotal_count());
        parcel.writeInt(factorDetails.getTotal_received_points());
        parcel.writeInt(factorDetails.getDiscount_percent());
        // The currency is written between two plain values, so read must call
        // CurrencyUnit$$Parcelable.read at the same point.
        CurrencyUnit$$Parcelable.write(factorDetails.getCurrency_unit(), parcel, flags, identityCollection);
        parcel.writeDouble(factorDetails.getPayable_price());
    }

    @Override // org.parceler.ParcelWrapper
    public FactorDetails getParcel() {
        return this.factorDetails;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection is created per call, so object sharing holds only within one parcel.
        write(this.factorDetails, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
