/*
 * Wraps a Post.Categories so it can be parceled on its own or inside Post$$Parcelable. write
 * records an identity key, then the name, then the id. read takes them back in that order and
 * returns an existing instance when the key was seen earlier in the same pass. Swapping the name
 * and id order on only one side would break the layout.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

public class Post$Categories$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Post.Categories>
{

    private Post.Categories categories;
    /**
     * Android finds this field by name to recreate the wrapper. Each top-level read gets a new
     * identity map.
     */
    public static final Parcelable.Creator<Post$Categories$$Parcelable> CREATOR = new Parcelable.Creator<Post$Categories$$Parcelable>() {

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.Post$Categories$$Parcelable createFromParcel(Parcel parcel) {
                return new co.brivedex.shoppingapp.Models.BaseModel.Post$Categories$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Post$Categories$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.Post$Categories$$Parcelable[] newArray(int size) {
                return new co.brivedex.shoppingapp.Models.BaseModel.Post$Categories$$Parcelable[size];
            }

    };

    public Post$Categories$$Parcelable(Post.Categories c) {
        categories = c;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(categories, out, flags, new org.parceler.IdentityCollection());
    }

    public static void write(Post.Categories categories, Parcel parcel, int flags, org.parceler.IdentityCollection identity) {
        // -1 means this category is new in this pass. Otherwise only its key is written, and read
        // maps that key back to the instance it already built.
        int a = identity.getKey(categories);
        if (a != -1) {
            parcel.writeInt(a);
            return;
        }
        parcel.writeInt((identity.put(categories)));
        parcel.writeString((categories.getName()));
        parcel.writeInt((categories.getId()));
    }

    public static Post.Categories read(Parcel parcel, org.parceler.IdentityCollection identity) {
        int d = parcel.readInt();
        if (identity.containsKey(d)) {
            if (identity.isReserved(d)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Post.Categories)identity.get(d);
        }
        int reservedId = identity.reserve();
        // The static nested class can be created without a Post. It is registered under a reserved
        // key before name and id are read, then put under d so later references find it.
        Post.Categories categories = new Post.Categories();
        identity.put(reservedId, categories);
        categories.setName((String)(parcel.readString()));
        categories.setId((int)(parcel.readInt()));
        identity.put(d, categories);
        return categories;
    }

    @Override
    public Post.Categories getParcel() {
        return categories;
    }

}
