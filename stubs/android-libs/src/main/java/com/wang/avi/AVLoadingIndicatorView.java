/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi:library), not served by any registry here: a
 * loading indicator of three pulsing dots in the theme's accent color, animating while it is shown.
 * The app shows it with setVisibility and hides it with setVisibility or hide().
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    private static final long PERIOD_MS = 750;
    private static final int DEFAULT_SIZE_DP = 40;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        // Ignores the indicatorName and indicatorColor attributes, which the library reads.
        if (context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true)) {
            paint.setColor(value.data);
        } else {
            paint.setColor(Color.GRAY);
        }
    }

    /**
     * Hides the indicator and stops its animation.
     */
    public void hide() {
        // Hides at once; the library's hide() may wait until a minimum show time has passed.
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float spacing = width / 12f;
        float radius = Math.min((width - spacing * 2) / 6f, height / 2f);
        float centerY = getPaddingTop() + height / 2f;
        long now = SystemClock.uptimeMillis();
        for (int i = 0; i < 3; i++) {
            // each dot runs the same pulse, a third of a period after the one before it
            float phase = ((now + i * PERIOD_MS / 3) % PERIOD_MS) / (float) PERIOD_MS;
            float scale = 0.3f + 0.7f * Math.abs(1f - 2f * phase);
            float centerX = getPaddingLeft() + radius + i * (2 * radius + spacing);
            canvas.drawCircle(centerX, centerY, radius * scale, paint);
        }
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (isShown()) {
            postInvalidateOnAnimation();
        }
    }
}
