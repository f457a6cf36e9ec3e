/*
 * Binds SearchFragment's views from a layout root, reads the search title string, and routes
 * clicks on the clear icon to the fragment's imgClear method. The required-view lookups fail when
 * an id is missing from the layout. unbind nulls the view fields and detaches the click listener,
 * and it can be called only once per binding.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class SearchFragment_ViewBinding implements Unbinder {
    private SearchFragment target;

    /**
     * Kept apart from the fragment's field so unbind can still detach the listener after
     * target.imgClear has been nulled.
     */
    private View imgClearView;

    public SearchFragment_ViewBinding(final SearchFragment target, View source) {
        this.target = target;

        target.rvSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvSearch, "field 'rvSearch'", RecyclerView.class);
        View imgClear = butterknife.internal.Utils.findRequiredView(source, R.id.imgClear, "field 'imgClear' and method 'imgClear'");
        target.imgClear = butterknife.internal.Utils.castView(imgClear, R.id.imgClear, "field 'imgClear'", ImageView.class
        );
        imgClearView = imgClear;
        // Butter Knife's debouncing listener drops rapid repeat clicks before they reach imgClear.
        imgClear.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.imgClear();
            }
        });
        target.Loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.edt_search = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", AppCompatEditText.class);
        target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);

        Context context = source.getContext();
        // The title is read once here and is not cleared by unbind.
        target.strSearch = context.getResources().getString(R.string.searchTitle);
    }

    @Override
    public void unbind() {
        SearchFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running again.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        target.rvSearch = null;
        target.imgClear = null;
        target.Loading = null;
        target.edt_search = null;
        target.empty_view = null;
        target.empty_image = null;
        target.empty_title1 = null;

        // Removing the listener drops the view's reference to the anonymous class, which holds the
        // fragment.
        imgClearView.setOnClickListener(null);
        imgClearView = null;


    }
}
