/*
 * Measures a grid so it can wrap its content. onMeasure measures every item through measureChild,
 * groups the items into rows, or columns when horizontal, of spanCount items each, and sums those
 * lines into a total size that the parent's spec then clamps. measureChild writes each item's
 * size, with margins and decoration insets, into the shared childDimensions array, which onMeasure
 * reads right after each call.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrappableGridLayoutManager extends GridLayoutManager {

    /**
     * Reused for every item, with index 0 as width and index 1 as height; a failed fetch leaves
     * the previous item's values in place.
     */
    private int[] childDimensions = new int[2];

    public WrappableGridLayoutManager(final Context context, final int spanCount) {
        super(context, spanCount);
    }

    private void measureChild(final RecyclerView.Recycler recycler, final int position, final int widthSpec,
                              final int heightSpec, final int[] dimensions) {
        View child = null;
        // Any failure to get the view is ignored and the item is skipped, leaving dimensions
        // unchanged.
        try {
            child = recycler.getViewForPosition(position);
        } catch (final Exception e) {

        }
        if (child != null) {

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // getChildMeasureSpec applies the item's own width and height params against the given
            // spec minus the manager's padding.
            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height);

            child.measure(childWidthSpec, childHeightSpec);

            dimensions[0] = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            dimensions[1] = child.getMeasuredHeight() + params.bottomMargin + params.topMargin;

            final Rect decorInsets = new Rect();
            calculateItemDecorationsForChild(child, decorInsets);
            dimensions[0] += decorInsets.left;
            dimensions[0] += decorInsets.right;
            dimensions[1] += decorInsets.top;
            dimensions[1] += decorInsets.bottom;

            // The view is handed back to the recycler so that measuring does not hold extra views.
            recycler.recycleView(child);
        }

    }

    @Override
    public void onMeasure(final RecyclerView.Recycler recycler, final RecyclerView.State state, final int widthSpec,
                   final int heightSpec) {

        final int widthMode = View.MeasureSpec.getMode(widthSpec);
        final int heightMode = View.MeasureSpec.getMode(heightSpec);
        int widthSize = View.MeasureSpec.getSize(widthSpec);
        int heightSize = View.MeasureSpec.getSize(heightSpec);

        int height = 0;
        int width = 0;

        int childWidth = 0;
        int childHeight = 0;

        final int spanCount = getSpanCount();
        for (int i = 0; i < getItemCount(); i++) {
            // With both specs UNSPECIFIED, wrap_content items take their natural size.
            measureChild(recycler, i, View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(i, View.MeasureSpec.UNSPECIFIED), childDimensions);

            // position is the item's index within its line: with 3 spans, items 0, 1 and 2 share
            // the first line and item 3 starts the next.
            final int position = i % spanCount;
            if (position == 0) {
                childWidth = childDimensions[0];
                childHeight = childDimensions[1];
            } else {
                // In a vertical grid a line is a row, so widths add up and the tallest item sets
                // the row height; when horizontal the roles swap.
                if (getOrientation() == VERTICAL) {
                    childWidth += childDimensions[0];
                    childHeight = Math.max(childHeight, childDimensions[1]);
                } else {
                    childWidth = Math.max(childWidth, childDimensions[0]);
                    childHeight += childDimensions[1];
                }
            }

            // A line closes at its last span or at the last item, so a short final line still
            // counts; with vertical layout, 3 spans and 4 items of 100x50, the rows are 300x50 and
            // 100x50, giving width 300 and height 100.
            if ((position == (spanCount - 1)) || (i == (getItemCount() - 1))) {
                if (getOrientation() == VERTICAL) {
                    width = Math.max(width, childWidth);
                    height += childHeight;
                } else {
                    width += childWidth;
                    height = Math.max(height, childHeight);
                }
            }
        }

        // EXACTLY takes the parent's size as is, AT_MOST keeps the content size up to the limit,
        // and UNSPECIFIED keeps the content size.
        switch (widthMode) {
            case View.MeasureSpec.EXACTLY:
                width = widthSize;
                break;
            case View.MeasureSpec.AT_MOST:
                width = Math.min(widthSize, width);
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        switch (heightMode) {
            case View.MeasureSpec.EXACTLY:
                height = heightSize;
                break;
            case View.MeasureSpec.AT_MOST:
                height = Math.min(heightSize, height);
                break;
            case View.MeasureSpec.UNSPECIFIED:
                break;
        }

        // With no items both sizes stay 0, so an AT_MOST or UNSPECIFIED dimension measures to
        // zero.
        setMeasuredDimension(width, height);
    }
}
