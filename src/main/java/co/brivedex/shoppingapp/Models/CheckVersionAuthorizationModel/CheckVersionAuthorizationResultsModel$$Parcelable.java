/*
 * Copies a CheckVersionAuthorizationResultsModel into and out of an Android Parcel through the
 * Parceler runtime. The static write and read methods share an IdentityCollection, so an object
 * seen twice in one pass is written once and is later sent only as its key. The nested update and
 * currency unit go through their own wrappers with the same collection. write and read must keep
 * the same field order, since the parcel holds bare values with no names.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.CurrencyUnit$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationResultsModel$$Parcelable implements Parcelable, ParcelWrapper<CheckVersionAuthorizationResultsModel> {
    private CheckVersionAuthorizationResultsModel model;

    public CheckVersionAuthorizationResultsModel$$Parcelable(CheckVersionAuthorizationResultsModel model) {
        this.model = model;
    }

    @Override
    public CheckVersionAuthorizationResultsModel getParcel() {
        return model;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(model, parcel, flags, new IdentityCollection());
    }

    public static void write(CheckVersionAuthorizationResultsModel model, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey gives -1 for a model not yet written in this pass; any other result is written
        // alone as a key, so the reader can hand back the instance it already built.
        int identity2 = identity.getKey(model);
        if (identity2 != -1) {
            parcel.writeInt(identity2);
        } else {
            // The key that put returns goes first, then the four fields in this order: an int, two
            // nested objects, an int. Reorder these only together with read.
            parcel.writeInt(identity.put(model));
            parcel.writeInt(model.getUser_login());
            CheckVersionAuthorizationUpdateModel$$Parcelable.write(model.getUpdate(), parcel, flags, identity);
            CurrencyUnit$$Parcelable.write(model.getCurrency_unit(), parcel, flags, identity);
            parcel.writeInt(model.getIs_invalid_firebase_token());
        }
    }

    public static CheckVersionAuthorizationResultsModel read(Parcel parcel, IdentityCollection identity) {
        int identity2 = parcel.readInt();
        // A known key that is still reserved means this object is being read inside its own
        // fields, and the code throws rather than return a half-built object.
        if (identity.containsKey(identity2)) {
            if (!identity.isReserved(identity2)) {
                return (CheckVersionAuthorizationResultsModel) identity.get(identity2);
            }
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        // reserve a slot first so nested references can resolve while reading
        int reservation = identity.reserve();
        CheckVersionAuthorizationResultsModel model = new CheckVersionAuthorizationResultsModel();
        identity.put(reservation, model);
        model.setUser_login(parcel.readInt());
        model.setUpdate(CheckVersionAuthorizationUpdateModel$$Parcelable.read(parcel, identity));
        model.setCurrency_unit(CurrencyUnit$$Parcelable.read(parcel, identity));
        model.setIs_invalid_firebase_token(parcel.readInt());
        identity.put(identity2, model);
        return model;
    }

    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckVersionAuthorizationResultsModel$$Parcelable> CREATOR;

    static {
        CREATOR = new Creator<CheckVersionAuthorizationResultsModel$$Parcelable>() {


            @Override
            public CheckVersionAuthorizationResultsModel$$Parcelable createFromParcel(Parcel parcel) {
                // Each top-level read starts with an empty IdentityCollection, so keys never carry
                // over between separate parcels.
                return new CheckVersionAuthorizationResultsModel$$Parcelable(CheckVersionAuthorizationResultsModel$$Parcelable.read(parcel, new IdentityCollection()));
            }

            @Override
            public CheckVersionAuthorizationResultsModel$$Parcelable[] newArray(int size) {
                return new CheckVersionAuthorizationResultsModel$$Parcelable[size];
            }
        };
    }


}
