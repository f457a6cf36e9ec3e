/*
 * Drives NewAddressActivity by hand with fine location granted. Saving with no city shows the city
 * error. A whitespace-only address gets the required-field error and keeps the form open. A city
 * chosen from the two-row sheet plus real text finishes the form. The saved address is then read
 * back from the server, with lat and lng still 0 because no map position was ever set.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NewAddressTest extends ShopTestBase {

    @Test
    public void aMissingCityOrAddressTextIsRefusedAndWithoutTheMapTheAddressIsSavedAtZero() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        String token = signIn("09121500042");
        AppCompatActivity form = Robolectric.buildActivity(NewAddressActivity.class).setup().get();
        // Under Robolectric, Play services are missing, so a dialog from the client is expected in
        // place of the map.
        assertNotNull("Play services are absent: the client offers its error dialog", ShadowDialog.getLatestDialog());

        ((EditText) form.findViewById(R.id.edtAddress)).setText("Tehran, Enghelab St, No. 3");
        click(form.findViewById(R.id.layer_next));
        // The address text is already filled, so only the missing city can cause this error.
        assertTrue(text(form.getWindow().getDecorView()).contains(form.getString(R.string.CityError)));

        click(form.findViewById(R.id.txtCity));
        // The sheet and its rows arrive asynchronously, so this waits until both city rows are
        // laid out.
        await("cities", () -> shownSheet(form, CityListSheet.class) != null
                && ((RecyclerView) shownSheet(form, CityListSheet.class).getView().findViewById(R.id.recycler)).getChildCount() == 2);
        clickText(shownSheet(form, CityListSheet.class).getView(), "Tehran");
        await("the city", () -> "Tehran".equals(((TextView) form.findViewById(R.id.txtCity)).getText().toString()));

        ((EditText) form.findViewById(R.id.edtAddress)).setText("   ");
        click(form.findViewById(R.id.layer_next));
        assertEquals(form.getString(R.string.error_field_required), String.valueOf(((EditText) form.findViewById(R.id.edtAddress)).getError()));
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.edtAddress)).setText("Tehran, Enghelab St, No. 3");
        click(form.findViewById(R.id.layer_next));
        await("the address saved", form::isFinishing);
        // Reads the user's address list back through the inherited api helper and takes the first
        // entry.
        JsonObject saved = JsonParser.parseString(api(token, "users/addresses/0", null)).getAsJsonObject()
                .getAsJsonObject("results").getAsJsonArray("addresses").get(0).getAsJsonObject();
        // One joined string checks text, city id, lat and lng in a single assertion; Tehran comes
        // back with id 3.
        assertEquals("Tehran, Enghelab St, No. 3|3|0.0|0.0", saved.get("address").getAsString() + "|"
                + saved.getAsJsonObject("city").get("id").getAsInt() + "|" + saved.get("lat").getAsDouble() + "|" + saved.get("lng").getAsDouble());
    }
}
