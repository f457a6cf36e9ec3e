/*
 * Carries a Markets object across an Android Parcel by wrapping it. writeToParcel and the CREATOR
 * each start a fresh IdentityCollection and pass it to the static write and read methods. Those
 * two methods walk the same fields in the same order and hand the collection down to the nested
 * CityBase, Delivery_times, Products, Literal, Images and SendTimeLine wrappers. Each object is
 * prefixed by an int identity, so an object met again in one pass is written as that number alone
 * and read back as the same instance. Lists are prefixed by their size, or by -1 for null.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Implements Parcelable so Android can put it in an Intent or Bundle, and ParcelWrapper so the
 * Markets inside can be taken back out with getParcel.
 */
public class Markets$$Parcelable
    implements Parcelable, org.parceler.ParcelWrapper<co.brivedex.shoppingapp.Models.BaseModel.Markets> {
  /**
   * Holds a reference to the wrapped model, not a copy, and reads its fields only when
   * writeToParcel runs. Changes made to the Markets after wrapping are therefore included in what
   * gets written.
   */
  private co.brivedex.shoppingapp.Models.BaseModel.Markets markets$$29;

  public Markets$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Markets markets$$29) {
    this.markets$$29 = markets$$29;
  }

  @Override
  public int describeContents() {
    // 0 declares that the flattened content holds no special objects such as file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per call means shared-instance tracking covers only this one write.
    // Numbers from two separate writeToParcel calls never refer to each other.
    co.brivedex.shoppingapp.Models.BaseModel.Markets$$Parcelable.write(markets$$29, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  /**
   * Writes markets$$19 and everything reachable from it into parcel$$1. The same identityMap$$0
   * goes into every nested write, so an instance shared anywhere in the object graph, not only
   * inside this Markets, is written in full just once.
   */
  public static void write(co.brivedex.shoppingapp.Models.BaseModel.Markets markets$$19, Parcel parcel$$1, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey answers -1 for an object not yet written in this pass. Any other value is the number
    // it was given earlier, and writing only that number lets read return the earlier instance
    // instead of building a copy.
    int identity$$5 = identityMap$$0.getKey(markets$$19);
    if (identity$$5 != -1) {
      parcel$$1.writeInt(identity$$5);
    } else {
      // put registers the object and returns its new number. That number is written before the
      // fields, so read can tell from the first int alone whether a full record follows.
      parcel$$1.writeInt(identityMap$$0.put(markets$$19));
      // From here on the order of writes is the wire format, because the Parcel carries no field
      // names. read consumes ints, strings and doubles in exactly this sequence, so swapping two
      // lines here without swapping them in read shifts every later value.
      parcel$$1.writeInt(markets$$19.getCredit_pay());
      parcel$$1.writeInt(markets$$19.getDelivery_time_guarantee());
      parcel$$1.writeInt(markets$$19.getIs_favorite());
      parcel$$1.writeString(markets$$19.getMap_pic());
      parcel$$1.writeInt(markets$$19.getHave_delivery());
      parcel$$1.writeInt(markets$$19.getDistance());
      // The city record is written inline through its own wrapper with the shared identity map, so
      // it sits between distance and catalog in the stream.
      co.brivedex.shoppingapp.Models.BaseModel.CityBase$$Parcelable.write(markets$$19.getCity(), parcel$$1, flags, identityMap$$0);
      parcel$$1.writeString(markets$$19.getCatalog());
      parcel$$1.writeString(markets$$19.getIcon());
      parcel$$1.writeInt(markets$$19.getProducts_count());
      parcel$$1.writeString(markets$$19.getDescription());
      parcel$$1.writeInt(markets$$19.getDistance_to());
      parcel$$1.writeString(markets$$19.getInstagram());
      parcel$$1.writeString(markets$$19.getTitle());
      // A null list is written as -1; a non-null list is written as its size followed by each
      // element. read turns a negative size back into null, so null and empty stay distinct.
      // Example: null gives just -1, an empty list gives 0 alone, and two elements give 2 followed
      // by two element records.
      if (markets$$19.getDelivery_times() == null) {
        parcel$$1.writeInt(-1);
      }      else {
        parcel$$1.writeInt(markets$$19.getDelivery_times().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times element$$23 : markets$$19.getDelivery_times()) {
          // Each element goes through the Delivery_times wrapper with the same map. If one
          // Delivery_times instance appears twice in the list, its second occurrence is written as
          // its identity number only.
          co.brivedex.shoppingapp.Models.BaseModel.Markets$Delivery_times$$Parcelable.write(element$$23, parcel$$1, flags, identityMap$$0);
        }
      }
      if (markets$$19.getProducts() == null) {
        parcel$$1.writeInt(-1);
      }      else {
        parcel$$1.writeInt(markets$$19.getProducts().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.Products element$$24 : markets$$19.getProducts()) {
          co.brivedex.shoppingapp.Models.BaseModel.Products$$Parcelable.write(element$$24, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeInt(markets$$19.getCapacity());
      parcel$$1.writeString(markets$$19.getCover());
      parcel$$1.writeInt(markets$$19.getMinimum_order());
      // Doubles go through writeDouble here and must be read with readDouble at the same position,
      // or every value after this one is misaligned.
      parcel$$1.writeDouble(markets$$19.getScore());
      parcel$$1.writeString(markets$$19.getPay_type_string());
      parcel$$1.writeInt(markets$$19.getFree_delivery());
      parcel$$1.writeInt(markets$$19.getId());
      parcel$$1.writeString(markets$$19.getBarcode());
      // The nested Literal record for delivery_duration, placed between barcode and unique_code
      // just as read expects.
      co.brivedex.shoppingapp.Models.BaseModel.Literal$$Parcelable.write(markets$$19.getDelivery_duration(), parcel$$1, flags, identityMap$$0);
      parcel$$1.writeString(markets$$19.getUnique_code());
      parcel$$1.writeDouble(markets$$19.getLat());
      parcel$$1.writeString(markets$$19.getEmail());
      if (markets$$19.getImages() == null) {
        parcel$$1.writeInt(-1);
      }      else {
        parcel$$1.writeInt(markets$$19.getImages().size());
        for (co.brivedex.shoppingapp.Models.BaseModel.Images element$$25 : markets$$19.getImages()) {
          co.brivedex.shoppingapp.Models.BaseModel.Images$$Parcelable.write(element$$25, parcel$$1, flags, identityMap$$0);
        }
      }
      parcel$$1.writeInt(markets$$19.getOnline_pay());
      parcel$$1.writeString(markets$$19.getWebsite());
      parcel$$1.writeString(markets$$19.getAddress());
      parcel$$1.writeDouble(markets$$19.getLng());
      parcel$$1.writeString(markets$$19.getBrief_description());
      parcel$$1.writeString(markets$$19.getTelegram());
      parcel$$1.writeInt(markets$$19.getPacking_cost());
      parcel$$1.writeString(markets$$19.getPhone());
      parcel$$1.writeInt(markets$$19.getComments_count());
      parcel$$1.writeInt(markets$$19.getVerbal_reference());
      parcel$$1.writeInt(markets$$19.getFollowers_count());
      parcel$$1.writeInt(markets$$19.getWallet_pay());
      // The SendTimeLine record sits between wallet_pay and service_area, and read restores it at
      // that same point.
      co.brivedex.shoppingapp.Models.BaseModel.SendTimeLine$$Parcelable.write(markets$$19.getTimeline(), parcel$$1, flags, identityMap$$0);
      parcel$$1.writeString(markets$$19.getService_area());
      parcel$$1.writeInt(markets$$19.getLocal_pay());
      parcel$$1.writeInt(markets$$19.getCustomer_discount_percent());
      parcel$$1.writeInt(markets$$19.getCredit_percent());
      parcel$$1.writeInt(markets$$19.getDistance_from());
    }
  }

  /**
   * Rebuilds a Markets from parcel$$3, consuming exactly the values write produced for one object.
   * If the first int, the identity number, is already known to identityMap$$1, the earlier
   * instance is returned and nothing more is read for it. Otherwise a new Markets is filled field
   * by field in write's order.
   */
  @SuppressWarnings("unchecked")
  public static co.brivedex.shoppingapp.Models.BaseModel.Markets read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$6 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$6)) {
      // A number that is only reserved belongs to an object whose read has not finished. It cannot
      // be handed out as a complete instance, so deserialization stops with
      // ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$6)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (co.brivedex.shoppingapp.Models.BaseModel.Markets) identityMap$$1.get(identity$$6);
    }
    // A slot is reserved and the empty Markets is registered before any field is read, so the
    // object is already in the map while the nested reads run. This relies on Markets having a
    // no-argument constructor.
    int id$$5 = identityMap$$1.reserve();
    co.brivedex.shoppingapp.Models.BaseModel.Markets markets$$22 = new co.brivedex.shoppingapp.Models.BaseModel.Markets();
    identityMap$$1.put(id$$5, markets$$22);
    markets$$22.setCredit_pay(parcel$$3.readInt());
    markets$$22.setDelivery_time_guarantee(parcel$$3.readInt());
    markets$$22.setIs_favorite(parcel$$3.readInt());
    markets$$22.setMap_pic(parcel$$3.readString());
    markets$$22.setHave_delivery(parcel$$3.readInt());
    markets$$22.setDistance(parcel$$3.readInt());
    markets$$22.setCity(co.brivedex.shoppingapp.Models.BaseModel.CityBase$$Parcelable.read(parcel$$3, identityMap$$1));
    markets$$22.setCatalog(parcel$$3.readString());
    markets$$22.setIcon(parcel$$3.readString());
    markets$$22.setProducts_count(parcel$$3.readInt());
    markets$$22.setDescription(parcel$$3.readString());
    markets$$22.setDistance_to(parcel$$3.readInt());
    markets$$22.setInstagram(parcel$$3.readString());
    markets$$22.setTitle(parcel$$3.readString());
        // A negative size restores null. Otherwise an ArrayList sized to the count is filled by
        // calling the element reader that many times. Example: a stored 3 reads three
        // Delivery_times entries, and a stored 0 yields an empty list.
        int size$$10 = parcel$$3.readInt();
        java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times> list$$1;
        if (size$$10 < 0) {
          list$$1 = null;
        }        else {
          list$$1 = new java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Markets.Delivery_times>(size$$10);
          for (int i$$5 = 0; i$$5 < size$$10; i$$5++) {
            list$$1.add(co.brivedex.shoppingapp.Models.BaseModel.Markets$Delivery_times$$Parcelable.read(parcel$$3, identityMap$$1));
          }
        }
      markets$$22.setDelivery_times(list$$1);
          // Uses the same size-prefixed scheme for products, reading each element through the
          // Products wrapper with the shared map.
          int size$$11 = parcel$$3.readInt();
          java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Products> list$$2;
          if (size$$11 < 0) {
            list$$2 = null;
          }          else {
            list$$2 = new java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Products>(size$$11);
            for (int i$$6 = 0; i$$6 < size$$11; i$$6++) {
              list$$2.add(co.brivedex.shoppingapp.Models.BaseModel.Products$$Parcelable.read(parcel$$3, identityMap$$1));
            }
          }
        markets$$22.setProducts(list$$2);
          markets$$22.setCapacity(parcel$$3.readInt());
          markets$$22.setCover(parcel$$3.readString());
          markets$$22.setMinimum_order(parcel$$3.readInt());
          markets$$22.setScore(parcel$$3.readDouble());
          markets$$22.setPay_type_string(parcel$$3.readString());
          markets$$22.setFree_delivery(parcel$$3.readInt());
          markets$$22.setId(parcel$$3.readInt());
          markets$$22.setBarcode(parcel$$3.readString());
          markets$$22.setDelivery_duration(co.brivedex.shoppingapp.Models.BaseModel.Literal$$Parcelable.read(parcel$$3, identityMap$$1));
          markets$$22.setUnique_code(parcel$$3.readString());
          markets$$22.setLat(parcel$$3.readDouble());
          markets$$22.setEmail(parcel$$3.readString());
              // Restores the images list in the same way and at the same position as write,
              // between email and online_pay.
              int size$$12 = parcel$$3.readInt();
              java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Images> list$$3;
              if (size$$12 < 0) {
                list$$3 = null;
              }              else {
                list$$3 = new java.util.ArrayList<co.brivedex.shoppingapp.Models.BaseModel.Images>(size$$12);
                for (int i$$7 = 0; i$$7 < size$$12; i$$7++) {
                  list$$3.add(co.brivedex.shoppingapp.Models.BaseModel.Images$$Parcelable.read(parcel$$3, identityMap$$1));
                }
              }
            markets$$22.setImages(list$$3);
            markets$$22.setOnline_pay(parcel$$3.readInt());
            markets$$22.setWebsite(parcel$$3.readString());
            markets$$22.setAddress(parcel$$3.readString());
            markets$$22.setLng(parcel$$3.readDouble());
            markets$$22.setBrief_description(parcel$$3.readString());
            markets$$22.setTelegram(parcel$$3.readString());
            markets$$22.setPacking_cost(parcel$$3.readInt());
            markets$$22.setPhone(parcel$$3.readString());
            markets$$22.setComments_count(parcel$$3.readInt());
            markets$$22.setVerbal_reference(parcel$$3.readInt());
            markets$$22.setFollowers_count(parcel$$3.readInt());
            markets$$22.setWallet_pay(parcel$$3.readInt());
            markets$$22.setTimeline(co.brivedex.shoppingapp.Models.BaseModel.SendTimeLine$$Parcelable.read(parcel$$3, identityMap$$1));
            markets$$22.setService_area(parcel$$3.readString());
            markets$$22.setLocal_pay(parcel$$3.readInt());
            markets$$22.setCustomer_discount_percent(parcel$$3.readInt());
            markets$$22.setCredit_percent(parcel$$3.readInt());
            markets$$22.setDistance_from(parcel$$3.readInt());
    // Stores the finished object under the identity number read from the parcel, so any later
    // reference to that number in the same read returns this instance.
    identityMap$$1.put(identity$$6, markets$$22);
    return markets$$22;
  }

  @SuppressWarnings("unchecked")
  @Override
  public co.brivedex.shoppingapp.Models.BaseModel.Markets getParcel() {
    // Returns the model that was given to the constructor or produced by createFromParcel.
    return markets$$29;
  }

  /**
   * Android finds this static field by the name CREATOR and uses it to rebuild the wrapper from a
   * Parcel.
   */
  public static final Parcelable.Creator<Markets$$Parcelable> CREATOR = new Parcelable.Creator<Markets$$Parcelable>() {
    @SuppressWarnings("unchecked")
    @Override
    public Markets$$Parcelable createFromParcel(Parcel parcel$$5) {
      // Each rebuild starts its own IdentityCollection, matching the fresh one writeToParcel used,
      // so identity numbers only have meaning inside one parcelled value.
      return new Markets$$Parcelable(co.brivedex.shoppingapp.Models.BaseModel.Markets$$Parcelable.read(parcel$$5, new org.parceler.IdentityCollection()));
    }

    @Override
    public Markets$$Parcelable[] newArray(int size) {
      // Returns an array of nulls of the requested length, as Parcelable.Creator requires for
      // typed arrays.
      return new Markets$$Parcelable[size];
    }
  };
}
