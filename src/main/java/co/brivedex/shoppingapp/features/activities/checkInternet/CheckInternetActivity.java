/*
 * Shows a no-internet screen whose retry button closes the activity once a connected network is
 * found. btnRetry calls isNetworkAvailable on each tap, and that method asks the system
 * ConnectivityManager for the active network. When the activity is destroyed it stores false under
 * "firstRun" in the private "prefs" shared preferences. The base context is wrapped by ViewPump so
 * that views inflated here pass through that library.
 */
package co.brivedex.shoppingapp.features.activities.checkInternet;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import co.brivedex.baghban.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class CheckInternetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nointernet);
        ButterKnife.bind(this);
    }

    /**
     * Returns true only when the connectivity service exists, reports an active network, and that
     * network says it is connected. A null manager or null network info gives false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        }
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This write runs on every destroy, and apply() saves in the background without blocking
        // the main thread.
        SharedPreferences preferences = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("firstRun", false);
        editor.apply();
    }

    @OnClick(R.id.btnRetry)
    void btnRetry(){
        // While still offline the screen simply stays open and no message is shown.
        if (isNetworkAvailable()) finish();
    }
}
