/*
 * Image view that lifts itself by half its height whenever its size changes.
 */
package co.brivedex.shoppingapp.Core.customViews.map;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")

public class AnchoredImageView extends ImageView {

    public AnchoredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The bottom edge lands where the center was. A height of 81 gives -40 through integer
        // division.
        setTranslationY(-h/2);
    }
}
