/*
 * Stand-in for GlideSlider's DefaultSliderView (Java package com.glide.slider.library), not served
 * by any registry here: a slide that shows only its image, cropped to fill the slider.
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class DefaultSliderView extends BaseSliderView {

    public DefaultSliderView(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        FrameLayout layout = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        bindImage(layout, imageView);
        return layout;
    }
}
