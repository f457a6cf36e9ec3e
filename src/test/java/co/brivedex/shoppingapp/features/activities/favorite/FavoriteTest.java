/*
 * Checks favourites end to end on a tall w400dp-h2000dp window. Each test signs in a new mobile so
 * that it starts with no bookmarks, opens the main screen through the splash, and reaches
 * FavoriteActivity from the profile tab (tag 4). detail opens a product from the home tab's
 * specials list. heart taps a heart icon and waits for both the message and the new drawable.
 * names joins the shown titles with "|".
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w400dp-h2000dp")
public class FavoriteTest extends ShopTestBase {

    /**
     * Set by each test and read by detail to find the fragment the home tab shows.
     */
    private MainActivity main;

    @Test
    public void bookmarkedProductsFromTheDetailAreListedInFavouritesFromTheProfile() throws Exception {
        signIn("09121110001"); // a new user, so no bookmarks of the data
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);

        DetailProductActivity orange = detail(0);
        // The first product and its shop are bookmarked, the second product is bookmarked, and the
        // third is bookmarked and then taken back, so only two products should end up listed.
        heart(orange, R.id.imgFAV, "Product added to your favourites", R.drawable.ic_favorite_select);
        heart(orange, R.id.imgFavMarket, "Shop added to your favourites", R.drawable.ic_favorite_select);
        DetailProductActivity apple = detail(1);
        heart(apple, R.id.imgFAV, "Product added to your favourites", R.drawable.ic_favorite_select);
        DetailProductActivity basmati = detail(2);
        heart(basmati, R.id.imgFAV, "Product added to your favourites", R.drawable.ic_favorite_select);
        heart(basmati, R.id.imgFAV, "Product removed from your favourites", R.drawable.ic_favorite); // a second tap takes it back

        MainActivity.bottomBar.findViewWithTag(4).performClick();
        await("the profile", () -> true);
        shown(main).getView().findViewById(R.id.txtFavorite).performClick();
        FavoriteActivity favorites = (FavoriteActivity) next(FavoriteActivity.class);
        RecyclerView list = favorites.findViewById(R.id.rvFavorite);
        // Two rows are expected: the third product was removed again, and the shop bookmark adds
        // no row to this list.
        await("the bookmarks", () -> list.getChildCount() == 2);
        assertEquals("Orange|Red apple", names(list));

        ((EditText) favorites.findViewById(R.id.edtSearch)).setText("APP");
        await("the filter", () -> names(list).equals("Red apple"));
        list.getChildAt(0).performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(DetailProductActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped row sends its product id in the "int" extra; for Red apple the data gives 3.
        assertEquals(3, intent.getIntExtra("int", 0));
    }

    @Test
    public void aUserWithNoBookmarksSeesTheEmptyFavourites() throws Exception {
        signIn("09121110002"); // a new user
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
        MainActivity.bottomBar.findViewWithTag(4).performClick();
        await("the profile", () -> true);
        shown(main).getView().findViewById(R.id.txtFavorite).performClick();
        FavoriteActivity favorites = (FavoriteActivity) next(FavoriteActivity.class);
        // With no bookmarks the empty view shows the favoriteEmpty string, and the list has no
        // rows.
        await("the empty list", () -> text(favorites.findViewById(R.id.empty_view)).contains(favorites.getString(R.string.favoriteEmpty)));
        assertEquals(0, ((RecyclerView) favorites.findViewById(R.id.rvFavorite)).getChildCount());
    }

    private DetailProductActivity detail(int position) {
        MainActivity.bottomBar.findViewWithTag(0).performClick();
        RecyclerView specials = shown(main).getView().findViewById(R.id.rvSpecialDetail);
        // Waits until the specials adapter holds the three items of the test data, then scrolls so
        // that the card at position has a view holder before it is clicked.
        await("the specials", () -> specials.getAdapter().getItemCount() == 3);
        specials.scrollToPosition(position);
        await("the card", () -> specials.findViewHolderForAdapterPosition(position) != null);
        specials.findViewHolderForAdapterPosition(position).itemView.performClick();
        DetailProductActivity detail = (DetailProductActivity) next(DetailProductActivity.class);
        await("the detail", () -> detail.findViewById(R.id.txtProductTitle) != null
                && ((TextView) detail.findViewById(R.id.txtProductTitle)).getText().length() > 0);
        settle(1000); // the detail loads on create and again on resume
        return detail;
    }

    /**
     * Waits for both the message text and a drawable created from the expected icon resource, so a
     * tap that changes only one of them fails.
     */
    private static void heart(DetailProductActivity detail, int id, String message, int icon) {
        ImageView heart = detail.findViewById(id);
        heart.performClick();
        await(message, () -> text(detail.getWindow().getDecorView()).contains(message) && heart.getDrawable() != null
                && shadowOf(heart.getDrawable()).getCreatedFromResId() == icon);
    }

    /**
     * Reads only the children laid out at the moment, joined by "|", for example "Orange|Red
     * apple"; it returns an empty string when there are none.
     */
    private static String names(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(i > 0 ? "|" : "").append(((TextView) list.getChildAt(i).findViewById(R.id.txtTitle)).getText());
        }
        return out.toString();
    }
}
