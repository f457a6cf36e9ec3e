/*
 * Moves a CheckVersionAuthorizationAndroidModel through an Android Parcel: write emits an identity
 * int, last_version, the android_app_links list and mandatory, and read takes them back in the
 * same order through the setters. Each list entry is passed to
 * CheckVersionAuthorizationAndroidLinksModel$$Parcelable with the same IdentityCollection, so a
 * link object that appears twice is written once and restored as one shared instance. A null list
 * and an empty list stay distinct in the parcel, written as a size of -1 and 0.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationAndroidModel$$Parcelable implements Parcelable, ParcelWrapper<CheckVersionAuthorizationAndroidModel> {
    private CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel;

    public CheckVersionAuthorizationAndroidModel$$Parcelable(CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$2) {
        this.checkVersionAuthorizationAndroidModel = checkVersionAuthorizationAndroidModel$$2;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Each top-level write gets a new IdentityCollection, so identity reuse covers this model and
     * its nested links but not separate parcels.
     */
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(checkVersionAuthorizationAndroidModel, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * An instance already seen is written as its identity alone; a new one gets an identity from
     * put, followed by its fields.
     */
    public static void write(CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityCollection$$0) {
        int identity$$0 = identityCollection$$0.getKey(checkVersionAuthorizationAndroidModel$$1);
        if(identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityCollection$$0.put(checkVersionAuthorizationAndroidModel$$1));

            parcel$$1.writeString(checkVersionAuthorizationAndroidModel$$1.getLast_version());
            // A null list is written as size -1 so that read can restore null rather than an empty
            // list.
            if(checkVersionAuthorizationAndroidModel$$1.getAndroid_app_links() == null) {
                parcel$$1.writeInt(-1);
            } else {
                // Otherwise the size comes first, then each entry; for two links the parcel gets
                // 2, followed by two link records that each start with their own identity int.
                parcel$$1.writeInt(checkVersionAuthorizationAndroidModel$$1.getAndroid_app_links().size());
                Iterator iterator$$0 = checkVersionAuthorizationAndroidModel$$1.getAndroid_app_links().iterator();

                while(iterator$$0.hasNext()) {
                    CheckVersionAuthorizationAndroidLinksModel item$$0 = (CheckVersionAuthorizationAndroidLinksModel) iterator$$0.next();
                    CheckVersionAuthorizationAndroidLinksModel$$Parcelable.write(item$$0, parcel$$1, flags$$0, identityCollection$$0);
                }

            }
            // mandatory follows the list, so read must take in every list entry before it reads
            // this string.
            parcel$$1.writeString(checkVersionAuthorizationAndroidModel$$1.getMandatory());
        }
    }

    public CheckVersionAuthorizationAndroidModel getParcel() {
        return checkVersionAuthorizationAndroidModel;
    }

    /**
     * Android finds this CREATOR to rebuild the wrapper; each createFromParcel call starts a fresh
     * identity table.
     */
    public static final Creator<CheckVersionAuthorizationAndroidModel$$Parcelable> CREATOR = new Creator<CheckVersionAuthorizationAndroidModel$$Parcelable>() {
        public CheckVersionAuthorizationAndroidModel$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new CheckVersionAuthorizationAndroidModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public CheckVersionAuthorizationAndroidModel$$Parcelable[] newArray(int size) {
            return new CheckVersionAuthorizationAndroidModel$$Parcelable[size];
        }
    };

    /**
     * Returns the instance already built for a known identity, and throws ParcelerRuntimeException
     * if that identity is still only reserved.
     */
    public static CheckVersionAuthorizationAndroidModel read(Parcel parcel$$3, IdentityCollection identityCollection$$1) {
        int identity$$1 = parcel$$3.readInt();
        if(identityCollection$$1.containsKey(identity$$1)) {
            if(identityCollection$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CheckVersionAuthorizationAndroidModel)identityCollection$$1.get(identity$$1);
            }
        } else {
            // The empty instance is stored under a reserved slot before its fields are read, and
            // under the parcel's identity once every field is set.
            int identity$$2 = identityCollection$$1.reserve();
            CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$0 = new CheckVersionAuthorizationAndroidModel();
            identityCollection$$1.put(identity$$2, checkVersionAuthorizationAndroidModel$$0);

            checkVersionAuthorizationAndroidModel$$0.setLast_version(parcel$$3.readString());
            int size$$1 = parcel$$3.readInt();
            Object list$$0;
            // A negative size is the marker write uses for a null list; a size of 0 gives an empty
            // ArrayList.
            if(size$$1 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList(size$$1);

                for(int i$$1 = 0; i$$1 < size$$1; i$$1++) {
                    // Passes the same identity table down, so a link that was written as an
                    // identity only resolves to the instance already read.
                    CheckVersionAuthorizationAndroidLinksModel item$$1 = CheckVersionAuthorizationAndroidLinksModel$$Parcelable.read(parcel$$3, identityCollection$$1);
                    ((List)list$$0).add(item$$1);
                }
            }
            checkVersionAuthorizationAndroidModel$$0.setAndroid_app_links((List)list$$0);
            checkVersionAuthorizationAndroidModel$$0.setMandatory(parcel$$3.readString());
            identityCollection$$1.put(identity$$1, checkVersionAuthorizationAndroidModel$$0);
            return checkVersionAuthorizationAndroidModel$$0;
        }
    }

}
