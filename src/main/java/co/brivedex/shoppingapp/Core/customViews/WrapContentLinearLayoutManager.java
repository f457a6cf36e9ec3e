/*
 * A LinearLayoutManager whose layout pass catches an IndexOutOfBoundsException from the superclass
 * and logs it instead of letting it crash the app; the rest of that pass is skipped.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void onLayoutChildren(final RecyclerView.Recycler recycler,
                   final RecyclerView.State state) {
        // swallow RecyclerView inconsistency crashes during layout
        try {
            super.onLayoutChildren(recycler, state);
        } catch (final IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
        }
    }

    protected WrapContentLinearLayoutManager() {
        super(null);
    }
}
