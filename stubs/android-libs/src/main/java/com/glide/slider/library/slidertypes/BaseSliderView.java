/*
 * Stand-in for GlideSlider's BaseSliderView (Java package com.glide.slider.library), not served by
 * any registry here: one slide of a SliderLayout. It holds the image (a URL or a drawable resource)
 * and loads it into its ImageView with Glide, with a progress bar while loading if asked, and
 * reports taps to its click listener.
 */
package com.glide.slider.library.slidertypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class BaseSliderView {

    private final Context context;
    private String url;
    private int res;
    private String description;
    private boolean progressBarVisible;
    private OnSliderClickListener onSliderClickListener;
    private View view;

    protected BaseSliderView(Context context) {
        this.context = context;
    }

    public BaseSliderView image(String url) {
        this.url = url;
        return this;
    }

    public BaseSliderView image(int res) {
        this.res = res;
        return this;
    }

    /**
     * Text shown over the image by the slide types that show text.
     */
    public BaseSliderView description(String description) {
        this.description = description;
        return this;
    }

    public BaseSliderView setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        return this;
    }

    public BaseSliderView setOnSliderClickListener(OnSliderClickListener onSliderClickListener) {
        this.onSliderClickListener = onSliderClickListener;
        return this;
    }

    public Context getContext() {
        return context;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The slide's view, built on first use and the same one afterwards.
     */
    public View getView() {
        if (view == null) {
            view = createView();
            view.setOnClickListener(v -> {
                if (onSliderClickListener != null) {
                    onSliderClickListener.onSliderClick(this);
                }
            });
        }
        return view;
    }

    /**
     * Builds the slide's layout; calls {@link #bindImage} for its image.
     */
    protected abstract View createView();

    /**
     * Adds a progress bar to {@code parent} when asked for, and loads the image into
     * {@code imageView}, removing the progress bar once the load ends either way.
     */
    protected void bindImage(FrameLayout parent, ImageView imageView) {
        ProgressBar progressBar = null;
        if (progressBarVisible) {
            progressBar = new ProgressBar(context);
            parent.addView(progressBar, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        final ProgressBar loading = progressBar;
        RequestBuilder<Drawable> request = url != null
                ? Glide.with(context).load(url)
                : Glide.with(context).load(res);
        request.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                if (loading != null) {
                    loading.setVisibility(View.GONE);
                }
                return false;
            }
        }).into(imageView);
    }

    public interface OnSliderClickListener {
        void onSliderClick(BaseSliderView slider);
    }
}
