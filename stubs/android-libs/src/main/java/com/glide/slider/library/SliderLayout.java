/*
 * Stand-in for GlideSlider's SliderLayout (Java package com.glide.slider.library), not served by any
 * registry here: a ViewPager of slides (BaseSliderView) that moves on to the next slide every
 * 4 seconds until stopAutoCycle() is called.
 */
package com.glide.slider.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.slidertypes.BaseSliderView;

import java.util.ArrayList;
import java.util.List;

public class SliderLayout extends FrameLayout {

    private static final long CYCLE_DELAY_MS = 4000;

    private final List<BaseSliderView> sliders = new ArrayList<>();
    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycleRunnable = new Runnable() {
        @Override
        public void run() {
            if (sliders.size() > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % sliders.size(), true);
            }
            handler.postDelayed(this, CYCLE_DELAY_MS);
        }
    };
    private boolean autoCycle = true;

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return sliders.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((BaseSliderView) object).getView();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseSliderView slider = sliders.get(position);
            container.addView(slider.getView());
            return slider;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((BaseSliderView) object).getView());
        }

        @Override
        public int getItemPosition(Object object) {
            int position = sliders.indexOf(object);
            return position < 0 ? POSITION_NONE : position;
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        viewPager.setAdapter(adapter);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void addSlider(BaseSliderView slider) {
        sliders.add(slider);
        adapter.notifyDataSetChanged();
    }

    public void removeAllSliders() {
        sliders.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps the current slide; slides then change only by swiping.
     */
    public void stopAutoCycle() {
        autoCycle = false;
        handler.removeCallbacks(cycleRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoCycle) {
            handler.removeCallbacks(cycleRunnable);
            handler.postDelayed(cycleRunnable, CYCLE_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleRunnable);
        super.onDetachedFromWindow();
    }
}
