/*
 * Builds a bottom tab bar from a list of tab items, with one inflated view per item laid out in
 * equal-width slots inside an inner horizontal row. Each tab view carries its item's tag, and a
 * click passes that tag to setSelectedTab. That method finds the view by tag, restyles the new and
 * the previously selected tabs, and tells the listener whether the tab was new or tapped again.
 * The tab tagged 2 also shows an unread counter fed by strings from the app's event bus, and that
 * subscription is disposed when the bar is detached. The listener must be set before setTabs if it
 * is to hear the initial selection of tag 0.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.bottomBar.TabItem;

import java.util.List;

public class CustomBottomBar extends LinearLayout {


    private final Context context;
    private LinearLayout tabContainer;
    private OnTabSelectedListener tabSelectedListener;
    private Typeface boldTypeface;
    private Typeface lightTypeface;
    /**
     * Tag of the current tab, null until the first selection; it is compared with equals.
     */
    private Object selectedTab;
    /**
     * Subscription behind the unread counter of the tab tagged 2.
     */
    private io.reactivex.disposables.Disposable unreadDisposable;

    public CustomBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    @SuppressLint("CheckResult")
    private void addTabs(List<TabItem> itemList) {
        for (final TabItem item : itemList) {
            final View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_bar, null);
            // The tag is the key both for click handling and for findViewWithTag lookups; with
            // duplicate tags only the first view found is styled.
            tabView.setTag(item.getTag());
            ((AppCompatImageView) tabView.findViewById(R.id.icon)).setImageResource(item.getIcon());
            ((TextView) tabView.findViewById(R.id.title)).setText(item.getTitle());
            final AppCompatTextView txtCntUnread = tabView.findViewById(R.id.txtCntUnread);
            final LinearLayout layout = tabView.findViewById(R.id.layout);
            tabView.setOnClickListener(v -> setSelectedTab(v.getTag()));
            // Weight 1 on every tab gives each one an equal share of the row.
            final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 0);
            layoutParams.weight = 1.0f;
            // Each new tab is inserted at index 0, before the earlier ones, so the first item of
            // the list ends up at the far end of the row.
            this.tabContainer.addView(tabView, 0, layoutParams);
            txtCntUnread.setVisibility(GONE);
            // The item tagged with Integer 0 is selected while the tabs are built, which fires the
            // listener if one is already set; a Long or String tag of zero does not match this
            // equals check.
            if (item.getTag().equals(0)) {
                setSelectedTab(item.getTag());
            } else {
                setUnselectedStyle(tabView);
                ((AppCompatImageView) tabView.findViewById(R.id.icon)).setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tabUnSelectedColorImg), PorterDuff.Mode.SRC_IN);
            }

            // the third tab shows the unread counter pushed through the app bus
            if (item.getTag().equals(2)) {
                // Disposed when the bar leaves its window, with the activity that holds it.
                unreadDisposable = App.getBus().toObservable()
                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                        .observeOn(io.reactivex.schedulers.Schedulers.computation())
                        .filter(s -> {
                            // Prints whether the filter runs on the main thread; it passes every
                            // event on.
                            System.out.println(Looper.getMainLooper().getThread() == Thread.currentThread());
                            return true;
                        })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // Only String events update the counter; an empty string or "0" hides
                            // it, and any other text is shown as is.
                            if (s instanceof String) {
                                txtCntUnread.setText("" + s);
                                txtCntUnread.setVisibility((s.equals("") || s.equals("0")) ? GONE : VISIBLE);
                            }
                        });

            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ends the bus subscription so the counter view is no longer updated after the bar leaves
        // its window.
        if (unreadDisposable != null) unreadDisposable.dispose();
    }

    private void initViews() {
        // Both font files must exist in assets, because createFromAsset throws if one is missing.
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Bold.ttf");
        lightTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/IRANSansMobile_Light.ttf");
        tabContainer = new LinearLayout(getContext());
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams layoutParams = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setPadding(0, 0, 0, 0);
        addView(tabContainer);
        setOrientation(VERTICAL);
    }

    private void setUnselectedStyle(View tabView) {
        tabView.setSelected(false);
        tabView.findViewById(R.id.icon).setSelected(false);
        tabView.findViewById(R.id.title).setSelected(false);
        tabView.findViewById(R.id.title).setVisibility(VISIBLE);
        ((AppCompatImageView) tabView.findViewById(R.id.icon)).setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tabUnSelectedColorImg), PorterDuff.Mode.SRC_IN);
        ((AppCompatTextView) tabView.findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.tabUnSelectedColorImg));
        ((AppCompatTextView) tabView.findViewById(R.id.title)).setTypeface(lightTypeface);
    }

    private void setSelectedStyle(View tabView) {
        tabView.setSelected(true);
        tabView.findViewById(R.id.icon).setSelected(true);
        tabView.findViewById(R.id.title).setSelected(true);
        tabView.findViewById(R.id.title).setVisibility(VISIBLE);
        ((AppCompatImageView) tabView.findViewById(R.id.icon)).setColorFilter(androidx.core.content.ContextCompat.getColor(getContext(), R.color.tabSelectedColorText), PorterDuff.Mode.SRC_IN);
        ((AppCompatTextView) tabView.findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.tabSelectedColorText));
        ((AppCompatTextView) tabView.findViewById(R.id.title)).setTypeface(boldTypeface);
    }

    public void setOnTabItemClickListener(OnTabSelectedListener onTabSelectedListener) {
        this.tabSelectedListener = onTabSelectedListener;
    }

    public void setSelectedTab(Object obj) {
        // The tapped tab is styled as selected before the comparison, so a repeated tap restyles
        // it too; a tag with no matching view gives null here, and setSelectedStyle then fails on
        // it.
        setSelectedStyle(findViewWithTag(obj));
        if (!obj.equals(this.selectedTab)) {
            if (this.selectedTab != null) {
                setUnselectedStyle(findViewWithTag(this.selectedTab));
            }
            this.selectedTab = obj;
            if (this.tabSelectedListener == null) {
                return;
            }
            // false marks a newly selected tab, while true below marks a tap on the tab that was
            // already selected.
            this.tabSelectedListener.onTabSelected(obj, false);
        } else if (this.tabSelectedListener != null) {
            this.tabSelectedListener.onTabSelected(obj, true);
        }
    }

    public void setTabs(List<TabItem> tabs) {
        addTabs(tabs);
    }

    public interface OnTabSelectedListener {
        /**
         * z is true when obj was already the selected tab.
         */
        void onTabSelected(Object obj, boolean z);
    }
}
