/*
 * Wraps a Filters object so it can travel in an Android Parcel. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and pass it to the static write and read, which other wrappers
 * can also call with a shared map. An object already in the map is written as its key alone, and
 * reading that key returns the instance built earlier. Otherwise the values list goes first, as a
 * length and per-item flags, then type, mode and checked, and read must consume them in the same
 * order.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Filters$$Parcelable
    implements Parcelable, ParcelWrapper<Filters>
{

  private Filters filters;
  public final static Parcelable.Creator<Filters$$Parcelable> CREATOR = new Creator<Filters$$Parcelable>() {


    @Override
    public Filters$$Parcelable createFromParcel(Parcel parcel) {
      return new Filters$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Filters$$Parcelable[] newArray(int size) {
      return new Filters$$Parcelable[size] ;
    }
  };

  public Filters$$Parcelable(Filters filters) {
    this.filters = filters;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(filters, parcel, flags, new IdentityCollection());
  }

  public static void write(Filters filters, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 when this object is not yet in the map; any other key is written alone in
    // place of the fields.
    int identity = identityMap.getKey(filters);
        if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(filters));
      if (filters.getValues() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(filters .getValues().size());
        for (Integer _item : filters .getValues()) {
          if (_item == null) {
            // Each item is preceded by a flag, -1 for null and 1 otherwise, so the list [3, null]
            // is written as 2, 1, 3, -1.
            parcel.writeInt(-1);
          } else {
            parcel.writeInt(1);
            parcel.writeInt(
                _item
            );

          }
        }
      }
      parcel.writeString(filters .getType());
      parcel.writeString(filters .getMode());
      parcel.writeInt(filters .getChecked());
    }
  }

  public static Filters read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Filters) identityMap.get(_id);
    }
    int _id2 = identityMap.reserve();
    Filters filters;
    int _int = parcel.readInt();

    ArrayList<Integer> _value_values_values = null;
    if (_int < 0) {
      _value_values_values = null;
    } else {
      _value_values_values = new ArrayList<Integer>(_int);
      for (int _int2 = 0; _int2 < _int ; _int2 ++ ) {
          // The first readInt is the flag; the second is done only when the flag is not negative
          // and is the value itself.
          _value_values_values.add(   ((parcel.readInt() < 0) ? (null) : parcel.readInt())  );
      }
    }
    String type = parcel.readString();
    String mode = parcel.readString();
    filters = new Filters(_value_values_values, type, mode);
    identityMap.put(_id2, filters);
    // The constructor sets checked to 1, so this call must come after it to restore the written
    // value.
    filters.setChecked(parcel.readInt());
    identityMap.put(_id, filters);
    return filters;
  }

  @Override
  public Filters getParcel() {
    return filters;
  }
}
