/*
 * Tests the home screen's slider, banner slider and product rails. Before each test a user signs
 * in, the splash screen starts MainActivity, and the test waits until each rail's adapter holds
 * its expected count and has laid out at least one row. Horizontal rails bind only the rows in
 * view, so names() scrolls to each position and waits for its view holder before reading the row's
 * first text line. detailOpened() checks that the product detail activity was started and returns
 * its "int" extra.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;
import co.brivedex.shoppingapp.features.fragments.subCategory.SubCategoryFragment;

import com.glide.slider.library.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A tall screen lets all rails on the home page be laid out together.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class HomeTest extends ShopTestBase {

    private View home;
    private MainActivity main;

    @Before
    public void openHome() throws Exception {
        signIn("09120000002");
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
        home = shown(main).getView();
        // Expected sizes from the test server: 3 special items, 3 special details, and 7 each for
        // top, new and discounted products.
        await("the rails", () -> rows(R.id.rvSpecialSell, 3) && rows(R.id.rvSpecialDetail, 3) && rows(R.id.rvTopSell, 7) && rows(R.id.rvNewSell, 7) && rows(R.id.rvOffPercent, 7));
    }

    @Test
    public void sliderAndRailsComeSortedFromTheServerAndAProductOpensItsDetail() {
        // The slider's first child is its ViewPager, whose adapter count is the number of slides.
        ViewPager slides = (ViewPager) ((SliderLayout) home.findViewById(R.id.slider)).getChildAt(0);
        assertEquals(2, slides.getAdapter().getCount());
        assertEquals("Orange|Red apple|Basmati rice 5 kg", names(R.id.rvSpecialDetail, 3));
        assertEquals("Tomato|Orange|Red apple", names(R.id.rvTopSell, 3));
        assertEquals("Yogurt 900 g|Cucumber|Tomato", names(R.id.rvNewSell, 3));
        assertEquals("Yogurt 900 g|Red apple|Orange", names(R.id.rvOffPercent, 3));

        // Position 2 of the top sellers is "Red apple", and its detail opens with the extra 3.
        rail(R.id.rvTopSell).findViewHolderForAdapterPosition(2).itemView.performClick(); // names() left it there
        assertEquals(3, detailOpened());
    }

    @Test
    public void aSpecialLogoIsSelectedFirstAndOpensItsProductOnTheSecondTap() {
        RecyclerView logos = rail(R.id.rvSpecialSell);
        assertEquals(3, logos.getAdapter().getItemCount());
        // Scrolls the third logo into view so it gets a view holder to click.
        logos.scrollToPosition(2);
        await("the third logo", () -> logos.findViewHolderForAdapterPosition(2) != null);
        logos.findViewHolderForAdapterPosition(2).itemView.performClick(); // Basmati, not selected yet
        // View type 1 marks the selected logo; after the first tap, position 2 has it and position
        // 0 has lost it.
        await("the selection", () -> logos.getAdapter().getItemViewType(2) == 1 && logos.getAdapter().getItemViewType(0) == 0);
        // The first tap only selects, so no activity is started yet.
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Waits again because changing the selection rebinds the rows and can replace the holder.
        await("the selected logo", () -> logos.findViewHolderForAdapterPosition(2) != null);
        logos.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(6, detailOpened());
    }

    @Test
    public void bannersAndSpecialGroupsComeFromTheirEndpointsAndAGroupOpensLikeTheCategoryTab() {
        ViewPager banners = (ViewPager) ((SliderLayout) home.findViewById(R.id.bannerSlider)).getChildAt(0);
        await("the banners", () -> banners.getAdapter().getCount() == 1); // slideshow 4, not 1's two slides
        await("the special groups", () -> rows(R.id.rvSpecialGroups, 2));
        assertEquals("Fruit|Groceries", names(R.id.rvSpecialGroups, 2));
        rail(R.id.rvSpecialGroups).findViewHolderForAdapterPosition(1).itemView.performClick(); // Groceries has Dairy
        await("the sub-groups", () -> shown(main) instanceof SubCategoryFragment);
        assertEquals("Groceries\n", text(shown(main).getView().findViewById(R.id.txtTitle)));
    }

    private RecyclerView rail(int id) {
        return home.findViewById(id);
    }

    /**
     * Requires the adapter count and at least one attached child, so the rail has both data and a
     * layout.
     */
    private boolean rows(int id, int count) {
        return rail(id).getAdapter().getItemCount() == count && rail(id).getChildCount() > 0;
    }

    private String names(int id, int count) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Copied into a local variable so the lambda below can capture the loop index.
            int at = i;
            rail(id).scrollToPosition(at);
            await("row " + at, () -> rail(id).findViewHolderForAdapterPosition(at) != null);
            View row = rail(id).findViewHolderForAdapterPosition(at).itemView;
            // Takes the first line of the row's text, which holds the product name.
            out.append(i > 0 ? "|" : "").append(text(row).split("\n")[0]);
        }
        return out.toString();
    }

    private static int detailOpened() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(DetailProductActivity.class.getName(), intent.getComponent().getClassName());
        // Returns 0 if the intent has no "int" extra.
        return intent.getIntExtra("int", 0);
    }
}
