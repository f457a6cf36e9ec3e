/*
 * Lets a NewsResultModel pass through an Android Parcel as seven flat fields: image, id, title,
 * introductory, published_at, slug and content. The static write and read take a shared
 * IdentityCollection, so the same news object referenced twice in one parcel is written once and
 * restored as one instance; writeToParcel and the CREATOR each begin with a new map. Every field
 * is a String or int, so there are no nested writers, but read must still consume fields in the
 * exact order write produced them.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NewsResultModel$$Parcelable
    implements Parcelable, ParcelWrapper<NewsResultModel>
{

  private NewsResultModel newsResultModel;
  public final static Parcelable.Creator<NewsResultModel$$Parcelable> CREATOR = new Creator<NewsResultModel$$Parcelable>() {


    @Override
    public NewsResultModel$$Parcelable createFromParcel(Parcel parcel) {
      return new NewsResultModel$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public NewsResultModel$$Parcelable[] newArray(int size) {
      return new NewsResultModel$$Parcelable[size] ;
    }
  };

  public NewsResultModel$$Parcelable(NewsResultModel newsResultModel) {
    this.newsResultModel = newsResultModel;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(newsResultModel, parcel, flags, new IdentityCollection());
  }

  public static void write(NewsResultModel newsResultModel, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(newsResultModel);
        // A known object is written as its key only; otherwise a new key is stored and the seven
        // fields follow it.
        if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(newsResultModel));
      parcel.writeString(newsResultModel .getImage());
      parcel.writeInt(newsResultModel .getId());
      parcel.writeString(newsResultModel .getTitle());
      parcel.writeString(newsResultModel .getIntroductory());
      parcel.writeString(newsResultModel .getPublished_at());
      parcel.writeString(newsResultModel .getSlug());
      parcel.writeString(newsResultModel .getContent());
    }
  }

  public static NewsResultModel read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      // A key that is known but still reserved means the object is mid-build, which this method
      // refuses with an exception.
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (NewsResultModel) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    NewsResultModel newsResultModel;
    newsResultModel = new NewsResultModel();
    identityMap.put(_id2, newsResultModel);
    newsResultModel.setImage(parcel.readString());
    // id is the only int here; reading it out of turn would shift every later string field.
    newsResultModel.setId(parcel.readInt());
    newsResultModel.setTitle(parcel.readString());
    newsResultModel.setIntroductory(parcel.readString());
    newsResultModel.setPublished_at(parcel.readString());
    newsResultModel.setSlug(parcel.readString());
    newsResultModel.setContent(parcel.readString());
    identityMap.put(_id, newsResultModel);
    return newsResultModel;
  }

  @Override
  public NewsResultModel getParcel() {
    return newsResultModel;
  }
}
