/*
 * Moves a CheckVersionAuthorizationResponse through an Android Parcel. write emits an identity
 * int, then the results model through CheckVersionAuthorizationResultsModel$$Parcelable, then
 * success as an int and the developer and user messages as strings; read restores them in exactly
 * that order. The same IdentityCollection is handed to the nested results writer and reader, so
 * identities stay consistent across the whole object graph in one parcel, and an instance seen
 * again is written as its identity only and read back as the same object.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationResponse$$Parcelable implements Parcelable, ParcelWrapper<CheckVersionAuthorizationResponse> {
    private CheckVersionAuthorizationResponse checkVersionAuthorizationResponse;

    public CheckVersionAuthorizationResponse$$Parcelable(CheckVersionAuthorizationResponse checkVersionAuthorizationResponse$$2) {
        this.checkVersionAuthorizationResponse = checkVersionAuthorizationResponse$$2;
    }

    @Override
    public int describeContents() {
        // Returning 0 means there are no file descriptors or other special objects in the parcel.
        return 0;
    }

    /**
     * A fresh IdentityCollection for each top-level write keeps identities local to this parcel.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(checkVersionAuthorizationResponse, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A repeat instance is written as its identity only; otherwise it is registered before the
     * nested results are written, so a later reference to it inside them resolves to this
     * identity.
     */
    public static void write(CheckVersionAuthorizationResponse checkVersionAuthorizationResponse$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(checkVersionAuthorizationResponse$$1);
        if(identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$0.put(checkVersionAuthorizationResponse$$1));
            // results comes right after the identity, and read calls setResults before the other
            // setters, so the whole nested record must be read before success.
            CheckVersionAuthorizationResultsModel$$Parcelable.write(checkVersionAuthorizationResponse$$1.getResults(), parcel$$1, flags$$0, identityCollection$$0);
            // success travels as an int, matching the readInt in read.
            parcel$$1.writeInt(checkVersionAuthorizationResponse$$1.getSuccess());
            parcel$$1.writeString(checkVersionAuthorizationResponse$$1.getDeveloper_message());
            parcel$$1.writeString(checkVersionAuthorizationResponse$$1.getUser_message());
        }
    }

    public CheckVersionAuthorizationResponse getParcel() {
        return checkVersionAuthorizationResponse;
    }

    /**
     * Android uses CREATOR to rebuild the wrapper from a parcel, each time with a new identity
     * table.
     */
    public static final Creator<CheckVersionAuthorizationResponse$$Parcelable> CREATOR = new Creator<CheckVersionAuthorizationResponse$$Parcelable>() {
        public CheckVersionAuthorizationResponse$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CheckVersionAuthorizationResponse$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CheckVersionAuthorizationResponse$$Parcelable[] newArray(int size) {
            return new CheckVersionAuthorizationResponse$$Parcelable[size];
        }
    };

    /**
     * A known identity returns the stored instance; one still marked reserved throws
     * ParcelerRuntimeException instead of returning an unfinished object.
     */
    public static CheckVersionAuthorizationResponse read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$3.readInt();
        if(identityCollection$$1.containsKey(identity$$1)) {
            if(identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CheckVersionAuthorizationResponse)identityCollection$$1.get(identity$$1);
            }
        } else {
            // Reserves a slot and stores the empty response there before reading the nested
            // results, then records it under the parcel's identity once all four fields are set.
            int identity$$2 = identityCollection$$1.reserve();
            CheckVersionAuthorizationResponse checkVersionAuthorizationResponse$$0 = new CheckVersionAuthorizationResponse();
            identityCollection$$1.put(identity$$2, checkVersionAuthorizationResponse$$0);
            checkVersionAuthorizationResponse$$0.setResults(CheckVersionAuthorizationResultsModel$$Parcelable.read(parcel$$3, identityCollection$$1));
            checkVersionAuthorizationResponse$$0.setSuccess(parcel$$3.readInt());
            checkVersionAuthorizationResponse$$0.setDeveloper_message(parcel$$3.readString());
            checkVersionAuthorizationResponse$$0.setUser_message(parcel$$3.readString());
            identityCollection$$1.put(identity$$1, checkVersionAuthorizationResponse$$0);
            return checkVersionAuthorizationResponse$$0;
        }
    }

}
