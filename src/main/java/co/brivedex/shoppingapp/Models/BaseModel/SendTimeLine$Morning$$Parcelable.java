/*
 * Lets a SendTimeLine.Morning travel in an Android Parcel: it is written as a leading id int, then
 * its from and to strings. The static write and read are what the seven day wrappers call with
 * their shared org.parceler.IdentityCollection. This is how one Morning reached from several days
 * is written once and read back as one object. writeToParcel and CREATOR start their own
 * collection.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SendTimeLine$Morning$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<SendTimeLine.Morning> {

    private SendTimeLine.Morning morning;

    public SendTimeLine$Morning$$Parcelable(SendTimeLine.Morning morning$$0) {
        morning = morning$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection here means ids never carry over between separate parcels.
        write(morning, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(SendTimeLine.Morning morning$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(morning$$1);
        // A Morning already in this collection is written as its id alone. For example, if Mon and
        // Tue share one Morning, its strings are written once, and Tue's part holds only the id.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(morning$$1));
            // from is written before to. Both are strings and nothing marks which is which, so
            // read depends on this order. Parcel.writeString accepts null.
            parcel$$1.writeString(morning$$1.getFrom());
            parcel$$1.writeString(morning$$1.getTo());
        }
    }

    @Override
    public SendTimeLine.Morning getParcel() {
        return morning;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendTimeLine$Morning$$Parcelable> CREATOR = new Parcelable.Creator<SendTimeLine$Morning$$Parcelable>() {
        @Override
        public SendTimeLine$Morning$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SendTimeLine$Morning$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public SendTimeLine$Morning$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Morning$$Parcelable[size];
        }
    };

    public static SendTimeLine.Morning read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SendTimeLine.Morning) identityMap$$1.get(identity$$1);
        } else {
            // A key is reserved before the strings are read. The Morning is then stored under
            // it and under the parcel id.
            int key$$0 = identityMap$$1.reserve();
            // Java evaluates arguments left to right, so the first readString becomes from and the
            // second becomes to, matching write.
            SendTimeLine.Morning morning$$15 = new SendTimeLine.Morning(parcel$$3.readString(), parcel$$3.readString());
            identityMap$$1.put(key$$0, morning$$15);
            identityMap$$1.put(identity$$1, morning$$15);
            return morning$$15;
        }
    }

}
