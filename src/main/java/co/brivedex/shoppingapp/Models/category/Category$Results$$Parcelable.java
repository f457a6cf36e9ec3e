/*
 * Parcels the Results part of a category response in three parts: the pagination, the product
 * group, and the product list, each written through its own Parcelable class with the shared
 * IdentityCollection. The list is stored as a count followed by one Products record per entry, and
 * a null list is written as -1. read rebuilds the same parts in the same sequence, so Pagination,
 * ProductGroup and Products objects that are referenced more than once come back as one shared
 * instance each.
 */
package co.brivedex.shoppingapp.Models.category;

import android.os.Parcel;
import android.os.Parcelable;

import co.brivedex.shoppingapp.Models.BaseModel.Pagination$$Parcelable;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroup$$Parcelable;
import co.brivedex.shoppingapp.Models.BaseModel.Products;
import co.brivedex.shoppingapp.Models.BaseModel.Products$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Category$Results$$Parcelable
        implements Parcelable, ParcelWrapper<Category.Results> {
    private Category.Results results$$0;

    public Category$Results$$Parcelable(Category.Results results$$0) {
        this.results$$0 = results$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Category$Results$$Parcelable.write(this.results$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(Category.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityMap.put(results));
        // Pagination comes first and the group second, and read must consume them in that same
        // sequence.
        Pagination$$Parcelable.write(results.getPaginate_for_products(), parcel, flags, identityMap);
        ProductGroup$$Parcelable.write(results.getGroup(), parcel, flags, identityMap);
        // A null product list is written as -1; a list of three products writes 3 followed by
        // three Products records.
        if (results.getProducts() == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(results.getProducts().size());
            for (Products products : results.getProducts()) {
                Products$$Parcelable.write(products, parcel, flags, identityMap);
            }
        }
    }

    @Override
    public Category.Results getParcel() {
        return this.results$$0;
    }

    public static Category.Results read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<Products> arrayList;
        int index;
        int identity = parcel.readInt();
        // A known identity means this Results object was already rebuilt in this parcel, so the
        // earlier instance is reused.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Category.Results) identityMap.get(identity);
        }
        // Registering the object before reading its parts lets any nested reference back to it be
        // detected instead of recursing.
        int reservation = identityMap.reserve();
        Category.Results results = new Category.Results();
        identityMap.put(reservation, results);
        results.setPaginate_for_products(Pagination$$Parcelable.read(parcel, identityMap));
        results.setGroup(ProductGroup$$Parcelable.read(parcel, identityMap));
        int size = parcel.readInt();
        // Any negative count restores a null list, and 0 restores an empty one.
        if (size < 0) {
            arrayList = null;
        } else {
            arrayList = new ArrayList<Products>(size);
            index = 0;
            // Exactly size records are read, so the count and the records must match what write
            // produced.
            while (index < size) {
                arrayList.add(Products$$Parcelable.read(parcel, identityMap));
                ++index;
            }
        }
        results.setProducts(arrayList);
        identityMap.put(identity, results);
        return results;
    }

}
