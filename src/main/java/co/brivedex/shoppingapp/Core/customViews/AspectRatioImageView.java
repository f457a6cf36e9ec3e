/*
 * Measures an image view so its box keeps the drawable's own width-to-height proportion, and the
 * drawable is stretched to fill that box. When the height is wrap_content, or the width is a set
 * size under 10000, the width comes from the parent's spec and the height is derived from it.
 * Otherwise, when the width is wrap_content or the height is a set size, the height drives the
 * width. Either result is shrunk to the max height or max width with the proportion kept, and the
 * platform measurement is used when no positive pair comes out.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

public class AspectRatioImageView extends AppCompatImageView {

    public AspectRatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // FIT_XY stretches the drawable to the measured box, and that box keeps the drawable's
        // proportion, so the image is not distorted.
        setScaleType(ScaleType.FIT_XY);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec,
                             final int heightMeasureSpec) {
        final Drawable drawable = getDrawable();
        // Without a drawable, or with a zero intrinsic height, there is no ratio, so measuring
        // falls through to the superclass.
        if ((drawable != null) && (drawable.getIntrinsicHeight() > 0)) {
            final int paramWidth = getLayoutParams().width;
            final int paramHeight = getLayoutParams().height;
            // start from the layout params; they are kept when no branch applies
            int measuredWidth = paramWidth;
            int measuredheight = paramHeight;
            if ((paramHeight == ViewGroup.LayoutParams.WRAP_CONTENT)
                    || ((paramWidth > 0) && (paramWidth < 10000))) {
                // image width fixed
                {
                    measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
                    if (measuredWidth > 0) {
                        // Example: a 400x300 drawable in a 1080 wide spec gives 1080*300/400 = 810
                        // high.
                        measuredheight = (measuredWidth * drawable.getIntrinsicHeight())
                                / drawable.getIntrinsicWidth();
                    }
                    if (measuredheight > getMaxHeight())
                    {
                        // The width is rescaled from the same ratio: with a max height of 600, the
                        // example above becomes 600*400/300 = 800 wide.
                        measuredheight = getMaxHeight();
                        measuredWidth = measuredheight * drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
                    }
                }
            } else if ((paramWidth == ViewGroup.LayoutParams.WRAP_CONTENT)
                    || ((paramHeight > 0) && (paramHeight < 10000))) {
                // image height fixed
                if (paramHeight <= 0) {
                    // Only a height that is not a set positive size is taken from the parent's
                    // spec; a set height is used as given.
                    measuredheight = MeasureSpec
                            .getSize(heightMeasureSpec);
                }
                if (measuredheight > 0) {
                    measuredWidth = (measuredheight * drawable.getIntrinsicWidth())
                            / drawable.getIntrinsicHeight();
                }
                if (measuredWidth > getMaxWidth())
                {
                    measuredWidth = getMaxWidth();
                    measuredheight = measuredWidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                }
            }
            // A zero or negative result, such as a match_parent param left unchanged by both
            // branches, falls back to the superclass.
            if ((measuredWidth > 0) && (measuredheight > 0)) {
                setMeasuredDimension(measuredWidth, measuredheight);

                return;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
