/*
 * Wraps a Post for transport in an Android Parcel. write puts the categories list first as a size
 * prefix and records, followed by id, publish time, title, image and HTML content. read rebuilds
 * them in that same order. Each category is handled by Post$Categories$$Parcelable with the shared
 * identity map, so repeated instances in one pass keep their identity.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Post$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<Post>
{

    private Post post;
    public static final Parcelable.Creator<Post$$Parcelable> CREATOR = new Parcelable.Creator<Post$$Parcelable>() {

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.Post$$Parcelable createFromParcel(Parcel parcel) {
                return new Post$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Post$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
            }

            @Override
            public co.brivedex.shoppingapp.Models.BaseModel.Post$$Parcelable[] newArray(int size) {
                return new co.brivedex.shoppingapp.Models.BaseModel.Post$$Parcelable[size];
            }

    };

    public Post$$Parcelable(Post o) {
        post = o;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(post, out, flags, new org.parceler.IdentityCollection());
    }

    public static void write(Post post, Parcel parcel, int flags, org.parceler.IdentityCollection identity) {
        int a = identity.getKey(post);
        if (a != -1) {
            parcel.writeInt(a);
            return;
        }
        parcel.writeInt((identity.put(post)));
        // -1 marks a null list, and any other value is the number of category records that follow.
        // For example, two categories write 2 and then two records, while an empty list writes 0
        // alone.
        if (post.getCategories() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt((post.getCategories().size()));
            for (Post.Categories categories: post.getCategories()) {
                {
                    // A Categories object that appears twice in the list is written in full once
                    // and then only as its key, so both entries come back as one instance.
                    Post$Categories$$Parcelable.write(categories, parcel, flags, identity);
                }
            }
        }
        parcel.writeInt((post.getId()));
        parcel.writeString((post.getPublished_at()));
        parcel.writeString((post.getTitle()));
        parcel.writeString((post.getIndex_image()));
        parcel.writeString((post.getContent_html()));
    }

    public static Post read(Parcel parcel, org.parceler.IdentityCollection identity) {
        int d = parcel.readInt();
        // A known key returns the Post already rebuilt. A key that is still reserved means a
        // nested value points back at an unfinished Post, and reading fails with an exception.
        if (identity.containsKey(d)) {
            if (identity.isReserved(d)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Post)identity.get(d);
        }
        int reservedId = identity.reserve();
        Post post = new Post();
        identity.put(reservedId, post);
        int categoriesesSize = (int)(parcel.readInt());
        // A negative size gives null, so a Post that had no categories list does not come back
        // with an empty one.
        List<Post.Categories> categoriess = (categoriesesSize < 0? null : new ArrayList<Post.Categories>(categoriesesSize));
        for (int f = 0; f < categoriesesSize; f++) {
            categoriess.add(Post$Categories$$Parcelable.read(parcel, identity));
        }
        post.setCategories((List<Post.Categories>)categoriess);
        post.setId((int)(parcel.readInt()));
        post.setPublished_at((String)(parcel.readString()));
        post.setTitle((String)(parcel.readString()));
        post.setIndex_image((String)(parcel.readString()));
        post.setContent_html((String)(parcel.readString()));
        // Putting the Post under key d after its fields are set lets back-references later in the
        // same parcel return this instance.
        identity.put(d, post);
        return post;
    }

    @Override
    public Post getParcel() {
        return post;
    }

}
