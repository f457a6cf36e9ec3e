/*
 * Copies a SendChat.Results into a Parcel and back, wrapping one instance for Android's Parcelable
 * contract. After the identity key, a first-seen object writes is_sent as an int and then its
 * ChatMessage through ChatMessage$$Parcelable, sharing the caller's IdentityCollection.
 * SendChat$$Parcelable calls these static methods for its nested results. CREATOR and
 * writeToParcel use them directly when a Results is parceled on its own.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendChat$Results$$Parcelable
    implements Parcelable, ParcelWrapper<SendChat.Results>
{

    private SendChat.Results results$$0;
    public final static Creator<SendChat$Results$$Parcelable> CREATOR = new Creator<SendChat$Results$$Parcelable>() {


        @Override
        public SendChat$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new SendChat$Results$$Parcelable(SendChat$Results$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SendChat$Results$$Parcelable[] newArray(int size) {
            return new SendChat$Results$$Parcelable[size] ;
        }

    }
    ;

    public SendChat$Results$$Parcelable(SendChat.Results results) {
        this.results$$0 = results;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A fresh IdentityCollection is used here because this is the start of a standalone write,
        // not a nested one.
        write(results$$0, out, flags, new IdentityCollection());
    }

    public static void write(SendChat.Results results, Parcel out, int flags, IdentityCollection identityMap) {
        // An object already numbered in this pass is written as its key alone, and read returns
        // the stored instance for it.
        int i2 = identityMap.getKey(results);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(results));
            // is_sent precedes the message. read must consume the int first, or the message reader
            // would take it as an identity key.
            out.writeInt(results.getIs_sent());
            // The same identity map flows into the ChatMessage writer, so that message shares key
            // numbering with the rest of the tree.
            ChatMessage$$Parcelable.write(results.getMessage(), out, flags, identityMap);
        }
    }

    @Override
    public SendChat.Results getParcel() {
        return results$$0;
    }

    public static SendChat.Results read(Parcel in, IdentityCollection identityMap) {
        SendChat.Results results=null;
        int n =  in.readInt() ;
        // A known key is returned as the existing instance. A merely reserved key means the object
        // is still being built, and reading fails.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (SendChat.Results) identityMap.get(n) ;
        }
        int n2 =  identityMap.reserve() ;

        // The object is registered under the reserved key before its fields are filled, so a
        // lookup of that key during the ChatMessage read gets this instance.
        results =new SendChat.Results();

        identityMap.put(n2, results);
      results.setIs_sent(

           in.readInt()
      );

      results.setMessage(

            ChatMessage$$Parcelable.read(in, identityMap)
      );

        // A second registration under the stream's key lets later references in this parcel
        // resolve to the finished object.
        identityMap.put(n, results);
        return results;
    }

}
