/*
 * Writes a Statuses response into a Parcel and rebuilds it, wrapping one instance for Android's
 * Parcelable contract. A record is an identity key, then the nested Results through
 * Statuses$Results$$Parcelable under the same IdentityCollection, then success as an int, then the
 * developer and user messages. read creates the object with its no-argument constructor, registers
 * it, and fills each field through setters in the order the fields were written.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Statuses$$Parcelable
    implements Parcelable, ParcelWrapper<Statuses>
{

    private Statuses statuses$$0;
    public final static Creator<Statuses$$Parcelable> CREATOR = new Creator<Statuses$$Parcelable>() {


        @Override
        public Statuses$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read uses its own IdentityCollection, so keys from this parcel
            // resolve only against objects read from it.
            return new Statuses$$Parcelable(Statuses$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Statuses$$Parcelable[] newArray(int size) {
            return new Statuses$$Parcelable[size] ;
        }

    }
    ;

    public Statuses$$Parcelable(Statuses statuses) {
        this.statuses$$0 = statuses;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A standalone write starts numbering afresh with a new identity map.
        write(statuses$$0, out, flags, new IdentityCollection());
    }

    public static void write(Statuses statuses, Parcel out, int flags, IdentityCollection identityMap) {
        // A Statuses already written in this pass is written as its key alone, and read returns
        // the same instance for it.
        int i2 = identityMap.getKey(statuses);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(statuses));
            // Results goes first, sharing the identity map. read must call
            // Statuses$Results$$Parcelable.read before reading success.
            Statuses$Results$$Parcelable.write(statuses.getResults(), out, flags, identityMap);
            // After the nested results come success as an int, then the developer message, then
            // the user message.
            out.writeInt(statuses.getSuccess());
            out.writeString(statuses.getDeveloper_message());
            out.writeString(statuses.getUser_message());
        }
    }

    @Override
    public Statuses getParcel() {
        return statuses$$0;
    }

    public static Statuses read(Parcel in, IdentityCollection identityMap) {
        Statuses statuses=null;
        int n =  in.readInt() ;
        // A known key returns the stored object. A key that is only reserved means the object is
        // still being built, so reading fails.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (Statuses) identityMap.get(n) ;
        }
        int n2 =  identityMap.reserve() ;

        // The object is registered under the reserved key before its fields are read, so a lookup
        // of that key during the nested Results read finds this instance.
        statuses =new Statuses();

        identityMap.put(n2, statuses);
      statuses.setResults(

            Statuses$Results$$Parcelable.read(in, identityMap)
      );

      statuses.setSuccess(

           in.readInt()
      );

      statuses.setDeveloper_message(

           in.readString()
      );
        statuses.setUser_message(

              in.readString()
        );

        // A second registration under the stream's key lets later references in the same parcel
        // resolve to the finished object.
        identityMap.put(n, statuses);
        return statuses;
    }

}
