/*
 * Connects a CategoryFragment to its inflated layout. The constructor finds the list, the refresh
 * layout and the slider by id and loads the category title string. unbind later clears the view
 * fields again.
 */
package co.brivedex.shoppingapp.features.fragments.category;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.glide.slider.library.SliderLayout;

public class CategoryFragment_ViewBinding implements Unbinder {
  private CategoryFragment target;

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is of another type, so
    // fragment_category must contain all three ids.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strCategory = res.getString(R.string.category);
  }

  @Override
  public void unbind() {
    CategoryFragment target = this.target;
    // target is set to null below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the views are cleared; strCategory keeps its value.
    target.rvCategory = null;
    target.Refresh = null;
    target.slider = null;
  }
}
