/*
 * Parcels the Results part of a groups response as an identity number followed by two lists of
 * ProductGroup: special_groups first, then product_groups. Each list is stored as a count followed
 * by that many ProductGroup records, with -1 marking a null list. Both lists share the caller's
 * IdentityCollection, so a group that appears in both lists is written in full only the first time
 * and by number the second time, and read then places that one instance in both lists.
 */
package co.brivedex.shoppingapp.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProductGroups$Results$$Parcelable
        implements Parcelable, ParcelWrapper<ProductGroups.Results> {
    private ProductGroups.Results results$$0;

    public ProductGroups$Results$$Parcelable(ProductGroups.Results results$$0) {
        this.results$$0 = results$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ProductGroups$Results$$Parcelable.write(this.results$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(ProductGroups.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(results));
        // Special groups are written first; read must consume them first as well, or the two lists
        // would be read in each other's place.
        if (results.getSpecial_groups() == null) {
            parcel.writeInt(-1);
        } else {
            // For one special group and two product groups the stream is the key, 1, one record,
            // then 2 and two records.
            parcel.writeInt(results.getSpecial_groups().size());
            for (ProductGroup productGroup : results.getSpecial_groups()) {
                ProductGroup$$Parcelable.write(productGroup, parcel, flags, identityMap);
            }
        }
        if (results.getProduct_groups() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(results.getProduct_groups().size());
            for (ProductGroup productGroup : results.getProduct_groups()) {
                ProductGroup$$Parcelable.write(productGroup, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public ProductGroups.Results getParcel() {
        return this.results$$0;
    }

    public static ProductGroups.Results read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<ProductGroup> arrayList;
        int index;
        int identity = parcel.readInt();
        // A known identity means this Results was already rebuilt in this parcel, so the same
        // object is returned.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (ProductGroups.Results) identityMap.get(identity);
        }
        // Registering the object before reading either list lets any nested reference back to it
        // be detected.
        int reservation = identityMap.reserve();
        ProductGroups.Results results = new ProductGroups.Results();
        identityMap.put(reservation, results);
        int size = parcel.readInt();
        // A negative count restores null and 0 restores an empty list, which keeps the two cases
        // separate.
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<ProductGroup>(size);
            index = 0;
            while (index < size) {
                arrayList.add(ProductGroup$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }
        results.setSpecial_groups(arrayList);
        // The second count is read only after the whole first list, because the records follow
        // directly one after another in the stream.
        int size2 = parcel.readInt();
        ArrayList<ProductGroup> arrayList2 = null;
        // As with the first list, any negative count leaves this list null.
        if (size2 >= 0) {
            arrayList2 = new ArrayList<ProductGroup>(size2);
            int index2 = 0;
            while (index2 < size2) {
                arrayList2.add(ProductGroup$$Parcelable.read(parcel, identityMap));
                ++index2;
            }
        }
        results.setProduct_groups(arrayList2);
        identityMap.put(identity, results);
        return results;
    }

}
