package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wraps a SendTimeLine so it can pass through an Android Parcel. The write and read methods must
 * consume fields in the same order.
 */
public class SendTimeLine$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<SendTimeLine> {

    private SendTimeLine sendTimeLine;

    public SendTimeLine$$Parcelable(SendTimeLine sendTimeLine$$0) {
        sendTimeLine = sendTimeLine$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh IdentityCollection is made per top-level write, so nothing is shared between separate
        // parcels.
        write(sendTimeLine, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    /**
     * If getKey returns anything but -1, only that int is written and the body is skipped. This lets a
     * repeated instance be written once.
     */
    public static void write(SendTimeLine sendTimeLine$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(sendTimeLine$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The int from put precedes the body. read takes this same leading int to decide between
            // a back-reference and a full object.
            parcel$$1.writeInt(identityMap$$0.put(sendTimeLine$$1));
            // Days go Saturday through Friday. read at line 332 must match this order exactly, or
            // the day values shift.
            SendTimeLine$Sat$$Parcelable.write(sendTimeLine$$1.getSat(), parcel$$1, flags$$0, identityMap$$0);
            SendTimeLine$Sun$$Parcelable.write(sendTimeLine$$1.getSun(), parcel$$1, flags$$0, identityMap$$0);
            SendTimeLine$Mon$$Parcelable.write(sendTimeLine$$1.getMon(), parcel$$1, flags$$0, identityMap$$0);
            SendTimeLine$Tue$$Parcelable.write(sendTimeLine$$1.getTue(), parcel$$1, flags$$0, identityMap$$0);
            SendTimeLine$Wed$$Parcelable.write(sendTimeLine$$1.getWed(), parcel$$1, flags$$0, identityMap$$0);
            SendTimeLine$Thu$$Parcelable.write(sendTimeLine$$1.getThu(), parcel$$1, flags$$0, identityMap$$0);
            SendTimeLine$Fri$$Parcelable.write(sendTimeLine$$1.getFri(), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public SendTimeLine getParcel() {
        return sendTimeLine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendTimeLine$$Parcelable> CREATOR = new Parcelable.Creator<SendTimeLine$$Parcelable>() {
        @Override
        public SendTimeLine$$Parcelable createFromParcel(Parcel parcel$$2) {
            // A fresh IdentityCollection per top-level read, matching the one made in writeToParcel.
            return new SendTimeLine$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public SendTimeLine$$Parcelable[] newArray(int size) {
            return new SendTimeLine$$Parcelable[size];
        }
    };

    /**
     * Reads one leading int. If containsKey reports it as known, the earlier instance is returned or a loop
     * is reported. Otherwise the seven days are read in write order.
     */
    public static SendTimeLine read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                // Thrown when isReserved is true for a known id, which means the instance is referenced
                // again before it has been built.
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SendTimeLine) identityMap$$1.get(identity$$1);
        } else {
            // Key from reserve is taken before the nested reads. The built object is then stored under
            // both it and the parcel id.
            int key$$0 = identityMap$$1.reserve();
            SendTimeLine.Sat sat$$25 = SendTimeLine$Sat$$Parcelable.read(parcel$$3, identityMap$$1);
            SendTimeLine.Sun sun$$25 = SendTimeLine$Sun$$Parcelable.read(parcel$$3, identityMap$$1);
            SendTimeLine.Mon mon$$25 = SendTimeLine$Mon$$Parcelable.read(parcel$$3, identityMap$$1);
            SendTimeLine.Tue tue$$25 = SendTimeLine$Tue$$Parcelable.read(parcel$$3, identityMap$$1);
            SendTimeLine.Wed wed$$25 = SendTimeLine$Wed$$Parcelable.read(parcel$$3, identityMap$$1);
            SendTimeLine.Thu thu$$25 = SendTimeLine$Thu$$Parcelable.read(parcel$$3, identityMap$$1);
            SendTimeLine.Fri fri$$25 = SendTimeLine$Fri$$Parcelable.read(parcel$$3, identityMap$$1);
            SendTimeLine sendTimeLine$$2 = new SendTimeLine(sat$$25, sun$$25, mon$$25, tue$$25, wed$$25, thu$$25, fri$$25);
            identityMap$$1.put(key$$0, sendTimeLine$$2);
            // Storing under the parcel id lets a later back-reference to the same id return this
            // instance.
            identityMap$$1.put(identity$$1, sendTimeLine$$2);
            return sendTimeLine$$2;
        }
    }

}
