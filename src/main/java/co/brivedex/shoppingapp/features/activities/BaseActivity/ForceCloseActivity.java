/*
 * Screen shown by CustomActivityOnCrash after a crash. It reads the crash config from the
 * launching intent and wires its single button to restart or close the application.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import co.brivedex.baghban.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public class ForceCloseActivity extends AppCompatActivity {
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
    @Override
    protected void onCreate(Bundle save) {
        super.onCreate(save);
        setContentView(R.layout.activity_force_close);


        Button button = findViewById(R.id.force_close_back);

        CaocConfig intentActivity = CustomActivityOnCrash.getConfigFromIntent(getIntent());
        // Without a config in the intent there is nothing to restart or close, so the screen just
        // finishes.
        if (intentActivity==null){
            finish();
            return;
        }

        // Restart is chosen only when the config both shows a restart button and names a restart
        // activity; in any other case the button closes the app.
        button.setOnClickListener(intentActivity.isShowRestartButton() && intentActivity.getRestartActivityClass() != null ?
                v -> CustomActivityOnCrash.restartApplication(ForceCloseActivity.this, intentActivity):
                v -> CustomActivityOnCrash.closeApplication(ForceCloseActivity.this, intentActivity));

    }
}
