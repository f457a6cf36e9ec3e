/*
 * Shows a long-duration Snackbar anchored to the given view, with the message set directly on its
 * text view, a background color from resources, no padding and right-to-left layout.
 */
package co.brivedex.shoppingapp.snackbar;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import co.brivedex.baghban.R;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarUtils {

    public static void showSnackbar(Context context, View view, String message)
    {

        Snackbar snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbar_layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView text = snackbar_layout.findViewById(R.id.snackbar_text);
        // Concatenating with "" turns a null message into the text "null" rather than throwing.
        text.setText("" + message);
        snackbar_layout.setBackgroundColor(context.getResources().getColor(R.color.bg_SnkBar));
        snackbar_layout.setPadding(0, 0, 0, 0);
        snackbar_layout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        snackbar.show();
    }

}
