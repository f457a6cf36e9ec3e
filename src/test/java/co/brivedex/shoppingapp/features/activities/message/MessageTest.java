/*
 * Opens the inbox from the profile of a seeded user and checks the ordering of messages, the title
 * filter and the details sheet. The filter is driven by typing into edt_search and is observed
 * through the adapter count and the rows' text.
 */
package co.brivedex.shoppingapp.features.activities.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.MessageDetailsSheet;

import org.junit.Test;

public class MessageTest extends ShopTestBase {

    @Test
    public void inboxListsFiltersByTitleAndOpensAMessage() throws Exception {
        Activity main = openProfile("09120000001");
        main.findViewById(R.id.txtMessages).performClick();
        FragmentActivity inbox = (FragmentActivity) next(MessageActivity.class);

        RecyclerView list = find(inbox, R.id.rvMessage);
        await("inbox", () -> text(list).contains("Welcome to Baghban") && text(list).contains("Your order was delivered"));
        // Newest first: the delivered-order message must appear before the welcome message in the
        // list text.
        assertTrue("newest first", text(list).indexOf("Your order was delivered") < text(list).indexOf("Welcome to Baghban"));

        EditText search = find(inbox, R.id.edt_search);
        // The upper-case query still matches the welcome message, so the filter ignores case.
        search.setText("WELCOME");
        await("filtered", () -> !text(list).contains("Your order was delivered"));
        assertEquals(1, list.getAdapter().getItemCount());
        search.setText("pizza");
        await("nothing matches", () -> list.getAdapter().getItemCount() == 0);
        // Clearing the query restores the full list.
        search.setText("");
        await("unfiltered", () -> text(list).contains("Your order was delivered"));

        // The last row is the oldest message, the welcome message, and its sheet must show its
        // body and nothing from the other message.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        // The sheet fragment can be added before its view exists, so the test waits for both.
        await("details", () -> inbox.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageDetailsSheet && f.getView() != null));
        String shown = text(inbox.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageDetailsSheet).findFirst().get().getView());
        assertTrue(shown, shown.contains("Welcome to Baghban") && shown.contains("Order before 12:00 for same-day delivery."));
        assertFalse(shown.contains("Your order was delivered"));
    }
}
