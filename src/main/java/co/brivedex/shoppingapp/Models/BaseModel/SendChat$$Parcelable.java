/*
 * Writes a SendChat response into a Parcel and rebuilds it, wrapping one instance for Android's
 * Parcelable contract. A record is an identity key, then the nested Results through
 * SendChat$Results$$Parcelable, then success as an int, then the developer message and the user
 * message. Reading consumes these in exactly that order. The nested writer and reader receive the
 * same IdentityCollection, so an object reached twice within one pass is written once and restored
 * as one instance.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendChat$$Parcelable
    implements Parcelable, ParcelWrapper<SendChat>
{

    private SendChat sendChat$$0;
    public final static Creator<SendChat$$Parcelable> CREATOR = new Creator<SendChat$$Parcelable>() {


        @Override
        public SendChat$$Parcelable createFromParcel(Parcel parcel) {
            return new SendChat$$Parcelable(SendChat$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SendChat$$Parcelable[] newArray(int size) {
            return new SendChat$$Parcelable[size] ;
        }

    }
    ;

    public SendChat$$Parcelable(SendChat sendChat) {
        this.sendChat$$0 = sendChat;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A new IdentityCollection per top-level write makes key numbering start over for each
        // parcel.
        write(sendChat$$0, out, flags, new IdentityCollection());
    }

    public static void write(SendChat sendChat, Parcel out, int flags, IdentityCollection identityMap) {
        int i2 = identityMap.getKey(sendChat);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(sendChat));
            // The shared identity map is passed down, so a Results already written earlier in this
            // pass appears here only as its key.
            SendChat$Results$$Parcelable.write(sendChat.getResults(), out, flags, identityMap);
            // success travels as an int, followed by the two message strings. read sets them in
            // this same sequence.
            out.writeInt(sendChat.getSuccess());
            out.writeString(sendChat.getDeveloper_message());
            out.writeString(sendChat.getUser_message());
        }
    }

    @Override
    public SendChat getParcel() {
        return sendChat$$0;
    }

    public static SendChat read(Parcel in, IdentityCollection identityMap) {
        SendChat sendChat=null;
        int n =  in.readInt() ;
        // A key already in the map is a back-reference to an object read earlier. A key that is
        // only reserved belongs to an object still under construction, and reading stops with an
        // exception.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (SendChat) identityMap.get(n) ;
        }
        int n2 =  identityMap.reserve() ;

        // The instance is created with the no-argument constructor and stored under the reserved
        // key before any field is read. A lookup of that key during the nested Results read
        // therefore finds this partly filled object instead of a bare reservation.
        sendChat =new SendChat();

        identityMap.put(n2, sendChat);
      sendChat.setResults(

            SendChat$Results$$Parcelable.read(in, identityMap)
      );

      sendChat.setSuccess(

           in.readInt()
      );

      sendChat.setDeveloper_message(

           in.readString()
      );
        sendChat.setUser_message(

              in.readString()
        );

        // The instance is also stored under the key read from the stream, so later back-references
        // in the same parcel resolve to it.
        identityMap.put(n, sendChat);
        return sendChat;
    }

}
