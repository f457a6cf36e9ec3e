package co.brivedex.shoppingapp.Core.customViews;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CenterItemLayoutManager extends LinearLayoutManager {
    private int containerSize;
    private int childSize;
    private int childCount;

    @Override
    public int getPaddingLeft() {
        // When the children are narrower than the container, the padding centres them, e.g.
        // container 1000 and content 600 give 200.
        final int contentSize = childSize * childCount;
        if (contentSize >= containerSize) {
            return super.getPaddingLeft();
        } else {
            return Math.round(((float) containerSize) / 2f - ((float) contentSize) / 2f);
        }
    }

    @Override
    public int getPaddingRight() {
        // The same value is returned on both sides so the content stays centred.
        return getPaddingLeft();
    }

    protected CenterItemLayoutManager() {
        super(null);
    }
}
