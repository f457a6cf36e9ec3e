/*
 * Connects MainBundlFragment's view fields to views in an inflated layout and clears them again on
 * unbind.
 */
package co.brivedex.shoppingapp.features.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class MainBundlFragment_ViewBinding implements Unbinder {

    private MainBundlFragment target;

    /**
     * Each lookup throws if the id is missing from the layout or the view has another type; the
     * quoted text names the field in that error.
     */
    public MainBundlFragment_ViewBinding(MainBundlFragment target, View source) {
        this.target = target;

        target.imgSlider = Utils.findRequiredViewAsType(source, R.id.slider_image, "field 'imgSlider'", ImageView.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'txtDescription'", TextView.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
    }


    @Override
    public void unbind() {
        MainBundlFragment target = this.target;
        // target doubles as a bound flag, so a second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgSlider = null;
        target.txtDescription = null;
        target.Loading = null;
    }

}
