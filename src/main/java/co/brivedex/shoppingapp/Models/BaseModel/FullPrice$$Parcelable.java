/*
 * Wraps a FullPrice so it can be put into and taken out of an Android Parcel as eleven fields,
 * nine strings and two ints. writeToParcel and the CREATOR each use a fresh IdentityCollection,
 * while the static write and read take one as a parameter so an enclosing wrapper can share it
 * across nested objects. A FullPrice already seen under the same map is written only as its key,
 * and read hands back the instance already rebuilt. The read order must mirror the write order
 * exactly, since the parcel carries no field names.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FullPrice$$Parcelable
    implements Parcelable, ParcelWrapper<FullPrice>
{

  private FullPrice fullPrice;
  public final static Parcelable.Creator<FullPrice$$Parcelable> CREATOR = new Creator<FullPrice$$Parcelable>() {


    @Override
    public FullPrice$$Parcelable createFromParcel(Parcel parcel) {
      return new FullPrice$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public FullPrice$$Parcelable[] newArray(int size) {
      return new FullPrice$$Parcelable[size] ;
    }
  };

  public FullPrice$$Parcelable(FullPrice fullPrice) {
    this.fullPrice = fullPrice;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(fullPrice, parcel, flags, new IdentityCollection());
  }

  public static void write(FullPrice fullPrice, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means not yet written under this map; any other key is written alone in place of the
    // eleven fields.
    int identity = identityMap.getKey(fullPrice);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(fullPrice));
      parcel.writeString(fullPrice .getTax_amount());
      parcel.writeInt(fullPrice .getTax_percent());
      parcel.writeString(fullPrice .getSale_price_with_tax_and_discount());
      parcel.writeString(fullPrice .getSale_price_with_discount());
      parcel.writeString(fullPrice .getPacking_cost());
      parcel.writeString(fullPrice .getDiscount_amount());
      parcel.writeInt(fullPrice .getPrice_type());
      parcel.writeString(fullPrice .getBox_price());
      parcel.writeString(fullPrice .getBuy_price());
      parcel.writeString(fullPrice .getDiscount_percent());
      parcel.writeString(fullPrice .getSale_price());
    }
  }

  public static FullPrice read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FullPrice) identityMap.get(_id);
    }
    // Reserving a slot before building means that if this key shows up again before the object is
    // stored, the isReserved check above throws instead of returning a half-built object.
    int _id2 = identityMap.reserve();
    FullPrice fullPrice;
    fullPrice = new FullPrice();
    // Registered under the reserved key before any field is read, since the object exists from the
    // no-arg constructor onward.
    identityMap.put(_id2, fullPrice);
    fullPrice.setTax_amount(parcel.readString());
    fullPrice.setTax_percent(parcel.readInt());
    fullPrice.setSale_price_with_tax_and_discount(parcel.readString());
    fullPrice.setSale_price_with_discount(parcel.readString());
    fullPrice.setPacking_cost(parcel.readString());
    fullPrice.setDiscount_amount(parcel.readString());
    fullPrice.setPrice_type(parcel.readInt());
    fullPrice.setBox_price(parcel.readString());
    fullPrice.setBuy_price(parcel.readString());
    fullPrice.setDiscount_percent(parcel.readString());
    fullPrice.setSale_price(parcel.readString());
    // Also stored under the key read from the parcel, so later references to it in this parcel
    // resolve to this same instance.
    identityMap.put(_id, fullPrice);
    return fullPrice;
  }

  @Override
  public FullPrice getParcel() {
    return fullPrice;
  }
}
