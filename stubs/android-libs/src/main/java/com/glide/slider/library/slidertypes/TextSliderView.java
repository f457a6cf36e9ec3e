/*
 * Stand-in for GlideSlider's TextSliderView (Java package com.glide.slider.library), not served by
 * any registry here: a slide that shows its image with its description on a dark band along the
 * bottom.
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TextSliderView extends BaseSliderView {

    public TextSliderView(Context context) {
        super(context);
    }

    @Override
    protected View createView() {
        FrameLayout layout = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        TextView descriptionView = new TextView(getContext());
        int padding = (int) (8 * getContext().getResources().getDisplayMetrics().density);
        descriptionView.setPadding(padding, padding, padding, padding);
        descriptionView.setTextColor(Color.WHITE);
        descriptionView.setBackgroundColor(0x77000000);
        descriptionView.setText(getDescription());
        layout.addView(descriptionView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        bindImage(layout, imageView);
        return layout;
    }
}
