/*
 * Finds CategoryLearnFragment's views by id in the inflated layout, resolves its title string, and
 * on unbind nulls every view field so the fragment keeps no views after they are destroyed.
 */
package co.brivedex.shoppingapp.features.fragments.article.categoryArticle;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class CategoryLearnFragment_ViewBinding implements Unbinder {
  private CategoryLearnFragment target;

  public CategoryLearnFragment_ViewBinding(CategoryLearnFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.rvShops = Utils.findRequiredViewAsType(source, R.id.rvShops, "field 'rvShops'", RecyclerView.class);
    target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
    // empty_view is declared as a plain View, so this lookup needs no type check.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);

    Context context = source.getContext();

    // The string comes from the source view's context, so it is ready before BaseFragment asks for
    // the title.
    target.strCategory = context.getResources().getString(R.string.article);

  }

  @Override
  public void unbind() {
    CategoryLearnFragment target = this.target;
    // target doubles as a bound flag, so unbinding twice throws; strCategory is not cleared
    // because it holds no view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvShops = null;
    target.Loading = null;
    target.edtSearch = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_title2 = null;
    target.empty_image = null;
    target.Refresh = null;
  }
}
