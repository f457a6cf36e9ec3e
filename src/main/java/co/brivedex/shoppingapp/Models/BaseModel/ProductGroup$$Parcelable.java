/*
 * Wraps a ProductGroup so Android can pass it through a Parcel, following the Parceler library's
 * ParcelWrapper contract. writeToParcel and CREATOR each start a fresh IdentityCollection and hand
 * off to the static write and read methods. The Products wrapper calls the same two methods when a
 * product refers to its group. Each object goes out once, as a new key followed by its fields. Any
 * later reference to that same instance goes out as its key alone, so shared parents, children and
 * product back-links come back as the same objects.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ProductGroup$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<ProductGroup> {
    /**
     * The wrapped group; getParcel returns it and writeToParcel writes it as the root.
     */
    private ProductGroup productGroup;

    public ProductGroup$$Parcelable(ProductGroup productGroup) {
        this.productGroup = productGroup;
    }

    @Override
    public ProductGroup getParcel() {
        return productGroup;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity map for each top-level write keeps keys scoped to this one parcel;
        // createFromParcel starts its own map in the same way for reading.
        write(productGroup, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * The order of writes here is the wire format: read must take the same types in the same
     * order, so adding, removing or moving a field on one side without the other shifts every
     * later value.
     */
    public static void write(ProductGroup productGroup, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet written in this parcel.
        int identity = identityMap.getKey(productGroup);
        if (identity != -1) {
            // Already written: only its key goes out, which keeps the parent, children and
            // products links from recursing without end.
            parcel.writeInt(identity);
        } else {
            // The key goes out before the fields, so read can register the new instance before any
            // nested reference to it comes back.
            parcel.writeInt(identityMap.put(productGroup));
            parcel.writeString(productGroup.getCover());
            write(productGroup.getParent(), parcel, flags, identityMap);
            if (productGroup.getImages() == null) {
                // -1 marks a null list and stays distinct from 0 for an empty one; read turns any
                // negative size back into null.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productGroup.getImages().size());
                for (Images images : productGroup.getImages()) {
                    Images$$Parcelable.write(images, parcel, flags, identityMap);
                }
            }
            if (productGroup.getChildren() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productGroup.getChildren().size());
                for (ProductGroup productGroup$Child : productGroup.getChildren()) {
                    write(productGroup$Child, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(productGroup.getChildren_count());
            parcel.writeString(productGroup.getIcon());
            parcel.writeInt(productGroup.getDirect_products_count());
            parcel.writeInt(productGroup.getDirect_children_count());
            parcel.writeString(productGroup.getName());
            parcel.writeString(productGroup.getDescription());
            parcel.writeInt(productGroup.getId());
            if (productGroup.getProducts() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(productGroup.getProducts().size());
                for (Products products : productGroup.getProducts()) {
                    Products$$Parcelable.write(products, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductGroup$$Parcelable> CREATOR = new Creator<ProductGroup$$Parcelable>() {
        @Override
        public ProductGroup$$Parcelable createFromParcel(Parcel parcel) {
            return new ProductGroup$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public ProductGroup$$Parcelable[] newArray(int size) {
            return new ProductGroup$$Parcelable[size];
        }
    };

    /**
     * Returns either the instance already built under the key read first, or a new group filled
     * from the fields that follow.
     */
    public static ProductGroup read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An instance already seen in this parcel is returned by reference
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // The key is known but is still only reserved, so deserialization stops here with
                // a runtime exception instead of returning an object.
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProductGroup) identityMap.get(identity);
        }
        // The empty group is registered before any field is read, so a parent, child or product
        // pointing back to it resolves to this same instance.
        int key = identityMap.reserve();
        ProductGroup productGroup = new ProductGroup();
        identityMap.put(key, productGroup);
        productGroup.setCover(parcel.readString());
        productGroup.setParent(read(parcel, identityMap));
        // Example: a group with two images wrote 2 followed by two image records, so the loop
        // reads exactly two; a null list wrote -1 and comes back as null.
        int image_SIZE = parcel.readInt();
        List<Images> images;
        if (image_SIZE < 0) {
            images = null;
        } else {
            images = new ArrayList<Images>(image_SIZE);
            for (int i = 0; i < image_SIZE; i++) {
                images.add(Images$$Parcelable.read(parcel, identityMap));
            }
        }
        productGroup.setImages(images);
        int child_SIZE = parcel.readInt();
        List<ProductGroup> children;
        if (child_SIZE < 0) {
            children = null;
        } else {
            children = new ArrayList<ProductGroup>(child_SIZE);
            for (int i = 0; i < child_SIZE; i++) {
                children.add(read(parcel, identityMap));
            }
        }
        productGroup.setChildren(children);
        productGroup.setChildren_count(parcel.readInt());
        productGroup.setIcon(parcel.readString());
        productGroup.setDirect_products_count(parcel.readInt());
        productGroup.setDirect_children_count(parcel.readInt());
        productGroup.setName(parcel.readString());
        productGroup.setDescription(parcel.readString());
        productGroup.setId(parcel.readInt());
        int products$$SIZE = parcel.readInt();
        List<Products> products$$;
        if (products$$SIZE < 0) {
            products$$ = null;
        } else {
            products$$ = new ArrayList<Products>(products$$SIZE);
            for (int i = 0; i < products$$SIZE; i++) {
                products$$.add(Products$$Parcelable.read(parcel, identityMap));
            }
        }
        productGroup.setProducts(products$$);
        // Binds the finished group under the key read from the parcel, so later references
        // carrying that key return it.
        identityMap.put(identity, productGroup);
        return productGroup;
    }
}
