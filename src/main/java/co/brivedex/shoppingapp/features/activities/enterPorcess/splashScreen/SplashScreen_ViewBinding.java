/*
 * Binds SplashScreen's progress bar and resolves its onError text once from the source view's
 * context; unbind releases the view reference.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class SplashScreen_ViewBinding implements Unbinder {
    private SplashScreen target;

    public SplashScreen_ViewBinding(SplashScreen target, View source) {
        this.target = target;

        // The description string is used in the error raised when the layout lacks this id.
        target.progressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'");

        Context context = source.getContext();
        target.onErrorText = context.getResources().getString(R.string.onError);
    }

    @Override
    public void unbind() {
        SplashScreen target = this.target;
        // target is cleared first, so a second unbind throws instead of running again; only the
        // view is released, and the resolved string stays.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.progressBar = null;
    }
}
