/*
 * Centres a row of items that is narrower than the list by turning the spare width into equal left
 * and right padding. onLayoutChildren records the sizes that getPaddingLeft reads, so the padding
 * only reflects a layout pass that has already run. The content width is the first item's width
 * times the item count.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenterItemLayoutManager extends LinearLayoutManager {
    private int containerSize;
    private int childSize;
    private int childCount;

    /**
     * Takes the sizes before each layout: the list's width, its item count, and the width of the
     * first item, measured as a row would be.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        containerSize = getWidth();
        childCount = state.getItemCount();
        if (childCount > 0) {
            View child = recycler.getViewForPosition(0);
            measureChildWithMargins(child, 0, 0);
            childSize = getDecoratedMeasuredWidth(child);
            recycler.recycleView(child);
        }
        super.onLayoutChildren(recycler, state);
    }

    @Override
    public int getPaddingLeft() {
        final int contentSize = childSize * childCount;
        if (contentSize >= containerSize) {
            return super.getPaddingLeft();
        } else {
            // Example: a 1080 wide list with 3 items of 200 has content of 600, so each side gets
            // 1080/2 - 600/2 = 240.
            return Math.round(((float) containerSize) / 2f - ((float) contentSize) / 2f);
        }
    }

    @Override
    public int getPaddingRight() {
        // Right padding mirrors the left so the row sits in the middle.
        return getPaddingLeft();
    }

    protected CenterItemLayoutManager() {
        super(null);
    }
}
