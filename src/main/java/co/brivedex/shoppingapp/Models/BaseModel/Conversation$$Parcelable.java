/*
 * Lets a Conversation travel through an Android Parcel. write appends an id, the unread count, the
 * last ChatMessage through its own wrapper, then the avatar, id and title. read rebuilds them in
 * the same order. Both share one IdentityCollection down through the message and its sender, so
 * repeated objects are stored once per parcel.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Conversation$$Parcelable implements Parcelable, ParcelWrapper<Conversation> {
    private Conversation conversation;
    /**
     * Android finds this static field by name to recreate the wrapper.
     */
    public static final Parcelable.Creator<Conversation$$Parcelable> CREATOR = new Parcelable.Creator<Conversation$$Parcelable>() {
        @Override // android.os.Parcelable.Creator
        public Conversation$$Parcelable createFromParcel(Parcel parcel) {
            return new Conversation$$Parcelable(Conversation$$Parcelable.read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override // android.os.Parcelable.Creator
        public Conversation$$Parcelable[] newArray(int size) {
            return new Conversation$$Parcelable[size];
        }
    };

    public Conversation$$Parcelable(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * Returns the Conversation recorded at the current parcel position, or the object already
     * built for a repeated id.
     */
    public static Conversation read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int readInt = parcel.readInt();
        // an instance already read under this id is returned instead of a new one
        if (identityCollection.containsKey(readInt)) {
            // The id is still being built, meaning a reference cycle, and reading stops with ParcelerRuntimeException.
            if (identityCollection.isReserved(readInt)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Conversation) identityCollection.get(readInt);
        }
        int reservedId = identityCollection.reserve();
        Conversation conversation = new Conversation();
        identityCollection.put(reservedId, conversation);
        conversation.setUnseen_messages_count(parcel.readInt());
        // This nested read also reads the message's sender User, all on the same collection, so
        // the parcel position moves past both records.
        conversation.setLast_message(ChatMessage$$Parcelable.read(parcel, identityCollection));
        conversation.setAvatar(parcel.readString());
        conversation.setId(parcel.readInt());
        conversation.setTitle(parcel.readString());
        identityCollection.put(readInt, conversation);
        return conversation;
    }

    /**
     * Appends conversation, or only its id if it was already written with this collection.
     */
    public static void write(Conversation conversation, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        // instances already written are stored only as a reference to their id
        int existingId = identityCollection.getKey(conversation);
        if (existingId != -1) {
            parcel.writeInt(existingId);
            return;
        }
        parcel.writeInt(identityCollection.put(conversation));
        parcel.writeInt(conversation.getUnseen_messages_count());
        // A last message that was already written elsewhere in this parcel is stored as a
        // reference to its id.
        ChatMessage$$Parcelable.write(conversation.getLast_message(), parcel, flags, identityCollection);
        parcel.writeString(conversation.getAvatar());
        parcel.writeInt(conversation.getId());
        parcel.writeString(conversation.getTitle());
    }

    @Override // org.parceler.ParcelWrapper
    public Conversation getParcel() {
        return this.conversation;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Each call starts a new collection, so references are shared only within one parcel.
        write(this.conversation, parcel, flags, new org.parceler.IdentityCollection());
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }
}
