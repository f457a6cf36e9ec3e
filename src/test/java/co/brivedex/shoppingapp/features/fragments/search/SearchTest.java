/*
 * Exercises the search tab reached from the main screen's toolbar. Text is typed straight into the
 * search field, the main looper's clock is advanced past the search pause, and the RecyclerView's
 * laid-out rows are read back by title. pageSizeLarge is a static setting shared by every test, so
 * one test shrinks it to make paging visible and the @After method resets it to 15.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.fragments.detailProducts.DetailProductActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The very tall screen lets every result row be laid out at once, since names() and the
 * child-count waits read only attached rows.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class SearchTest extends ShopTestBase {

    private MainActivity main;

    @Before
    public void openSearch() throws Exception {
        signIn("09120000002");
        Robolectric.buildActivity(SplashScreen.class).setup();
        main = (MainActivity) next(MainActivity.class);
        main.findViewById(R.id.toolbar_search).performClick();
        await("the search tab", () -> shown(main) instanceof SearchFragment);
    }

    @After
    public void pageSize() {
        Constants.pageSizeLarge = 15;
    }

    @Test
    public void twoLettersSearchAfterThePauseAndPageAndAResultOpensItsDetail() {
        Constants.pageSizeLarge = 1; // one product a page, so the results page as the list scrolls
        type("es"); // oranges, tangerines, apples, tomatoes
        // After 900 ms there are still no results, and 200 ms more (1100 ms in all) brings them,
        // so the test pins the search pause between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertEquals(0, results().getAdapter().getItemCount()); // still inside the pause
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        // With one product per page, four attached rows means four page loads happened as the list
        // grew.
        await("all pages", () -> results().getChildCount() == 4);
        assertEquals("Orange|Red apple|Tangerine|Tomato", names());

        results().getChildAt(2).performClick();
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(DetailProductActivity.class.getName(), intent.getComponent().getClassName());
        // The third row (index 2) is expected to pass 2 in the "int" extra.
        assertEquals(2, intent.getIntExtra("int", 0));

        type("tomato"); // a new text starts again at the first page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await("tomato", () -> names().equals("Tomato"));
    }

    @Test
    public void oneLetterDoesNotSearchAndKeepsEarlierResults() {
        type("t");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await("a quiet second", () -> true);
        assertEquals(0, results().getAdapter().getItemCount());
        type("tomato");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await("tomato", () -> results().getChildCount() == 1);
        // The trailing space makes this two characters, yet the earlier Tomato result must stay,
        // so the test expects the space not to count as a letter.
        type("t ");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        await("a quiet second", () -> true);
        assertEquals("Tomato", names());
    }

    private void type(String text) {
        ((EditText) shown(main).getView().findViewById(R.id.edt_search)).setText(text);
    }

    private RecyclerView results() {
        return shown(main).getView().findViewById(R.id.rvSearch);
    }

    private String names() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < results().getChildCount(); i++) {
            // Titles of the attached rows are joined with "|" in layout order, e.g. "Orange|Red
            // apple".
            View row = results().getChildAt(i);
            out.append(i > 0 ? "|" : "").append(((TextView) row.findViewById(R.id.txtTitle)).getText());
        }
        return out.toString();
    }
}
