/*
 * Helpers around Google Maps and device location: checking Google Play services, moving and
 * reading the map camera, and asking the user to turn location on. Each method is static and
 * independent, and none keeps state between calls.
 */
package co.brivedex.shoppingapp.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import co.brivedex.baghban.R;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

public class LocationUtils {

    /**
     * A result of 0 is ConnectionResult.SUCCESS; any other code returns false, and when the user
     * can fix it, the library's error dialog is first shown with 9000 as its request code.
     */
    public static boolean checkPlayServices(Activity activity) {
        int result;
        com.google.android.gms.common.GoogleApiAvailability googleAPI = com.google.android.gms.common.GoogleApiAvailability.getInstance();
        result = googleAPI.isGooglePlayServicesAvailable(activity);
        if (result != 0) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, 9000).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Animates to zoom 15 over 12 milliseconds, which is close to a jump; any exception from the
     * map is printed and swallowed, so callers never see it.
     */
    public static void moveCameraTo(GoogleMap map, LatLng latLng) {
        try {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0F), 12, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a new LatLng copied from the camera target, or null when map is null, so callers
     * have to handle that null.
     */
    public static LatLng getCameraLatLng(GoogleMap map) {
        if (map != null) {
            return new LatLng(map.getCameraPosition().target.latitude, map.getCameraPosition().target.longitude);
        }
        return null;
    }

    /**
     * The positive button opens the system location settings; the negative one only cancels the
     * dialog.
     */
    public static void showLocationDialog(Context context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle(context.getResources().getString(R.string.locationNotFound));
        dialog.setMessage(context.getResources().getString(R.string.turnOnLocation));
        dialog.setPositiveButton(context.getResources().getString(R.string.turnOn), (dialog1, which) -> {
            context.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        });
        dialog.setNegativeButton(context.getResources().getString(R.string.cancel), (dialog12, which) -> {
            dialog12.cancel();
        });
        dialog.show();
    }
    
}
