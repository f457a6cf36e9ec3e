/*
 * Copies a Statuses.Results, whose only data is a list of OrderStatus, into a Parcel and back,
 * wrapping one instance for Android's Parcelable contract. A first-seen object writes its identity
 * key, then the list length, then each element through OrderStatus$$Parcelable with the shared
 * IdentityCollection. A length of -1 stands for a null list. Statuses$$Parcelable calls these
 * static methods for its nested results, while CREATOR and writeToParcel start a fresh identity
 * map for a standalone Results.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class Statuses$Results$$Parcelable
    implements Parcelable, ParcelWrapper<Statuses.Results>
{

    private Statuses.Results results$$0;
    public final static Creator<Statuses$Results$$Parcelable> CREATOR = new Creator<Statuses$Results$$Parcelable>() {


        @Override
        public Statuses$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new Statuses$Results$$Parcelable(Statuses$Results$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Statuses$Results$$Parcelable[] newArray(int size) {
            return new Statuses$Results$$Parcelable[size] ;
        }

    }
    ;

    public Statuses$Results$$Parcelable(Statuses.Results results) {
        this.results$$0 = results;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A standalone write uses a new IdentityCollection, so this Results is the first object
        // numbered in it.
        write(results$$0, out, flags, new IdentityCollection());
    }

    public static void write(Statuses.Results results, Parcel out, int flags, IdentityCollection identityMap) {
        // A Results already written in this pass becomes just its key, and read hands back the
        // stored instance.
        int i2 = identityMap.getKey(results);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(results));
            List<OrderStatus> list = results.getOrder_statuses() ;
            // Null writes -1 and an empty list writes 0, so read can restore null and an empty
            // list as different values.
            if (list== null) {
                out.writeInt(-1);
            } else {
                // For two order statuses this writes 2 and then two OrderStatus records. An
                // element written earlier in the pass appears as its key only.
                out.writeInt(list.size());
                for (OrderStatus object : list) {
                    OrderStatus$$Parcelable.write(object, out, flags,  identityMap);
                }
            }
        }
    }

    @Override
    public Statuses.Results getParcel() {
        return results$$0;
    }

    public static Statuses.Results read(Parcel in, IdentityCollection identityMap) {
        Statuses.Results results=null;
        int n =  in.readInt() ;
        // An already-known key returns the stored instance without reading further. A reserved key
        // signals an object still under construction and stops the read.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (Statuses.Results) identityMap.get(n) ;
        }
        int n2 =  identityMap.reserve() ;

        // Unlike the constructor-built models, this object exists and is stored under the reserved
        // key before its list is read.
        results =new Statuses.Results();

        identityMap.put(n2, results);
        // a negative size marks a null list
        int size = in.readInt();
        ArrayList<OrderStatus> list;
        if (size < 0) {
            list = null;
        } else {
            // The list is sized to the count from the stream. A count of 3 reads exactly three
            // OrderStatus records.
            list = new ArrayList<>(size);
            for ( int i= 0;i<size; i++ ) {
                // Elements share the identity map, so the same OrderStatus appearing twice is
                // restored as one instance in both positions.
                list.add(OrderStatus$$Parcelable.read(in, identityMap));
            }
        }
      // A null list is set as null rather than replaced with an empty one.
      results.setOrder_statuses(list);

        // Registering under the stream's key as well lets later back-references in this parcel
        // resolve to this object.
        identityMap.put(n, results);
        return results;
    }

}
