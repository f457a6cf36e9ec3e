/*
 * Opens WebActivity from the profile menu and also directly with extras. Each of the three menu
 * entries must show its string as the toolbar title and load HTML whose h2 heading is checked. An
 * unknown url extra shows an error text. The page's WebViewClient keeps https links in the
 * WebView, while tel: and mailto: links go out as ACTION_VIEW intents.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.fragments.profile.profile.ProfileTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WebActivityTest extends ShopTestBase {

    @Test
    public void guideRulesAndContactPagesLoadTheirHtml() throws Exception {
        FragmentActivity main = (FragmentActivity) openProfile("09120000002");
        assertEquals("How to order", page(main, R.id.txtGuide, R.string.guide));
        assertEquals("Terms", page(main, R.id.txtRolls, R.string.rolls));
        assertEquals("Contact us", page(main, R.id.txtSupport, R.string.contact));
    }

    /** Opens a web page from the profile menu; gives its heading once its HTML is in the WebView. */
    private static String page(FragmentActivity main, int entry, int title) {
        ProfileTest.profile(main).findViewById(entry).performClick();
        Activity web = next(WebActivity.class);
        assertEquals(main.getString(title), ((android.widget.TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        WebView view = web.findViewById(R.id.webview);
        // The HTML is loaded after the activity starts, so this waits until loadDataWithBaseURL
        // has been called on the WebView.
        await("the page", () -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        String html = shadowOf(view).getLastLoadDataWithBaseURL().data;
        // Takes the text between the first <h2> and </h2>; the 4 skips the opening tag, so
        // "<h2>Terms</h2>" gives substring(4, 9), which is "Terms".
        return html.substring(html.indexOf("<h2>") + 4, html.indexOf("</h2>"));
    }

    @Test
    public void otherLinksLeaveTheAppAndAMissingPageIsReported() throws Exception {
        signIn("09120000002");
        Intent intent = new Intent(app(), WebActivity.class).putExtra("titlePage", "FAQ").putExtra("url", "faq");
        Activity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        // "faq" has no page of its own, so the screen reports the missing page in its text.
        await("the error", () -> text(web.getWindow().getDecorView()).contains("This page does not exist"));

        Intent guide = new Intent(app(), WebActivity.class).putExtra("titlePage", "Guide").putExtra("url", "guide");
        WebActivity page = Robolectric.buildActivity(WebActivity.class, guide).setup().get();
        WebView view = page.findViewById(R.id.webview);
        // The client is only set once the page is set up, so this waits for it before calling it.
        await("the page", () -> shadowOf(view).getWebViewClient() != null);
        // false means the WebView loads this link itself.
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://baghban.example/faq"));
        for (String link : new String[]{"tel:05138400000", "mailto:shop@baghban.example"}) {
            // true means the client handled the link by starting an outside activity, which is
            // read next from the page's own shadow.
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, link));
            Intent out = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, out.getAction());
            assertEquals(link, out.getDataString());
        }
    }
}
