/*
 * Lets a Comments object travel through an Android Parcel. write appends an id and then eight
 * fields: strings, a double and ints. read takes them back in the same order into a new Comments.
 * Comments has no nested objects, so the IdentityCollection only finds a repeat when the same
 * Comments instance is written twice into one parcel.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comments$$Parcelable implements Parcelable, ParcelWrapper<Comments> {
    private Comments comments;
    /**
     * Android uses this field to rebuild the wrapper. Each call reads one record with a new
     * identity map.
     */
    public static final Parcelable.Creator<Comments$$Parcelable> CREATOR = new Parcelable.Creator<Comments$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public Comments$$Parcelable createFromParcel(Parcel parcel) {
            return new Comments$$Parcelable(Comments$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public Comments$$Parcelable[] newArray(int size) {
            return new Comments$$Parcelable[size];
        }
    };

    public Comments$$Parcelable(Comments comments) {
        this.comments = comments;
    }

    /**
     * Returns the Comments recorded at the current parcel position, or the instance already built
     * for a repeated id.
     */
    public static Comments read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // an instance already read under this id is returned instead of a new one
        if (identityCollection.containsKey(readInt)) {
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Comments) identityCollection.get(readInt);
        }
        // The object is registered under a reserved id before filling it, and under readInt at the
        // end.
        int reservedId = identityCollection.reserve();
        Comments comments = new Comments();
        identityCollection.put(reservedId, comments);
        // This sequence must match write exactly: market text, rate, user time, market time, id,
        // user flag, user text, market flag. Strings and ints are interleaved, so a swap would
        // misread every later value.
        comments.setMarket_comment(parcel.readString());
        comments.setAverage_rate(parcel.readDouble());
        comments.setUser_comment_time(parcel.readString());
        comments.setMarket_comment_time(parcel.readString());
        comments.setId(parcel.readInt());
        comments.setUser_comment_verified(parcel.readInt());
        comments.setUser_comment(parcel.readString());
        comments.setMarket_comment_verified(parcel.readInt());
        identityCollection.put(readInt, comments);
        return comments;
    }

    /**
     * Appends comments, or only its id when the same instance was already written with this
     * collection.
     */
    public static void write(Comments comments, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // instances already written are stored only as a reference to their id
        int existingId = identityCollection.getKey(comments);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        // The id comes first so that read can tell a new record from a back-reference.
        parcel.writeInt(identityCollection.put(comments));
        parcel.writeString(comments.getMarket_comment());
        parcel.writeDouble(comments.getAverage_rate());
        parcel.writeString(comments.getUser_comment_time());
        parcel.writeString(comments.getMarket_comment_time());
        parcel.writeInt(comments.getId());
        parcel.writeInt(comments.getUser_comment_verified());
        parcel.writeString(comments.getUser_comment());
        parcel.writeInt(comments.getMarket_comment_verified());
    }

    @Override // org.parceler.ParcelWrapper
    public Comments getParcel() {
        return this.comments;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        write(this.comments, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
