/*
 * Tests the product detail screen opened from the home screen's special-products rail. open()
 * starts the app through the splash screen, clicks a card, and waits for the detail to finish
 * loading. The first test checks prices, shop info, the image gallery and its share intent, count
 * limits, and that the button leads to the basket tab. The second covers a product with side
 * features, where the count is the sum of the counts per value. The helpers act on the detail
 * field.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Sheets.EnterCountSheet;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.basket.BasketFragment;

import com.glide.slider.library.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@Config(qualifiers = "w400dp-h2000dp")
public class DetailProductTest extends ShopTestBase {

    /**
     * The detail field holds the activity opened by open(), and the click() and text() helpers act
     * on it.
     */
    private DetailProductActivity detail;

    @Before
    public void start() throws Exception {
        // The basket is cleared before each test, so stored counts start from none.
        basket().clear();
        signIn("09120000002");
    }

    /** Opens the special product at this place of the home rail (Orange, Red apple, Basmati). */
    private void open(int position) {
        Robolectric.buildActivity(SplashScreen.class).setup();
        MainActivity main = (MainActivity) next(MainActivity.class);
        RecyclerView specials = shown(main).getView().findViewById(R.id.rvSpecialDetail);
        // The rail must hold three items before positions 0 to 2 can be clicked.
        await("the specials", () -> specials.getAdapter().getItemCount() == 3);
        // The rail is scrolled first, because a view holder exists only for a position that has
        // been laid out.
        specials.scrollToPosition(position);
        await("the card", () -> specials.findViewHolderForAdapterPosition(position) != null);
        specials.findViewHolderForAdapterPosition(position).itemView.performClick();
        detail = (DetailProductActivity) next(DetailProductActivity.class);
        await("the detail", () -> detail.findViewById(R.id.layout_loading).getVisibility() == View.GONE);
        settle(1000); // it loads on create and again on resume
    }

    @Test
    public void detailShowsTheProductCountsWithinLimitsAndNextFillsTheBasket() {
        open(0);
        assertEquals("Orange", text(R.id.txtProductTitle));
        // A 10% discount on 45,000 gives 40,500.
        assertTrue(text(R.id.txtNewPrice).startsWith("40,500"));
        assertTrue(text(R.id.txtProductPrice).startsWith("45,000"));
        assertTrue(text(R.id.txtOffPercent).startsWith("10 %"));
        assertEquals("Baghban Fresh Market", text(R.id.txtTitle));
        assertEquals("Mashhad, Ahmadabad Blvd, No. 12", text(R.id.txtDesc));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.webview).getVisibility());

        // The slider's first child is its ViewPager, which holds the two images.
        ViewPager slides = (ViewPager) ((SliderLayout) detail.findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        slides.getChildAt(0).performClick();
        FullscreenImageActivity gallery = (FullscreenImageActivity) next(FullscreenImageActivity.class);
        assertEquals(2, ((ViewPager) gallery.findViewById(R.id.img_content)).getAdapter().getCount());
        // the shared picture goes to the other app as a content URI, not as a file path
        gallery.findViewById(R.id.img_share).performClick();
        await("the share chooser", () -> shadowOf(gallery).peekNextStartedActivity() != null);
        // Sharing goes through a chooser, so the real share intent is inside its EXTRA_INTENT.
        Intent shared = shadowOf(gallery).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) shared.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        click(R.id.imgPluse);
        click(R.id.imgPluse);
        click(R.id.imgMinus);
        // Plus, plus, minus gives 1, and the count is written to the basket at once.
        assertEquals("1", text(R.id.txtCnt));
        assertEquals(1, basket().getCount(1), 0);

        // Twelve is above Orange's limit of 10, so the count is refused with a toast and stays at
        // 1.
        typeCount("12"); // Orange: at most 10 an order
        assertEquals(detail.getString(R.string.cantCountMore), ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(R.id.txtCnt));
        typeCount("4");
        assertEquals("4", text(R.id.txtCnt));
        assertEquals(4, basket().getCount(1), 0);

        // The button keeps the count at 4 and opens MainActivity on the basket tab.
        click(R.id.btn);
        assertEquals(4, basket().getCount(1), 0);
        MainActivity main = (MainActivity) next(MainActivity.class);
        assertTrue(shown(main) instanceof BasketFragment);
    }

    @Test
    public void nextNeedsACountAndSideFeaturesAreCountedPerValue() {
        open(1); // Red apple, sizes Medium and Large
        // With no count chosen, the button shows selectProduct and nothing is stored.
        click(R.id.btn);
        assertTrue(text(detail.getWindow().getDecorView()).contains(detail.getString(R.string.selectProduct)));
        assertEquals(0, basket().getAll().size());

        // A product with side features hides the main plus button, so counts are set per size
        // instead.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.imgPluse).getVisibility());
        RecyclerView features = detail.findViewById(R.id.rvSideFeatures);
        await("the sizes", () -> features.getChildCount() == 1);
        RecyclerView sizes = features.getChildAt(0).findViewById(R.id.rvSubSideFeatures);
        await("the size rows", () -> sizes.getChildCount() == 2);
        sizes.getChildAt(0).findViewById(R.id.imgPluse).performClick(); // Medium 1
        sizes.getChildAt(1).findViewById(R.id.imgPluse).performClick(); // Large 1
        sizes.getChildAt(1).findViewById(R.id.imgPluse).performClick(); // Large 2
        // Medium 1 + Large 2 gives a total count of 3.
        await("the total", () -> text(R.id.txtCnt).equals("3"));
        click(R.id.btn);
        assertEquals(3, basket().getCount(3), 0);
        // The two sizes are stored as two values of the first side feature.
        assertEquals(2, basket().getById(3).getSideFeatures().get(0).getFeature_values().size());
        next(MainActivity.class);
    }

    private void typeCount(String count) {
        // Clicking the count opens an EnterCountSheet, which is found among the activity's
        // fragments.
        click(R.id.txtCnt);
        EnterCountSheet sheet = null;
        for (androidx.fragment.app.Fragment f : detail.getSupportFragmentManager().getFragments())
            if (f instanceof EnterCountSheet) sheet = (EnterCountSheet) f;
        ((EditText) sheet.getView().findViewById(R.id.edtCnts)).setText(count);
        sheet.getView().findViewById(R.id.btnConfirm).performClick();
        await("the sheet to close", () -> true);
    }

    private void click(int id) {
        detail.findViewById(id).performClick();
        await("the click", () -> true);
    }

    private String text(int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
