/*
 * Connects SubCategoryFragment's annotated fields to an inflated layout. The constructor looks up
 * ten views by id and reads the app_name string, and unbind nulls the same ten view fields. No
 * click handlers are wired, so unbind has no listener to remove.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import butterknife.internal.Utils;
import co.brivedex.baghban.R;

import com.glide.slider.library.SliderLayout;

public class SubCategoryFragment_ViewBinding implements Unbinder {
  private SubCategoryFragment target;

  public SubCategoryFragment_ViewBinding(SubCategoryFragment target, View source) {
    this.target = target;

    // A lookup throws if the id is missing from the layout, and a typed lookup also throws if the
    // view is not of the expected class.
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    // empty_view is declared as a plain View, so the untyped lookup is enough.
    target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
    target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
    target.empty_title2 = Utils.findRequiredViewAsType(source, R.id.empty_view_title2, "field 'empty_title2'", TextView.class);
    target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
    target.empty_btn = Utils.findRequiredViewAsType(source, R.id.empty_view_btn, "field 'empty_btn'", Button.class);
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    target.layer_slider = Utils.findRequiredViewAsType(source, R.id.layer_slider, "field 'layer_slider'", CardView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The header title is read from the app's own app_name resource.
    target.strAppNameHeader = res.getString(R.string.app_name);
  }

  @Override
  public void unbind() {
    SubCategoryFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; strAppNameHeader keeps its value.
    target.Refresh = null;
    target.empty_view = null;
    target.empty_title1 = null;
    target.empty_title2 = null;
    target.empty_image = null;
    target.empty_btn = null;
    target.rvSubCategory = null;
    target.txtTitle = null;
    target.slider = null;
    target.layer_slider = null;

  }
}
