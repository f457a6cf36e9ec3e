/*
 * Flattens a SubCategory.Results into a Parcel and rebuilds it. It serves as the results step of
 * the SubCategory wrapper and can also be used on its own through CREATOR. The markets list goes
 * out as a size followed by each Markets through its own wrapper, and then the pagination goes out
 * through the Pagination wrapper. Both of those calls share the caller's IdentityCollection, so a
 * Markets or Pagination reached again in the same pass is written only as its identity.
 */
package co.brivedex.shoppingapp.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.Markets$$Parcelable;
import co.brivedex.shoppingapp.Models.BaseModel.Pagination$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SubCategory$Results$$Parcelable
    implements Parcelable, ParcelWrapper<SubCategory.Results> {
  public static final Parcelable.Creator<SubCategory$Results$$Parcelable> CREATOR = new Parcelable.Creator<SubCategory$Results$$Parcelable>() {
    @Override
    public SubCategory$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new SubCategory$Results$$Parcelable(SubCategory$Results$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public SubCategory$Results$$Parcelable[] newArray(int size) {
      return new SubCategory$Results$$Parcelable[size];
    }
  };

  private SubCategory.Results results$$0;

  public SubCategory$Results$$Parcelable(SubCategory.Results results$$2) {
    results$$0 = results$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Every direct parcel write starts a new identity map, so repeats are only detected within
    // this single call.
    write(results$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(SubCategory.Results results$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results$$1);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(results$$1));
      // A null list is written as count -1 so that read can tell it apart from an empty list,
      // which is written as count 0.
      if (results$$1.getMarkets() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(results$$1.getMarkets().size());
        for (Markets markets : results$$1.getMarkets()) {
          Markets$$Parcelable.write(markets, parcel, flags, identityMap);
        }
      }
      // Pagination must come after the markets, because read takes it from the parcel only once
      // the list has been consumed.
      Pagination$$Parcelable.write(results$$1.getPaginate(), parcel, flags, identityMap);
    }
  }

  public static SubCategory.Results read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A repeat identity returns the earlier instance without reading any fields, which matches
    // write putting only the identity int into the parcel for a repeat.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SubCategory.Results) identityMap.get(identity);
    }
    int key = identityMap.reserve();
    SubCategory.Results results$$5 = new SubCategory.Results();
    identityMap.put(key, results$$5);
    ArrayList<Markets> list$$4;
    // Example: count 3 gives an ArrayList sized 3, filled by three Markets reads. Count 0 gives an
    // empty list, and any negative count restores a null list.
    int count$$2 = parcel.readInt();
    if (count$$2 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList<Markets>(count$$2);
      for (int i$$3 = 0; i$$3 < count$$2; i$$3++) {
        list$$4.add(Markets$$Parcelable.read(parcel, identityMap));
      }
    }
    results$$5.setMarkets(list$$4);
    results$$5.setPaginate(Pagination$$Parcelable.read(parcel, identityMap));
    // The object is registered under the parcel identity only after all its fields are set.
    identityMap.put(identity, results$$5);
    return results$$5;
  }

  @Override
  public SubCategory.Results getParcel() {
    return results$$0;
  }

}
