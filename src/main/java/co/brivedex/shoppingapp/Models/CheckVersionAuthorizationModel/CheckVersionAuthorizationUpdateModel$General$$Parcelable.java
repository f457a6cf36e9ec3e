/*
 * Writes and reads CheckVersionAuthorizationUpdateModel.General to an Android Parcel for Parceler.
 * The parcel carries an identity key and then three strings. When called from the enclosing update
 * wrapper, the static write and read share its IdentityCollection. When called through
 * writeToParcel or CREATOR, they start with a fresh one.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationUpdateModel$General$$Parcelable implements Parcelable, ParcelWrapper<CheckVersionAuthorizationUpdateModel.General> {
    private CheckVersionAuthorizationUpdateModel.General general;

    public CheckVersionAuthorizationUpdateModel$General$$Parcelable(CheckVersionAuthorizationUpdateModel.General general) {
        this.general = general;
    }

    @Override
    public CheckVersionAuthorizationUpdateModel.General getParcel() {
        return general;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(general, parcel, flags, new IdentityCollection());
    }

    public static void write(CheckVersionAuthorizationUpdateModel.General general, Parcel parcel, int flags, IdentityCollection identity) {
        // If this General was already written in the pass, only its key is written, and read turns
        // that key back into the same object.
        int identity2 = identity.getKey(general);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
        } else {
            parcel.writeInt(identity.put(general));
            // Parcel.writeString accepts null, so a missing logo, change text or title comes back
            // as null from readString. The order logo, changes, title must stay identical in read.
            parcel.writeString(general.getApplication_logo());
            parcel.writeString(general.getLatest_version_changes());
            parcel.writeString(general.getApplication_title());
        }
    }

    public static CheckVersionAuthorizationUpdateModel.General read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A reserved key marks an object whose read has started but not finished. Meeting it again
        // is treated as a loop and throws instead of returning a partly filled General.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (CheckVersionAuthorizationUpdateModel.General) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // reserve a slot first so nested references can resolve while reading
        int reservation = identity.reserve();
        // General is a static nested class, so it is created here without any outer
        // CheckVersionAuthorizationUpdateModel instance.
        CheckVersionAuthorizationUpdateModel.General general = new CheckVersionAuthorizationUpdateModel.General();
        identity.put(reservation, general);
        general.setApplication_logo(parcel.readString());

        general.setLatest_version_changes(parcel.readString());
        general.setApplication_title(parcel.readString());
        identity.put(identity2, general);
        return general;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckVersionAuthorizationUpdateModel$General$$Parcelable> CREATOR;

    static {
        CREATOR = new Creator<CheckVersionAuthorizationUpdateModel$General$$Parcelable>() {


            @Override
            public CheckVersionAuthorizationUpdateModel$General$$Parcelable createFromParcel(Parcel parcel) {
                // The rebuilt General is wrapped so that callers get it back through getParcel.
                return new CheckVersionAuthorizationUpdateModel$General$$Parcelable(CheckVersionAuthorizationUpdateModel$General$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public CheckVersionAuthorizationUpdateModel$General$$Parcelable[] newArray(int size) {
                return new CheckVersionAuthorizationUpdateModel$General$$Parcelable[size];
            }
        };
    }
}
