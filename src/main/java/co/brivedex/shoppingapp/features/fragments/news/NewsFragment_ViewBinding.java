/*
 * Binds NewsFragment's views and title string from an inflated layout in ButterKnife's style, and
 * releases them later. The constructor fills the fragment's package-visible fields by resource id.
 * unbind sets the view fields back to null, which lets the fragment's null checks on Refresh
 * detect a cleared layout.
 */
package co.brivedex.shoppingapp.features.fragments.news;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the layout or the view is of another
        // type; the quoted description names the field in the error.
        target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        Context context = source.getContext();
        // The title comes from the layout's context rather than from a view, and unbind leaves it
        // set.
        target.strTitle=context.getResources().getString(R.string.news);
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so a second unbind fails the check above instead of clearing
        // the fields again.
        this.target = null;

        target.rvShops = null;
        target.Loading = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_title2 = null;
        target.empty_image = null;
        target.Refresh = null;

    }
}
