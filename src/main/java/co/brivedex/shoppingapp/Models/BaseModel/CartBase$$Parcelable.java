package co.brivedex.shoppingapp.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CartBase, used to hand the basket to PaymentActivity and
 * ShowMsgDeleteBasketSheet. A size of -1 marks a null item list.
 */
public class CartBase$$Parcelable
    implements Parcelable, ParcelWrapper<CartBase>
{

  private CartBase cartBase;
  public final static Parcelable.Creator<CartBase$$Parcelable> CREATOR = new Creator<CartBase$$Parcelable>() {


    @Override
    public CartBase$$Parcelable createFromParcel(Parcel parcel) {
      // A fresh identity map for each parcel, so the market and items are only shared within this
      // one.
      return new CartBase$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public CartBase$$Parcelable[] newArray(int size) {
      return new CartBase$$Parcelable[size] ;
    }
  };

  public CartBase$$Parcelable(CartBase cartBase) {
    this.cartBase = cartBase;
  }

  @Override
  public int describeContents() {
      return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(cartBase, parcel, flags, new IdentityCollection());
  }

  /**
   * An instance already in this parcel is written as its identity key only; a null one is written
   * as the key IdentityCollection keeps for null.
   */
  public static void write(CartBase cartBase, Parcel parcel, int flags, IdentityCollection identityMap) {
    // -1 means this cart has not been written to this parcel yet.
    int identity = identityMap.getKey(cartBase);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(cartBase));
      // The market comes first and uses the same map, so read() must read it before the item
      // count.
      Markets$$Parcelable.write(cartBase.getMarket(), parcel, flags, identityMap);
      if (cartBase.getItems() == null) {
        // -1 marks a null list. An empty list writes 0 and reads back as empty, not null.
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(cartBase.getItems().size());
        // Items share the identity map, so an item listed twice is written once and read back as
        // one object.
        for (CartItem item : cartBase.getItems()) {
          CartItem$$Parcelable.write(item, parcel, flags, identityMap);
        }
      }
      parcel.writeString(cartBase.getDate());
      parcel.writeString(cartBase.getPayable());
      parcel.writeString(cartBase.getTotal_price());
      parcel.writeString(cartBase.getTotal_discount());
      parcel.writeInt(cartBase.getTotal_tax());
      parcel.writeInt(cartBase.getTotal_count());
    }
  }

  /**
   * Reads the fields back in the order write() put them; a known key returns the instance already
   * read, and a reserved one means a loop.
   */
  public static CartBase read(Parcel parcel, IdentityCollection identityMap) {
    int _id = parcel.readInt();
    if (identityMap.containsKey(_id)) {
      if (identityMap.isReserved(_id)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CartBase) identityMap.get(_id);
    }
    // The key is reserved before the nested reads, so an item or market referring back to this
    // cart throws.
    int _id2 = identityMap.reserve();
    CartBase cartBase;
    cartBase = new CartBase();
    identityMap.put(_id2, cartBase);
    cartBase.setMarket(Markets$$Parcelable.read(parcel, identityMap));
    int itemsSize = parcel.readInt();
    ArrayList<CartItem> _items = null;
    // Any negative size gives a null list, and 0 gives an empty one.
    if (itemsSize >= 0) {
      _items = new ArrayList<CartItem>(itemsSize);
      for (int i = 0; i < itemsSize; i++) {
        _items.add(CartItem$$Parcelable.read(parcel, identityMap));
      }
    }
    cartBase.setItems(_items);
    cartBase.setDate(parcel.readString());
    cartBase.setPayable(parcel.readString());
    cartBase.setTotal_price(parcel.readString());
    cartBase.setTotal_discount(parcel.readString());
    cartBase.setTotal_tax(parcel.readInt());
    cartBase.setTotal_count(parcel.readInt());
    // Registered under the key from the parcel, so later references return this same cart.
    identityMap.put(_id, cartBase);
    return cartBase;
  }

  @Override
  public CartBase getParcel() {
    return cartBase;
  }
}
