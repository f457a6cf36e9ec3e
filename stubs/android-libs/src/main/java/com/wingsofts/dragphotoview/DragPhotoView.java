/*
 * Stand-in for DragPhotoView (com.wingsofts:dragphotoview), not served by any registry here: an
 * ImageView whose picture can be dragged downwards, shrinking as it goes (down to the minimum
 * scale) while the background fades. Let go beyond the exit distance, it reports the drag to its
 * exit listener; let go sooner, it springs back. A tap goes to its tap listener.
 */
package com.wingsofts.dragphotoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A plain image view, so there is no pinch zoom, unlike the library's view, which extends
 * PhotoView.
 */
public class DragPhotoView extends AppCompatImageView {

    private static final float EXIT_DISTANCE_DP = 150;
    private static final long SPRING_BACK_MS = 300;

    private final Paint backgroundPaint = new Paint();
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private final float exitDistance;

    private float minScale = 0.5f;
    private float downX;
    private float downY;
    private float translateX;
    private float translateY;
    private float scale = 1f;
    private int alpha = 255;
    private boolean dragging;
    private boolean animating;

    private OnTapListener onTapListener;
    private OnExitListener onExitListener;

    public DragPhotoView(Context context) {
        this(context, null);
    }

    public DragPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundPaint.setColor(Color.BLACK);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        exitDistance = EXIT_DISTANCE_DP * context.getResources().getDisplayMetrics().density;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (onTapListener != null) {
                    onTapListener.onTap(DragPhotoView.this);
                }
                return true;
            }
        });
    }

    /**
     * The smallest scale the picture shrinks to while it is dragged.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }

    public void setOnTapListener(OnTapListener onTapListener) {
        this.onTapListener = onTapListener;
    }

    public void setOnExitListener(OnExitListener onExitListener) {
        this.onExitListener = onExitListener;
    }

    /**
     * Drops the drag offset and scale, so the picture is drawn at rest again; the exit listener
     * calls this before animating the view itself.
     */
    public void finishAnimationCallBack() {
        translateX = 0;
        translateY = 0;
        scale = 1f;
        alpha = 255;
        dragging = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        backgroundPaint.setAlpha(alpha);
        canvas.drawRect(0, 0, getWidth(), getHeight(), backgroundPaint);
        canvas.save();
        canvas.translate(translateX, translateY);
        canvas.scale(scale, scale, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (animating) {
            return true;
        }
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (!dragging && dy > touchSlop && dy > Math.abs(dx)) {
                    // a downward drag is this view's; the pager keeps sideways swipes
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (dragging) {
                    drag(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (translateY > exitDistance && onExitListener != null) {
                        onExitListener.onExit(this, translateX, translateY, getWidth(), getHeight());
                    } else {
                        springBack();
                    }
                }
                break;
        }
        return true;
    }

    private void drag(float dx, float dy) {
        translateX = dx;
        translateY = Math.max(dy, 0);
        float progress = Math.min(translateY / getHeight(), 1f);
        scale = Math.max(1f - progress, minScale);
        alpha = (int) (255 * (1f - progress));
        invalidate();
    }

    private void springBack() {
        final float startX = translateX;
        final float startY = translateY;
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(SPRING_BACK_MS);
        animator.addUpdateListener(animation -> {
            float fraction = (Float) animation.getAnimatedValue();
            drag(startX * fraction, startY * fraction);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animating = false;
                dragging = false;
            }
        });
        animating = true;
        animator.start();
    }

    public interface OnTapListener {
        void onTap(DragPhotoView view);
    }

    public interface OnExitListener {
        /**
         * @param view       the view let go of
         * @param translateX how far the picture was dragged sideways, in pixels
         * @param translateY how far the picture was dragged down, in pixels
         * @param width      the view's width
         * @param height     the view's height
         */
        void onExit(DragPhotoView view, float translateX, float translateY, float width, float height);
    }
}
