/*
 * Moves a CheckVersionAuthorizationUpdateModel through an Android Parcel with Parceler. Its state
 * is just two nested parts, general and android. Each part is written and read by that part's own
 * wrapper using the shared IdentityCollection, so an object repeated within one pass becomes a
 * back-reference. read rebuilds the fields in the same order that write emitted them.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationUpdateModel$$Parcelable implements Parcelable, ParcelWrapper<CheckVersionAuthorizationUpdateModel> {
    private CheckVersionAuthorizationUpdateModel model;

    public CheckVersionAuthorizationUpdateModel$$Parcelable(CheckVersionAuthorizationUpdateModel model) {
        this.model = model;
    }

    @Override
    public CheckVersionAuthorizationUpdateModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(CheckVersionAuthorizationUpdateModel model, Parcel parcel, int flags, IdentityCollection identity) {
        // A result other than -1 means this model was already written in the current pass, so only
        // its key goes out and its fields are not repeated.
        int identity2 = identity.getKey(model);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
        } else {
            parcel.writeInt(identity.put(model));
            // general must come before android here, matching the setGeneral then setAndroid order
            // in read.
            CheckVersionAuthorizationUpdateModel$General$$Parcelable.write(model.getGeneral(), parcel, flags, identity);
            CheckVersionAuthorizationAndroidModel$$Parcelable.write(model.getAndroid(), parcel, flags, identity);
        }
    }

    public static CheckVersionAuthorizationUpdateModel read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A key already in the collection resolves to the finished instance. A key that is only
        // reserved means a cycle back into an object still being built, and deserialization stops
        // with ParcelerRuntimeException.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (CheckVersionAuthorizationUpdateModel) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // reserve a slot first so nested references can resolve while reading
        int reservation = identity.reserve();
        CheckVersionAuthorizationUpdateModel model = new CheckVersionAuthorizationUpdateModel();
        identity.put(reservation, model);
        model.setGeneral(CheckVersionAuthorizationUpdateModel$General$$Parcelable.read(parcel, identity));
        model.setAndroid(CheckVersionAuthorizationAndroidModel$$Parcelable.read(parcel, identity));
        // The finished model is also stored under the key read from the parcel, so later
        // back-references with that key return this same instance.
        identity.put(identity2, model);
        return model;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckVersionAuthorizationUpdateModel$$Parcelable> CREATOR;

    static {
        CREATOR = new Creator<CheckVersionAuthorizationUpdateModel$$Parcelable>() {


            @Override
            public CheckVersionAuthorizationUpdateModel$$Parcelable createFromParcel(Parcel parcel) {
                return new CheckVersionAuthorizationUpdateModel$$Parcelable(CheckVersionAuthorizationUpdateModel$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public CheckVersionAuthorizationUpdateModel$$Parcelable[] newArray(int size) {
                return new CheckVersionAuthorizationUpdateModel$$Parcelable[size];
            }
        };
    }
}
