/*
 * Template for screen activities. onCreate runs subclass hooks in a fixed order: initDependencies,
 * portrait lock, optional EventBus registration, layout inflation, view binding, then setupViews.
 * onDestroy calls releaseResources and unregisters from EventBus. eventBusEnabled is read right
 * after initDependencies and again in onDestroy, so a subclass must set it in a field initializer
 * or inside initDependencies.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import butterknife.ButterKnife;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseScreenActivity extends AppCompatActivity {
    protected boolean eventBusEnabled = false;
    String tag = BaseScreenActivity.class.getSimpleName();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Runs first so that subclass fields used later by getLayoutId and setupViews are
            // ready.
            initDependencies();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (eventBusEnabled) {
                EventBus.getDefault().register(this);
            }
            View view = getLayoutInflater().inflate(getLayoutId(), null);
            // Forces a left-to-right layout on the root view, whatever the locale.
            ViewCompat.setLayoutDirection(view, 0);
            setContentView(view);
            // Binding needs the content view in place, so it must come after setContentView;
            // setupViews can then use the bound fields.
            ButterKnife.bind(this);
            setupViews(savedInstanceState);
        } catch (Exception e) {
            Log.d(tag, "onCreate: " + e);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            releaseResources();
            if (eventBusEnabled) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
        }
    }

    public abstract void setupViews(Bundle savedInstanceState);

    public abstract void initDependencies();

    public abstract void releaseResources();

    @LayoutRes
    public abstract int getLayoutId();


}
