/*
 * Opens the invite screen from the profile tab and waits for the user's code to appear in its
 * field. It then checks that Share starts a chooser wrapping a plain-text send whose text is the
 * fixed message, the inviteCode string and the code.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;

import java.time.Duration;

import org.junit.Test;

public class InviteTest extends ShopTestBase {

    @Test
    public void theUserSeesAndSharesTheirOwnCode() throws Exception {
        FragmentActivity main = (FragmentActivity) openProfile("09120000002");
        click(main.findViewById(R.id.txtAddPeople));
        await("the invite screen", () -> main.findViewById(R.id.edtCode) != null);
        TextView code = main.findViewById(R.id.edtCode);
        await("the code typed", () -> {
            // Each poll advances the main looper by 150 ms, so any delayed filling of the field
            // can run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            return code.getText().toString().equals("BR1002");
        });

        click(main.findViewById(R.id.txtShare));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Shop fresh produce with Baghban and get a gift on your first order. My invite code:\n "
                + main.getString(R.string.inviteCode) + "BR1002", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
