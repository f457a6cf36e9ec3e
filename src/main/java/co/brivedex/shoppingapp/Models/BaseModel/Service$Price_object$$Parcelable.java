/*
 * Copies a Service.Price_object, whose only data is an int sale price, into a Parcel and back. The
 * wrapper follows Android's Parcelable contract. Service$$Parcelable calls the static write and
 * read with its shared IdentityCollection when parceling a Service. writeToParcel and CREATOR
 * start a fresh collection for a standalone price object. A record is the identity key followed,
 * for a first-seen object, by sale_price.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$Price_object$$Parcelable
    implements Parcelable, ParcelWrapper<Service.Price_object>
{

    private Service.Price_object price_object$$0;
    public final static Creator<Service$Price_object$$Parcelable> CREATOR = new Creator<Service$Price_object$$Parcelable>() {


        @Override
        public Service$Price_object$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read creates its own IdentityCollection so keys are resolved only
            // within this parcel.
            return new Service$Price_object$$Parcelable(Service$Price_object$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Service$Price_object$$Parcelable[] newArray(int size) {
            return new Service$Price_object$$Parcelable[size] ;
        }

    }
    ;

    public Service$Price_object$$Parcelable(Service.Price_object price_object) {
        this.price_object$$0 = price_object;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Delegates to the static write with a new identity map. This object is the first entry in
        // that map.
        write(price_object$$0, out, flags, new IdentityCollection());
    }

    public static void write(Service.Price_object price_object, Parcel out, int flags, IdentityCollection identityMap) {
        // A price object already written in this pass, for example one reached twice in the same
        // object tree, is written again only as its key.
        int i2 = identityMap.getKey(price_object);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(price_object));
            // sale_price is the single payload int after the key. read takes exactly one int after
            // a new key.
            out.writeInt(price_object.getSale_price());
        }
    }

    @Override
    public Service.Price_object getParcel() {
        return price_object$$0;
    }

    public static Service.Price_object read(Parcel in, IdentityCollection identityMap) {
        Service.Price_object price_object=null;
        int n =  in.readInt() ;
        // An already-known key returns the stored instance without reading more data. A key that
        // is only reserved triggers the instance-loop exception.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (Service.Price_object) identityMap.get(n) ;
        }
        int n2 =  identityMap.reserve() ;

        // The object is created and registered under the reserved key before sale_price is read.
        // This matches the pattern used for the other setter-filled models.
        price_object =new Service.Price_object();

        identityMap.put(n2, price_object);
      price_object.setSale_price(

           in.readInt()
      );

        // The second registration under the stream's key is what later back-references in this
        // parcel look up.
        identityMap.put(n, price_object);
        return price_object;
    }

}
