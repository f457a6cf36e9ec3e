/*
 * Map view that, while a finger is down, stops the view two levels above it from intercepting
 * touches. Drags then go to the map instead of an enclosing container.
 */
package co.brivedex.shoppingapp.Core.customViews.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.gms.maps.MapView;

public class CustomMapView  extends MapView {

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN :
                // The map needs at least two ancestors. The grandparent gets interception back on
                // ACTION_UP.
                getParent().getParent().requestDisallowInterceptTouchEvent(true);
            break;
            case MotionEvent.ACTION_UP:
                getParent().getParent().requestDisallowInterceptTouchEvent(false);
            break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setViewParent(ViewParent parent) {

    }

}
