/*
 * Lets a SendTimeLine.Sun travel in an Android Parcel: it is written as a leading id int, then its
 * Morning, which SendTimeLine$Morning$$Parcelable writes and reads. The static write and read take
 * the caller's org.parceler.IdentityCollection. When SendTimeLine$$Parcelable calls them, one
 * Morning shared by several days is written once and read back as a single instance. writeToParcel
 * and CREATOR start their own collection for a Sun parcelled alone.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class SendTimeLine$Sun$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<SendTimeLine.Sun> {

    private SendTimeLine.Sun sun;

    public SendTimeLine$Sun$$Parcelable(SendTimeLine.Sun sun$$0) {
        sun = sun$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection per top-level write, so ids never leak across parcels.
        write(sun, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(SendTimeLine.Sun sun$$1, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        int identity$$0 = identityMap$$0.getKey(sun$$1);
        // A Sun already in this collection is written as its id alone. If the same Sun instance is
        // reached twice, its body is written once, and read maps the lone id back to the earlier
        // object.
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(sun$$1));
            SendTimeLine$Morning$$Parcelable.write(sun$$1.getMorning(), parcel$$1, flags$$0, identityMap$$0);
        }
    }

    @Override
    public SendTimeLine.Sun getParcel() {
        return sun;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SendTimeLine$Sun$$Parcelable> CREATOR = new Parcelable.Creator<SendTimeLine$Sun$$Parcelable>() {
        @Override
        public SendTimeLine$Sun$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new SendTimeLine$Sun$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public SendTimeLine$Sun$$Parcelable[] newArray(int size) {
            return new SendTimeLine$Sun$$Parcelable[size];
        }
    };

    public static SendTimeLine.Sun read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // The id is known but isReserved reports it, so there is no finished Sun to hand back,
            // and reading stops with ParcelerRuntimeException.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SendTimeLine.Sun) identityMap$$1.get(identity$$1);
        } else {
            // A key is reserved before reading Morning. The Sun is then stored under it and
            // under the parcel id.
            int key$$0 = identityMap$$1.reserve();
            SendTimeLine.Morning morning$$12 = SendTimeLine$Morning$$Parcelable.read(parcel$$3, identityMap$$1);
            // The Sun is built only after its Morning is read, because the constructor takes it.
            SendTimeLine.Sun sun$$2 = new SendTimeLine.Sun(morning$$12);
            identityMap$$1.put(key$$0, sun$$2);
            identityMap$$1.put(identity$$1, sun$$2);
            return sun$$2;
        }
    }

}
