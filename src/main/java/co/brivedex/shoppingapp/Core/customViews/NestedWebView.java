/*
 * Lets a WebView take part in nested scrolling, so a scrolling parent can move with vertical drags
 * inside the page. Every NestedScrollingChild method forwards to one NestedScrollingChildHelper,
 * and onTouchEvent drives them. It starts a nested scroll on down, offers each move to the parent
 * both before and after the WebView scrolls, and stops on up or cancel. Because the parent can
 * shift the view during a drag, the handler keeps a running offset and corrects event coordinates
 * and the last touch position by it.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedWebView extends WebView implements NestedScrollingChild {

    private int lastTouchY;

    /**
     * The helper fills this with how far the view moved in its window during the last dispatch;
     * index 1 is the vertical shift.
     */
    private final int[] scrollOffset = new int[2];

    /**
     * dispatchNestedPreScroll fills this with the distance the parent took; index 1 is vertical.
     */
    private final int[] scrollConsumed = new int[2];

    /**
     * Total vertical shift of the view since the gesture's down event; it is added to every event
     * so the WebView sees steady coordinates.
     */
    private int nestedYOffset;

    private NestedScrollingChildHelper nestedHelper;

    public NestedWebView(Context context, AttributeSet attr) {
        this(context, attr, android.R.attr.webViewStyle);
    }

    public NestedWebView(Context context, AttributeSet attr, int defStyleAttr) {
        super(context, attr, defStyleAttr);
        nestedHelper = new NestedScrollingChildHelper(this);
        // Enabled at construction so that startNestedScroll in onTouchEvent can reach a parent.
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(final float velocityX, final float velocityY, final boolean consumed) {
        return nestedHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(final float velocityX, final float velocityY) {
        return nestedHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(final int dx, final int dy, final int[] consumed, final int[] offsetInWindow) {
        return nestedHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(final int dxConsumed, final int dyConsumed, final int dxUnconsumed,
                                        final int dyUnconsumed, final int[] offsetInWindow) {
        return nestedHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return nestedHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return nestedHelper.isNestedScrollingEnabled();
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean returnValue = false;
        // The copy is moved by offsetLocation, which leaves the caller's event untouched.
        final MotionEvent motionEvent = MotionEvent.obtain(event);
        final int action = MotionEventCompat.getActionMasked(motionEvent);
        if (action == MotionEvent.ACTION_DOWN) {
            nestedYOffset = 0;
        }
        // y is read before the offset is applied, so it is in the view's current frame.
        int y = (int) motionEvent.getY();
        motionEvent.offsetLocation(0, nestedYOffset);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                returnValue = super.onTouchEvent(motionEvent);
                lastTouchY = y;
                startNestedScroll(SCROLL_AXIS_VERTICAL);
                break;
            case MotionEvent.ACTION_MOVE:
                // The delta is positive when the finger moves up, matching the scroll direction:
                // going from y 500 to 460 gives deltaY 40.
                int deltaY = lastTouchY - y;
                // window shift caused by the nested parent during this move
                int totalOffset = 0;
                // The parent gets first claim on the move; what it consumes is taken off deltaY,
                // and its shift of this view is folded into the offsets.
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    totalOffset += scrollOffset[1];
                    deltaY -= scrollConsumed[1];
                    motionEvent.offsetLocation(0, -scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                }
                returnValue = super.onTouchEvent(motionEvent);
                // Passes scrollOffset[1] as consumed and the remaining deltaY as unconsumed, and
                // reuses scrollOffset to receive the parent's new shift.
                if (dispatchNestedScroll(0, scrollOffset[1], 0, deltaY, scrollOffset)) {
                    totalOffset += scrollOffset[1];
                    motionEvent.offsetLocation(0, scrollOffset[1]);
                    nestedYOffset += scrollOffset[1];
                    lastTouchY -= scrollOffset[1];
                }
                // This replaces the adjustment above: the next move is measured from y minus this
                // move's window shift, so y 460 with a 20 pixel shift stores 440.
                lastTouchY = y - totalOffset;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                returnValue = super.onTouchEvent(motionEvent);
                // Ends the nested scroll that was started on down.
                stopNestedScroll();
                break;
            default:
                returnValue = super.onTouchEvent(motionEvent);
                break;
        }
        return returnValue;
    }

    @Override
    public void setNestedScrollingEnabled(final boolean enabled) {
        nestedHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(final int axes) {
        return nestedHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        nestedHelper.stopNestedScroll();
    }

}
