/*
 * Writes a Service into a Parcel and rebuilds it, wrapping one instance for Android's Parcelable
 * contract. A first-seen Service is written as its identity key, icon, the nested price object
 * through Service$Price_object$$Parcelable, id and title, all under one shared IdentityCollection.
 * read mirrors that sequence field by field. It creates the object first and then fills it through
 * setters.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$$Parcelable
    implements Parcelable, ParcelWrapper<Service>
{

    private Service service$$0;
    public final static Creator<Service$$Parcelable> CREATOR = new Creator<Service$$Parcelable>() {


        @Override
        public Service$$Parcelable createFromParcel(Parcel parcel) {
            return new Service$$Parcelable(Service$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Service$$Parcelable[] newArray(int size) {
            return new Service$$Parcelable[size] ;
        }

    }
    ;

    public Service$$Parcelable(Service service) {
        this.service$$0 = service;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A standalone write starts its own IdentityCollection, so numbering begins afresh for
        // this parcel.
        write(service$$0, out, flags, new IdentityCollection());
    }

    public static void write(Service service, Parcel out, int flags, IdentityCollection identityMap) {
        // -1 means this Service has not been written in this pass. Any other value is its key, and
        // writing only that key lets read return the same instance.
        int i2 = identityMap.getKey(service);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(service));
            out.writeString(service.getIcon());
            // The price object is written between icon and id. read calls setPrice_object between
            // setIcon and setId for the same reason.
            Service$Price_object$$Parcelable.write(service.getPrice_object(), out, flags, identityMap);
            // The id goes as an int and the title as a string last. A reordering here must be
            // matched in read.
            out.writeInt(service.getId());
            out.writeString(service.getTitle());
        }
    }

    @Override
    public Service getParcel() {
        return service$$0;
    }

    public static Service read(Parcel in, IdentityCollection identityMap) {
        Service service=null;
        int n =  in.readInt() ;
        // The stream's key is checked first. A previously finished object is returned as is, while
        // a reserved slot means its construction is still in progress and reading stops.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (Service) identityMap.get(n) ;
        }
        int n2 =  identityMap.reserve() ;

        // The empty Service is stored under the reserved key before its fields are read, so a
        // lookup of that key while the nested price object is read resolves to it.
        service =new Service();

        identityMap.put(n2, service);
      service.setIcon(

           in.readString()
      );

      service.setPrice_object(

            Service$Price_object$$Parcelable.read(in, identityMap)
      );

      service.setId(

           in.readInt()
      );

      service.setTitle(

           in.readString()
      );

        // The instance is also registered under the key from the stream so later back-references
        // in the same parcel find it.
        identityMap.put(n, service);
        return service;
    }

}
