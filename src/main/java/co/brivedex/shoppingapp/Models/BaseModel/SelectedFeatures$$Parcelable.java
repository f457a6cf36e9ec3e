/*
 * Copies a SelectedFeatures into an Android Parcel and rebuilds it from one, wrapping a single
 * instance for Android's Parcelable contract. writeToParcel and CREATOR each start a fresh
 * IdentityCollection and pass it to the static write and read. Wrappers of enclosing models can
 * also call write and read with their own shared collection. Each record is an identity key and,
 * the first time an object is seen in a pass, its value string followed by its title string.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SelectedFeatures$$Parcelable
    implements Parcelable, ParcelWrapper<SelectedFeatures>
{

    /**
     * The wrapped instance; getParcel returns it and writeToParcel serializes it.
     */
    private SelectedFeatures selectedFeatures$$0;
    public final static Creator<SelectedFeatures$$Parcelable> CREATOR = new Creator<SelectedFeatures$$Parcelable>() {


        @Override
        public SelectedFeatures$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level read gets a new IdentityCollection, so keys from one parcel never
            // resolve against objects from another.
            return new SelectedFeatures$$Parcelable(SelectedFeatures$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SelectedFeatures$$Parcelable[] newArray(int size) {
            return new SelectedFeatures$$Parcelable[size] ;
        }

    }
    ;

    public SelectedFeatures$$Parcelable(SelectedFeatures selectedFeatures) {
        this.selectedFeatures$$0 = selectedFeatures;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        write(selectedFeatures$$0, out, flags, new IdentityCollection());
    }

    public static void write(SelectedFeatures selectedFeatures, Parcel out, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass. Otherwise only its
        // existing key is written, so a repeated reference costs one int and read hands back the
        // instance already stored under that key.
        int i2 = identityMap.getKey(selectedFeatures);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(selectedFeatures));
            // The value is written before the title because read passes the two strings to the
            // constructor in that order. Changing either side alone swaps the fields.
            out.writeString(selectedFeatures.getFeature_value());
            out.writeString(selectedFeatures.getFeature_title());
        }
    }

    @Override
    public SelectedFeatures getParcel() {
        return selectedFeatures$$0;
    }

    public static SelectedFeatures read(Parcel in, IdentityCollection identityMap) {
        SelectedFeatures selectedFeatures=null;
        int n =  in.readInt() ;
        // A key already in the map is a back-reference. If it is only reserved, the object it
        // names is still being built and cannot be returned.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (SelectedFeatures) identityMap.get(n) ;
        }
        // The constructor needs both strings, so the instance exists only after they are read. It
        // is then stored under the reserved key and under the key read from the stream.
        int n2 =  identityMap.reserve() ;

        // Java evaluates arguments left to right, so the first readString becomes feature_value
        // and the second becomes feature_title.
        selectedFeatures =new SelectedFeatures(
                in.readString(),
        in.readString()
);

        identityMap.put(n2, selectedFeatures);
        identityMap.put(n, selectedFeatures);
        return selectedFeatures;
    }

}
