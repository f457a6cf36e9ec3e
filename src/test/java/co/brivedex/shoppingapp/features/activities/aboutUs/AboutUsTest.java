/*
 * Checks the About screen under Robolectric against the local shop server. The first test reaches
 * it from MainActivity's profile tab and waits for the market's details to load. It then checks
 * the labels, the gallery's click into FullscreenImageActivity, and the intent each contact label
 * starts. The other two tests build AboutUsActivity directly: one with the base URL pointed where
 * no server answers, the other answering its permission request with denials. The helpers opened
 * and label read the intent a clicked view starts and the text of a TextView.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.fragments.detailProducts.FullscreenImageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class AboutUsTest extends ShopTestBase {

    @Test
    public void theMarketsDetailsGalleryTimesAndContactsWork() throws Exception {
        Activity main = openProfile("09120000001");
        click(main.findViewById(R.id.txtAbout));
        Activity about = next(AboutUsActivity.class);
        // The address label is the signal that the market's details have arrived; the other labels
        // are read only after it matches.
        await("the market", () -> "Mashhad, Ahmadabad Blvd, No. 12".equals(label(about, R.id.txtAddress)));
        assertEquals(about.getString(R.string.about, "Baghban Fresh Market"), label(about, R.id.txtAbout));
        assertEquals("Baghban delivers fresh produce from local farms across Mashhad.", label(about, R.id.txtAboutMsg).trim());
        assertEquals("200", label(about, R.id.txtCapacity));
        assertEquals("All of Mashhad", label(about, R.id.txtServiceArea));
        assertEquals("2", label(about, R.id.txtCntGallery));
        // Each day's hours are its from and to labels joined by a dash, so 08:00 and 22:00 give
        // "08:00-22:00".
        assertEquals("08:00-22:00", label(about, R.id.txtFromSat) + "-" + label(about, R.id.txtToSat));
        assertEquals("08:00-14:00", label(about, R.id.txtFromThu) + "-" + label(about, R.id.txtToThu));
        // A lone dash means both Friday labels are empty.
        assertEquals("-", label(about, R.id.txtFromFri) + "-" + label(about, R.id.txtToFri));

        RecyclerView gallery = about.findViewById(R.id.rvGallery);
        // Both the adapter count and a laid-out child are awaited, since the row for position 1 is
        // needed before it can be clicked.
        await("the gallery", () -> gallery.getAdapter().getItemCount() == 2 && gallery.getChildCount() > 0);
        gallery.scrollToPosition(1);
        // The scroll takes effect on a later layout pass, so the holder for position 1 exists only
        // after the looper has run.
        await("the second image", () -> gallery.findViewHolderForAdapterPosition(1) != null);
        click(gallery.findViewHolderForAdapterPosition(1).itemView);
        Intent full = shadowOf(about).getNextStartedActivity();
        assertEquals(FullscreenImageActivity.class.getName(), full.getComponent().getClassName());
        // The "pos" extra carries the clicked adapter position; the default of -1 would mean it
        // was never put.
        assertEquals(1, full.getIntExtra("pos", -1));
        assertTrue(full.getStringExtra("image").endsWith("/media/markets/1-b.png"));

        assertEquals("tel:05138400000", opened(about, R.id.txtCall, Intent.ACTION_DIAL));
        assertEquals("https://baghban.example", opened(about, R.id.txtWebsite, Intent.ACTION_VIEW));
        assertEquals("https://instagram.com/baghban.shop", opened(about, R.id.txtInstagram, Intent.ACTION_VIEW));
        assertEquals("https://t.me/baghban_shop", opened(about, R.id.txtTelegram, Intent.ACTION_VIEW));
        // Only the coordinate prefix of the geo URI is fixed; whatever follows it is not checked.
        assertTrue(opened(about, R.id.txtRouting, Intent.ACTION_VIEW).startsWith("geo:36.2873745,59.6147718"));
    }

    @Test
    public void contactsTappedWhenTheMarketFailedToLoadDoNothing() {
        // The current base URL is saved and put back in finally, so the class's other tests still
        // reach the server.
        String live = System.getProperty("shop.baseUrl");
        // Nothing is expected to answer on port 1 of the loopback address, so the market load
        // fails and the screen shows its server error.
        System.setProperty("shop.baseUrl", "http://127.0.0.1:1/api/");
        try {
            Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
            await("the error", () -> text(about.getWindow().getDecorView()).contains(about.getString(R.string.serverErorr)));
            for (int id : new int[]{R.id.txtCall, R.id.txtWebsite, R.id.txtInstagram, R.id.txtTelegram}) click(about.findViewById(id));
            // Null means none of the four clicks started an activity, since the contacts behind
            // them never loaded.
            assertNull(shadowOf(about).getNextStartedActivity());
        } finally {
            System.setProperty("shop.baseUrl", live);
        }
    }

    @Test
    public void aDeniedLocationTheSystemWillNotAskAgainIsNotRequestedAgain() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The screen asks for location by itself once created, so the request is awaited rather
        // than made here.
        await("the question", () -> shadowOf(about).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(about).getLastRequestedPermission();
        // The answer uses request code 1 and a denial for each of the two permissions.
        about.onRequestPermissionsResult(1, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The same request object still being the last one shows the denial led to no new request.
        assertSame(asked, shadowOf(about).getLastRequestedPermission());
    }

    /**
     * Clicks the view, takes the next started intent, checks its action and returns its data URI
     * as a string.
     */
    private static String opened(Activity about, int action, String kind) {
        click(about.findViewById(action));
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(kind, intent.getAction());
        return intent.getDataString();
    }

    /**
     * The view is cast to TextView without a check.
     */
    private static String label(Activity activity, int id) {
        View view = activity.findViewById(id);
        return ((TextView) view).getText().toString();
    }
}
