package co.brivedex.shoppingapp.common.helper;

import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Small helpers for the profile form.
 */
public class AppHelper {

    /**
     * Wraps a form value as a plain-text multipart part.
     */
    public static RequestBody toRequestBody(String value) {
        // The value becomes a text/plain body for a multipart form field.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    public static boolean isEmpty(String value) {
        // Whitespace-only counts as empty: "  " gives true, and so does null.
        return value == null || value.trim().isEmpty();
    }

    /**
     * Selects the first item whose text equals the given title; nothing changes when none does.
     */
    public static void setSpinnerSelection(AppCompatSpinner spinner, String title) {
        SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf compares each item's toString text, and a null item compares as
            // "null". The first match wins.
            if (String.valueOf(adapter.getItem(i)).equals(title)) {
                spinner.setSelection(i);
                return;
            }
        }
    }
}
