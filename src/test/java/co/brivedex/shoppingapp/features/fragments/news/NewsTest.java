/*
 * Opens the news screen from the profile, waits until the list's adapter holds three items and
 * checks their titles. It then taps one row and waits for a NewsDetailsSheet to be added to the
 * fragment manager with a view, and checks that the sheet shows the item's title and body.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.NewsDetailsSheet;

import org.junit.Test;
import org.robolectric.annotation.Config;

/**
 * A 2000dp tall screen keeps all three news rows attached, which row() searches.
 */
@Config(qualifiers = "h2000dp")
public class NewsTest extends ShopTestBase {

    @Test
    public void newsListLoadsAndAnItemOpensItsDetails() throws Exception {
        FragmentActivity main = (FragmentActivity) openProfile("09120000001");
        main.findViewById(R.id.layoutNews).performClick();
        await("news screen", () -> shown(main) instanceof NewsFragment);

        RecyclerView list = shown(main).getView().findViewById(R.id.rvShops);
        // The adapter may still be null while the news is loading, hence the null check before
        // counting.
        await("news", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        String rows = text(list);
        assertTrue(rows, rows.contains("Spring citrus is here") && rows.contains("Free delivery weekend")
                && rows.contains("New dairy shelf"));

        row(list, "Free delivery weekend").performClick();
        await("details", () -> sheet(main) != null && sheet(main).getView() != null);
        String details = text(sheet(main).getView());
        assertTrue(details, details.contains("Free delivery weekend")
                && details.contains("Order this weekend and pay no delivery cost."));
    }

    /**
     * Returns the first attached row whose text contains the given text, and fails if none
     * matches.
     */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text);
    }

    /**
     * Returns the first NewsDetailsSheet among the activity's fragments, or null until the sheet
     * has been added.
     */
    private static Fragment sheet(FragmentActivity activity) {
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsDetailsSheet).findFirst().orElse(null);
    }
}
