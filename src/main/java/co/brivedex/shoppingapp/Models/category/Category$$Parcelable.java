/*
 * Wraps a Category so Android can carry it in a Parcel, and writes and reads its fields in one
 * fixed sequence: the identity number, the nested Results, success, developer message, then user
 * message. A single IdentityCollection is shared by the static write and read methods and passed
 * into Category$Results$$Parcelable, so pagination, groups and products reached more than once are
 * stored once and restored as the same instance. writeToParcel and CREATOR each create a new
 * collection, which keeps identity numbers local to one top-level parcel.
 */
package co.brivedex.shoppingapp.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$$Parcelable
        implements Parcelable, ParcelWrapper<Category> {
    private Category category$$0;

    public Category$$Parcelable(Category category$$0) {
        this.category$$0 = category$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Category$$Parcelable.write(this.category$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Category category, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this Category was written earlier in the same pass, and only
        // its number is needed to restore the shared reference.
        int identity = identityMap.getKey(category);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        // The number put returns goes first, so read knows under which key to record the object it
        // builds.
        parcel.writeInt(identityMap.put(category));
        Category$Results$$Parcelable.write(category.getResults(), parcel, flags, identityMap);
        parcel.writeInt(category.getSuccess());
        parcel.writeString(category.getDeveloper_message());
        parcel.writeString(category.getUser_message());
    }

    @Override
    public Category getParcel() {
        return this.category$$0;
    }

    public static Category read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Category) identityMap.get(identity);
        }
        // The instance is registered under a reservation before the Results are read, so a nested
        // reference to it is detected and throws rather than returning a half-built object.
        int reservation = identityMap.reserve();
        Category category = new Category();
        identityMap.put(reservation, category);
        // This order must match write: Results, success, then the two messages; any change on one
        // side has to be made on the other.
        category.setResults(Category$Results$$Parcelable.read(parcel, identityMap));
        category.setSuccess(parcel.readInt());
        category.setDeveloper_message(parcel.readString());
        category.setUser_message(parcel.readString());
        identityMap.put(identity, category);
        return category;
    }

    public static final Parcelable.Creator<Category$$Parcelable> CREATOR = new Parcelable.Creator<Category$$Parcelable>(){

        public Category$$Parcelable createFromParcel(Parcel parcel) {
            return new Category$$Parcelable(Category$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Category$$Parcelable[] newArray(int size) {
            return new Category$$Parcelable[size];
        }
    };

}
