/*
 * Writes a SideFeatures, a title plus a list of FeatureValues, into a Parcel and rebuilds it,
 * wrapping one instance for Android's Parcelable contract. A first-seen object writes its identity
 * key, its title, then the list length and each element through FeatureValues$$Parcelable with the
 * shared IdentityCollection. A length of -1 marks a null list. read collects the title and list
 * first and only then calls the two-argument constructor.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class SideFeatures$$Parcelable
    implements Parcelable, ParcelWrapper<SideFeatures>
{

    private SideFeatures sideFeatures$$0;
    public final static Creator<SideFeatures$$Parcelable> CREATOR = new Creator<SideFeatures$$Parcelable>() {


        @Override
        public SideFeatures$$Parcelable createFromParcel(Parcel parcel) {
            return new SideFeatures$$Parcelable(SideFeatures$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SideFeatures$$Parcelable[] newArray(int size) {
            return new SideFeatures$$Parcelable[size] ;
        }

    }
    ;

    public SideFeatures$$Parcelable(SideFeatures sideFeatures) {
        this.sideFeatures$$0 = sideFeatures;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A standalone write starts a new IdentityCollection, so numbering begins again for this
        // parcel.
        write(sideFeatures$$0, out, flags, new IdentityCollection());
    }

    public static void write(SideFeatures sideFeatures, Parcel out, int flags, IdentityCollection identityMap) {
        // A SideFeatures already written in this pass is written as its key alone, and read
        // returns the existing instance.
        int i2 = identityMap.getKey(sideFeatures);
        if (i2!= -1) {
            out.writeInt(i2);
        } else {
            out.writeInt(identityMap.put(sideFeatures));
            out.writeString(sideFeatures.getFeature_title());
            List<FeatureValues> list = sideFeatures.getFeature_values() ;
            // Null and empty stay distinct: null writes -1, while an empty list writes 0 and reads
            // back as an empty ArrayList.
            if (list== null) {
                out.writeInt(-1);
            } else {
                // For a list of 3 elements this writes 3 and then three FeatureValues records.
                // Each record may be a bare key if that element was written earlier in the pass.
                out.writeInt(list.size());
                for (FeatureValues object : list) {
                    FeatureValues$$Parcelable.write(object, out, flags,  identityMap);
                }
            }
        }
    }

    @Override
    public SideFeatures getParcel() {
        return sideFeatures$$0;
    }

    public static SideFeatures read(Parcel in, IdentityCollection identityMap) {
        SideFeatures sideFeatures=null;
        int n =  in.readInt() ;
        // A known key returns the stored instance. A reserved one names an object still being
        // built and stops the read.
        if ( identityMap.containsKey(n) ) {
            if ( identityMap.isReserved(n)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.") ;
            }
            return (SideFeatures) identityMap.get(n) ;
        }
        // The key is reserved before the title and list are read, but no object is stored under it
        // until the constructor runs.
        int n2 =  identityMap.reserve() ;

        String featureTitle = in.readString();
        // a negative size marks a null list
        int size = in.readInt();
        ArrayList<FeatureValues> list;
        if (size < 0) {
            list = null;
        } else {
            // The ArrayList is sized to the count read. A count of 2 reads exactly two
            // FeatureValues records from the stream.
            list = new ArrayList<>(size);
            for ( int i= 0;i<size; i++ ) {
                // Elements share this identity map, so an element written twice in the pass comes
                // back as the same instance in both positions.
                list.add(FeatureValues$$Parcelable.read(in, identityMap));
            }
        }
        // The constructor runs only after every element is read. During the element reads this
        // object's reserved key has no instance behind it.
        sideFeatures =new SideFeatures(featureTitle, list);

        identityMap.put(n2, sideFeatures);
        // Storing under both the reserved key and the stream's key lets later back-references in
        // the parcel resolve to this object.
        identityMap.put(n, sideFeatures);
        return sideFeatures;
    }

}
