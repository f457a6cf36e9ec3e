package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import m.b.a;
import m.b.c_2;
import m.b.d_2;

/**
 * Parcelable wrapper for the links model. The identity collection lets a shared instance be
 * written once and then referenced by its id.
 */
public class CheckVersionAuthorizationAndroidLinksModel$$Parcelable implements Parcelable, c_2<CheckVersionAuthorizationAndroidLinksModel> {
    private CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel;

    public CheckVersionAuthorizationAndroidLinksModel$$Parcelable(CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel$$2) {
        this.checkVersionAuthorizationAndroidLinksModel = checkVersionAuthorizationAndroidLinksModel$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(checkVersionAuthorizationAndroidLinksModel, parcel$$0, flags, new a());
    }

    /**
     * The fields are written in the order title, link, logo, and read must use the same order. An
     * instance already written is sent as its identity number alone.
     */
    public static void write(CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel$$1, Parcel parcel$$1, int flags$$0, a identityCollection$$0) {
        int identity$$0 = identityCollection$$0.c(checkVersionAuthorizationAndroidLinksModel$$1);
        if(identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$0.e(checkVersionAuthorizationAndroidLinksModel$$1));
            parcel$$1.writeString(checkVersionAuthorizationAndroidLinksModel$$1.getMarket_title());
            parcel$$1.writeString(checkVersionAuthorizationAndroidLinksModel$$1.getMarket_link());
            parcel$$1.writeString(checkVersionAuthorizationAndroidLinksModel$$1.getMarket_logo());

        }
    }

    public CheckVersionAuthorizationAndroidLinksModel getParcel() {
        return checkVersionAuthorizationAndroidLinksModel;
    }

    public static final Creator<CheckVersionAuthorizationAndroidLinksModel$$Parcelable> CREATOR = new Creator<CheckVersionAuthorizationAndroidLinksModel$$Parcelable>() {
        public CheckVersionAuthorizationAndroidLinksModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CheckVersionAuthorizationAndroidLinksModel$$Parcelable(read(parcel$$2, new a()));
        }

        public CheckVersionAuthorizationAndroidLinksModel$$Parcelable[] newArray(int size) {
            return new CheckVersionAuthorizationAndroidLinksModel$$Parcelable[size];
        }
    };

    /**
     * Reads an identity first. A known identity returns the instance built earlier, but if that
     * identity is still under construction, reading fails.
     */
    public static CheckVersionAuthorizationAndroidLinksModel read(Parcel parcel$$3, a identityCollection$$1) {
        int identity$$1 = parcel$$3.readInt();
        if(identityCollection$$1.a(identity$$1)) {
            if(identityCollection$$1.d(identity$$1)) {
                throw new d_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CheckVersionAuthorizationAndroidLinksModel)identityCollection$$1.b(identity$$1);
            }
        } else {
            int identity$$2 = identityCollection$$1.g();
            CheckVersionAuthorizationAndroidLinksModel checkVersionAuthorizationAndroidLinksModel$$0 = new CheckVersionAuthorizationAndroidLinksModel();
            // The instance is registered before its fields are read so that nested references can
            // resolve to it. It is then registered again under the identity that was read.
            identityCollection$$1.f(identity$$2, checkVersionAuthorizationAndroidLinksModel$$0);
            checkVersionAuthorizationAndroidLinksModel$$0.setMarket_title(parcel$$3.readString());
            checkVersionAuthorizationAndroidLinksModel$$0.setMarket_link(parcel$$3.readString());
            checkVersionAuthorizationAndroidLinksModel$$0.setMarket_logo(parcel$$3.readString());
            identityCollection$$1.f(identity$$1, checkVersionAuthorizationAndroidLinksModel$$0);
            return checkVersionAuthorizationAndroidLinksModel$$0;
        }
    }
}
