/*
 * Wraps a Products object so it can pass through an Android Parcel under the Parceler
 * ParcelWrapper contract. writeToParcel and CREATOR open a fresh IdentityCollection and call the
 * static write and read methods. Those methods walk the product's nested objects by calling the
 * matching wrappers for features, images, group, market, count unit, full price and status, and
 * all of them share that one map. Sharing the map is what lets a product and its group refer to
 * each other: whichever is reached second travels as a key alone and is read back as the instance
 * already built.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Products$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<Products> {
    /**
     * The wrapped product; getParcel returns it and writeToParcel uses it as the root.
     */
    private Products products;

    public Products$$Parcelable(Products products) {
        this.products = products;
    }

    @Override
    public Products getParcel() {
        return products;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The fresh map scopes identity keys to this parcel; the matching read in createFromParcel
        // also starts empty.
        write(products, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * This sequence is the wire format, and read must consume the same types in the same order.
     * Any edit to one method needs the mirror edit in the other, or every later value is read into
     * the wrong field.
     */
    public static void write(Products products, Parcel parcel, int flags, org.parceler.IdentityCollection identityMap) {
        // getKey returns -1 only for a product not yet written through this map.
        int identity = identityMap.getKey(products);
        if (identity != -1) {
            // A product already written, for example one reached again through its group's
            // products list, goes out as its key alone.
            parcel.writeInt(identity);
        } else {
            // The key precedes the fields so the reader can bind the instance before nested
            // objects refer back to it.
            parcel.writeInt(identityMap.put(products));
            parcel.writeString(products.getCatalog());
            parcel.writeString(products.getCreated_at());
            parcel.writeString(products.getDescription());
            parcel.writeInt(products.getMaximum_order_no());
            parcel.writeInt(products.getTax_included());
            parcel.writeString(products.getCover());
            if (products.getSelectedFeatures() == null) {
                // -1 means a null list, so read can tell null (-1) apart from empty (0).
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(products.getSelectedFeatures().size());
                for (SelectedFeatures selectedFeatures : products.getSelectedFeatures()) {
                    SelectedFeatures$$Parcelable.write(selectedFeatures, parcel, flags, identityMap);
                }
            }
            parcel.writeString(products.getSale_date());
            parcel.writeInt(products.getCount_in_box());
            parcel.writeInt(products.getIs_bookmarked());
            parcel.writeInt(products.getRemain_days());
            parcel.writeInt(products.getId());
            parcel.writeString(products.getPallet_code());
            parcel.writeString(products.getUnique_code());
            // Booleans travel as ints, 1 for true and 0 for false; read treats only 1 as true.
            parcel.writeInt(products.isSelected() ? 1 : 0);
            // The group is written through ProductGroup's wrapper with the same map; if that
            // group's products list holds this product, the nested write meets it again and writes
            // only its key.
            ProductGroup$$Parcelable.write(products.getGroup(), parcel, flags, identityMap);
            parcel.writeString(products.getProduct_model());
            parcel.writeInt(products.getMinOrderNo());
            parcel.writeString(products.getExisting_number());
            if (products.getImages() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(products.getImages().size());
                for (Images images : products.getImages()) {
                    Images$$Parcelable.write(images, parcel, flags, identityMap);
                }
            }
            parcel.writeInt(products.isCbSelected() ? 1 : 0);
            parcel.writeInt(products.getIs_visible());
            parcel.writeInt(products.getIs_active());
            parcel.writeInt(products.getDecimal_shopping());
            if (products.getSideFeatures() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(products.getSideFeatures().size());
                for (SideFeatures sideFeatures : products.getSideFeatures()) {
                    SideFeatures$$Parcelable.write(sideFeatures, parcel, flags, identityMap);
                }
            }
            parcel.writeString(products.getBrief_description());
            // count is a double, so it must be read back with readDouble at the same position;
            // reading it as an int would throw off every later field.
            parcel.writeDouble(products.getCount());
            parcel.writeString(products.getKey_words());
            parcel.writeInt(products.getPriority());
            // Market, count unit, full price and status each go through their own wrapper, always
            // with the shared identity map.
            Markets$$Parcelable.write(products.getMarket(), parcel, flags, identityMap);
            parcel.writeString(products.getExpire_date());
            parcel.writeInt(products.getIs_offer());
            parcel.writeString(products.getName());
            CountUnit$$Parcelable.write(products.getCount_unit(), parcel, flags, identityMap);
            FullPrice$$Parcelable.write(products.getFull_price(), parcel, flags, identityMap);
            parcel.writeString(products.getCustomer());
            Status$$Parcelable.write(products.getStatus(), parcel, flags, identityMap);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Products$$Parcelable> CREATOR = new Creator<Products$$Parcelable>() {
        @Override
        public Products$$Parcelable createFromParcel(Parcel parcel) {
            // A standalone parcel always begins a new identity map, matching the one writeToParcel
            // started.
            return new Products$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public Products$$Parcelable[] newArray(int size) {
            return new Products$$Parcelable[size];
        }
    };

    /**
     * Reads a product back: it returns the instance already built under the leading key, or builds
     * a new one from the following fields in write order.
     */
    public static Products read(Parcel parcel, org.parceler.IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An instance already seen in this parcel is returned by reference
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // The key is present but only reserved, with no finished instance; reading stops
                // with a runtime exception.
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Products) identityMap.get(identity);
        }
        // Reserving the key and binding the empty product before reading its fields lets the group
        // read further down return this same instance when it refers back to the product.
        int key = identityMap.reserve();
        Products products = new Products();
        identityMap.put(key, products);
        products.setCatalog(parcel.readString());
        products.setCreated_at(parcel.readString());
        products.setDescription(parcel.readString());
        products.setMaximum_order_no(parcel.readInt());
        products.setTax_included(parcel.readInt());
        products.setCover(parcel.readString());
        int selectedFeatures_SIZE = parcel.readInt();
        List<SelectedFeatures> selectedFeatures;
        if (selectedFeatures_SIZE < 0) {
            selectedFeatures = null;
        } else {
            selectedFeatures = new ArrayList<SelectedFeatures>(selectedFeatures_SIZE);
            for (int i = 0; i < selectedFeatures_SIZE; i++) {
                selectedFeatures.add(SelectedFeatures$$Parcelable.read(parcel, identityMap));
            }
        }
        products.setSelectedFeatures(selectedFeatures);
        products.setSale_date(parcel.readString());
        products.setCount_in_box(parcel.readInt());
        products.setIs_bookmarked(parcel.readInt());
        products.setRemain_days(parcel.readInt());
        products.setId(parcel.readInt());
        products.setPallet_code(parcel.readString());
        products.setUnique_code(parcel.readString());
        // Only 1 becomes true; write emits just 1 or 0 for this flag.
        products.setSelected(parcel.readInt() == 1);
        // If this group's products list points back to this product, the nested read finds its key
        // and returns the object already being filled.
        products.setGroup(ProductGroup$$Parcelable.read(parcel, identityMap));
        products.setProduct_model(parcel.readString());
        products.setMinOrderNo(parcel.readInt());
        products.setExisting_number(parcel.readString());
        // Example: an images list of size 3 wrote 3 then three records, so the loop reads exactly
        // three; -1 leaves images null.
        int images_SIZE = parcel.readInt();
        List<Images> images;
        if (images_SIZE < 0) {
            images = null;
        } else {
            images = new ArrayList<Images>(images_SIZE);
            for (int i = 0; i < images_SIZE; i++) {
                images.add(Images$$Parcelable.read(parcel, identityMap));
            }
        }
        products.setImages(images);
        products.setCbSelected(parcel.readInt() == 1);
        products.setIs_visible(parcel.readInt());
        products.setIs_active(parcel.readInt());
        products.setDecimal_shopping(parcel.readInt());
        int sideFeatures_SIZE = parcel.readInt();
        List<SideFeatures> sideFeatures;
        if (sideFeatures_SIZE < 0) {
            sideFeatures = null;
        } else {
            sideFeatures = new ArrayList<SideFeatures>(sideFeatures_SIZE);
            for (int i = 0; i < sideFeatures_SIZE; i++) {
                sideFeatures.add(SideFeatures$$Parcelable.read(parcel, identityMap));
            }
        }
        products.setSideFeatures(sideFeatures);
        products.setBrief_description(parcel.readString());
        products.setCount(parcel.readDouble());
        products.setKey_words(parcel.readString());
        products.setPriority(parcel.readInt());
        products.setMarket(Markets$$Parcelable.read(parcel, identityMap));
        products.setExpire_date(parcel.readString());
        products.setIs_offer(parcel.readInt());
        products.setName(parcel.readString());
        products.setCount_unit(CountUnit$$Parcelable.read(parcel, identityMap));
        products.setFull_price(FullPrice$$Parcelable.read(parcel, identityMap));
        products.setCustomer(parcel.readString());
        products.setStatus(Status$$Parcelable.read(parcel, identityMap));
        // Binds the finished product under its parcel key so later references to that key return
        // it.
        identityMap.put(identity, products);
        return products;
    }
}
