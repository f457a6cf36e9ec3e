package co.brivedex.shoppingapp.Core.customViews;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    @Override
    public void X0(final RecyclerView.w recycler,
                   final RecyclerView.b0 state) {
        // swallow RecyclerView inconsistency crashes during layout
        try {
            // An IndexOutOfBoundsException is logged rather than thrown, and the layout pass is
            // left incomplete.
            super.X0(recycler, state);
        } catch (final IndexOutOfBoundsException e) {
            Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
        }
    }

    protected WrapContentLinearLayoutManager() {
        super(null);
    }
}
