/*
 * Lets a ChatMessage travel through an Android Parcel. write appends an id and then the message
 * fields, with the sender passed to User$$Parcelable on the same IdentityCollection. read consumes
 * the same sequence in the same order. writeToParcel and CREATOR each start a new collection, so
 * object sharing holds only within one parcel.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatMessage$$Parcelable implements Parcelable, ParcelWrapper<ChatMessage> {
    private ChatMessage chatMessage;
    /**
     * Android finds this field by name when it rebuilds the wrapper from a parcel.
     */
    public static final Parcelable.Creator<ChatMessage$$Parcelable> CREATOR = new Parcelable.Creator<ChatMessage$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public ChatMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new ChatMessage$$Parcelable(ChatMessage$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public ChatMessage$$Parcelable[] newArray(int size) {
            return new ChatMessage$$Parcelable[size];
        }
    };

    public ChatMessage$$Parcelable(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    /**
     * Returns the ChatMessage recorded at the current parcel position. A User shared by several
     * messages in the same parcel comes back as a single object.
     */
    public static ChatMessage read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // an instance already read under this id is returned instead of a new one
        if (identityCollection.containsKey(readInt)) {
            // The id is still mid-construction, so continuing would loop forever; deserialization
            // stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ChatMessage) identityCollection.get(readInt);
        }
        // The new object is registered before the nested User read and again under readInt once
        // its fields are filled.
        int reservedId = identityCollection.reserve();
        ChatMessage chatMessage = new ChatMessage();
        identityCollection.put(reservedId, chatMessage);
        // The order here must match write: file, sender, time, id, seen flag, text, side. A swap
        // would give, for example, the text to the side field.
        chatMessage.setMessage_file(parcel.readString());
        chatMessage.setSender_user(User$$Parcelable.read(parcel, identityCollection));
        chatMessage.setCreated_at(parcel.readString());
        chatMessage.setId(parcel.readInt());
        chatMessage.setIs_seen(parcel.readInt());
        chatMessage.setMessage(parcel.readString());
        chatMessage.setThe_side(parcel.readString());
        identityCollection.put(readInt, chatMessage);
        return chatMessage;
    }

    /**
     * Appends chatMessage, or only its id if this collection has written it before.
     */
    public static void write(ChatMessage chatMessage, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // instances already written are stored only as a reference to their id
        int existingId = identityCollection.getKey(chatMessage);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(identityCollection.put(chatMessage));
        parcel.writeString(chatMessage.getMessage_file());
        // The same collection is passed on, so a sender already written elsewhere in this parcel
        // is stored as a reference.
        User$$Parcelable.write(chatMessage.getSender_user(), parcel, flags, identityCollection);
        parcel.writeString(chatMessage.getCreated_at());
        parcel.writeInt(chatMessage.getId());
        parcel.writeInt(chatMessage.getIs_seen());
        parcel.writeString(chatMessage.getMessage());
        parcel.writeString(chatMessage.getThe_side());
    }

    @Override // org.parceler.ParcelWrapper
    public ChatMessage getParcel() {
        return this.chatMessage;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // A new collection per call keeps ids from one parcel out of the next.
        write(this.chatMessage, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
