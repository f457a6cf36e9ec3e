/*
 * Lets a rating bar use vector star drawables by rendering each one to a bitmap and tiling it
 * horizontally, so the star repeats across the bar. convertDrawable walks the progress drawable
 * tree: wrappers get their content converted in place, layer lists are rebuilt layer by layer,
 * bitmaps become rounded shape drawables painted with a repeating shader, and vectors are
 * rasterised first. Progress and secondary-progress layers are wrapped in a horizontal clip so
 * only the rated fraction shows. The first bitmap met is kept, and the measured width is one star
 * width for each star.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.VectorDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatRatingBar;

import co.brivedex.baghban.R;

import androidx.appcompat.graphics.drawable.DrawableWrapper;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

public class SvgRatingBar extends AppCompatRatingBar {

    // the first star bitmap found; its width sizes the bar
    private Bitmap starBitmap;

    public SvgRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public SvgRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs once in the constructor, so a progress drawable set later is used without
        // conversion.
        applyProgressDrawable();
    }

    @SuppressLint("RestrictedApi")
    private Drawable convertDrawable(Drawable drawable, boolean clipFilledStar) {
        // a wrapping drawable gets its wrapped content converted in place
        if (drawable instanceof DrawableWrapper) {
            final DrawableWrapper wearableClipDrawable = (DrawableWrapper) drawable;
            final Drawable rootDrawable = wearableClipDrawable.getWrappedDrawable();
            if (rootDrawable != null) {
                // The wrapper is kept and only its content swapped, so the same wrapper object is
                // returned at the end.
                wearableClipDrawable.setWrappedDrawable(convertDrawable(rootDrawable, clipFilledStar));
            }
        } else if (drawable instanceof LayerDrawable) {
            final LayerDrawable layerDrawable = (LayerDrawable) drawable;
            final int numberOfLayers = layerDrawable.getNumberOfLayers();
            final Drawable[] drawables = new Drawable[numberOfLayers];

            for (int i = 0; i < numberOfLayers; i++) {
                final int id = layerDrawable.getId(i);

                // Only the filled layers are clipped; any other layer is drawn whole.
                final boolean clip = id == android.R.id.progress || id == android.R.id.secondaryProgress;

                drawables[i] = convertDrawable(layerDrawable.getDrawable(i), clip);
            }

            // A new LayerDrawable holds the converted layers, and the ids are copied next so the
            // ProgressBar can still find its progress and secondaryProgress layers by id.
            final LayerDrawable newLayerDrawable = new LayerDrawable(drawables);

            for (int i = 0; i < numberOfLayers; i++) {
                newLayerDrawable.setId(i, layerDrawable.getId(i));
            }

            return newLayerDrawable;
        } else if (drawable instanceof BitmapDrawable) {
            final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            final Bitmap tileBitmap = bitmapDrawable.getBitmap();
            // Bitmaps are met in layer order, so the earliest layer that has one decides the star
            // size.
            if (starBitmap == null) {
                starBitmap = tileBitmap;
            }
            ShapeDrawable shapeDrawable = new ShapeDrawable(getDrawableShape());
            Drawable returnDrawable = shapeDrawable;
            // REPEAT on x draws the star again at every bitmap width across the bar; CLAMP on y
            // stretches the edge pixels if the bar is taller than the star.
            final BitmapShader bitmapShader = new BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Keeps any color filter that the source bitmap's paint carried.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
            if (clipFilledStar) {
                // The clip grows from the start edge with the level, so at half progress the first
                // half of the tiled stars shows.
                returnDrawable = new ClipDrawable(shapeDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
            }
            return returnDrawable;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && drawable instanceof VectorDrawable || drawable instanceof VectorDrawableCompat) {
            return convertDrawable(drawableToBitmap(drawable), clipFilledStar);
        }

        return drawable;
    }

    private BitmapDrawable drawableToBitmap(Drawable drawable) {
        // Sized from the vector's intrinsic size; createBitmap throws if either size is zero or
        // less.
        final Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return new BitmapDrawable(getResources(), bitmap);
    }

    private void applyProgressDrawable() {
        final Drawable progressDrawable = getProgressDrawable();
        // The cast needs the converted top drawable to be a LayerDrawable; any other type throws
        // ClassCastException.
        setProgressDrawable((LayerDrawable) convertDrawable(progressDrawable, false));
    }

    private Shape getDrawableShape() {
        // Eight radii, an x and y pair for each corner, all 5 pixels.
        final float[] roundedCorners = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
        return new RoundRectShape(roundedCorners, null, null);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (starBitmap != null) {
            // Example: a 48 pixel star and 5 stars ask for 240, which resolveSizeAndState cuts to
            // the spec's size under AT_MOST or replaces under EXACTLY.
            final int width = starBitmap.getWidth() * getNumStars();
            // The height stays what the superclass measured.
            final int height = getMeasuredHeight();

            setMeasuredDimension(resolveSizeAndState(width, widthMeasureSpec, 0), height);
        }
    }
}
