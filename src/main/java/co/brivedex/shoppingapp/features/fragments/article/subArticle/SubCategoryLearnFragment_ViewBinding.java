/*
 * Connects SubCategoryLearnFragment's fields to its layout. The constructor looks up and
 * type-checks each view by id and reads the category string from resources. unbind clears the view
 * fields once, and a second call throws.
 */
package co.brivedex.shoppingapp.features.fragments.article.subArticle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class SubCategoryLearnFragment_ViewBinding implements Unbinder {

    private SubCategoryLearnFragment target;

    public SubCategoryLearnFragment_ViewBinding(SubCategoryLearnFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, so the
        // layout must contain all eight views.
        target.rvShops = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
        target.Loading = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.edtSearch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        // empty_view is declared as a plain View, so it uses the untyped lookup.
        target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_title2 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
        target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.Refresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);

        // The string comes from the root view's context, so it follows that context's locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strCategory = res.getString(R.string.category);

    }

    @Override
    public void unbind() {
        SubCategoryLearnFragment fragment = this.target;
        // Guards against a double unbind; the binding is single-use.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The view fields are nulled, which is why hideProgress and showProgress check Refresh for
        // null. strCategory is left set.
        fragment.rvShops = null;
        fragment.Loading = null;
        fragment.edtSearch = null;
        fragment.empty_view = null;
        fragment.empty_title1 = null;
        fragment.empty_title2 = null;
        fragment.empty_image = null;
        fragment.Refresh = null;

    }
}
