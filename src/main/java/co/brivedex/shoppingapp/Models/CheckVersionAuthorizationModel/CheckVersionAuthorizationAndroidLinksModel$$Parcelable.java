/*
 * Lets a CheckVersionAuthorizationAndroidLinksModel travel through an Android Parcel by wrapping
 * it and writing or reading its three strings. write and read must stay in step: each handles an
 * identity int first, then market_title, market_link and market_logo in that fixed order. One
 * IdentityCollection is shared across a pass, so an instance met again is stored as its identity
 * alone and restored as the same object. Other wrappers call the static write and read directly to
 * nest this model inside their own parcels.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationAndroidLinksModel$$Parcelable implements Parcelable, ParcelWrapper<CheckVersionAuthorizationAndroidLinksModel> {
    private CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel;

    public CheckVersionAuthorizationAndroidLinksModel$$Parcelable(CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel$$2) {
        this.checkVersionAuthorizationAndroidLinksModel = checkVersionAuthorizationAndroidLinksModel$$2;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * A fresh IdentityCollection for each top-level write means identities are only reused within
     * this one parcel.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(checkVersionAuthorizationAndroidLinksModel, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Writes only the identity when the model is already recorded; otherwise put registers it and
     * returns a new identity, which is written ahead of the fields. For example, two list entries
     * that point at one model produce the identity plus three strings the first time, and only the
     * identity the second time.
     */
    public static void write(CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(checkVersionAuthorizationAndroidLinksModel$$1);
        if(identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$0.put(checkVersionAuthorizationAndroidLinksModel$$1));
            // Field order here must match the setter order in read; a new field has to be added at
            // the same position in both methods, or every later value is read into the wrong
            // field.
            parcel$$1.writeString(checkVersionAuthorizationAndroidLinksModel$$1.getMarket_title());
            parcel$$1.writeString(checkVersionAuthorizationAndroidLinksModel$$1.getMarket_link());
            parcel$$1.writeString(checkVersionAuthorizationAndroidLinksModel$$1.getMarket_logo());

        }
    }

    public CheckVersionAuthorizationAndroidLinksModel getParcel() {
        return checkVersionAuthorizationAndroidLinksModel;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper; createFromParcel starts a
     * fresh identity table for every read.
     */
    public static final Creator<CheckVersionAuthorizationAndroidLinksModel$$Parcelable> CREATOR = new Creator<CheckVersionAuthorizationAndroidLinksModel$$Parcelable>() {
        public CheckVersionAuthorizationAndroidLinksModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CheckVersionAuthorizationAndroidLinksModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CheckVersionAuthorizationAndroidLinksModel$$Parcelable[] newArray(int size) {
            return new CheckVersionAuthorizationAndroidLinksModel$$Parcelable[size];
        }
    };

    /**
     * Reads the identity first. A known identity returns the instance already built, while one the
     * table still marks as reserved throws ParcelerRuntimeException instead of returning a
     * half-built object.
     */
    public static CheckVersionAuthorizationAndroidLinksModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$3.readInt();
        if(identityCollection$$1.containsKey(identity$$1)) {
            if(identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CheckVersionAuthorizationAndroidLinksModel)identityCollection$$1.get(identity$$1);
            }
        } else {
            // Reserves a slot and stores the new empty instance in it before reading the fields,
            // then records it under the identity read from the parcel, so later references to that
            // identity resolve to this same object.
            int identity$$2 = identityCollection$$1.reserve();
            CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel$$0 = new CheckVersionAuthorizationAndroidLinksModel();
            identityCollection$$1.put(identity$$2, checkVersionAuthorizationAndroidLinksModel$$0);
            checkVersionAuthorizationAndroidLinksModel$$0.setMarket_title(parcel$$3.readString());
            checkVersionAuthorizationAndroidLinksModel$$0.setMarket_link(parcel$$3.readString());
            checkVersionAuthorizationAndroidLinksModel$$0.setMarket_logo(parcel$$3.readString());
            identityCollection$$1.put(identity$$1, checkVersionAuthorizationAndroidLinksModel$$0);
            return checkVersionAuthorizationAndroidLinksModel$$0;
        }
    }
}
