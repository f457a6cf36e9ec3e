/*
 * Binds MainActivity's toolbar views, its two click handlers, its colours and its strings onto the
 * activity's fields, following the ButterKnife annotations declared there. The constructor fills
 * every field from the source view and that view's resources. unbind later nulls the view fields
 * and detaches both click listeners.
 */
package co.brivedex.shoppingapp.features.activities.mainActivity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View viewToolbarSearch;

  private View viewToolbarMenu;

  /**
   * findRequiredView and castView throw IllegalStateException, naming the field, when an id is
   * missing or has the wrong view type, so each id must exist in the inflated layout.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'imgBack' and method 'onbackClick'");
    target.imgBack = Utils.castView(view, R.id.toolbar_menu, "field 'imgBack'", ImageView.class);
    // The view is kept so unbind can remove its listener after the imgBack field has been nulled.
    viewToolbarMenu = view;
    // DebouncingOnClickListener drops clicks that arrive before its queued re-enable runs on the
    // main thread, so a quick double tap calls onbackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbackClick();
      }
    });
    target.txtToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtToolbar'", TextView.class);
    target.toolbarLayout = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbarLayout'");
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar_search, "field 'imgSearch' and method 'search'");
    target.imgSearch = Utils.castView(view, R.id.toolbar_search, "field 'imgSearch'", ImageView.class);
    // The view is kept for the same reason as viewToolbarMenu: unbind detaches the search listener
    // through it.
    viewToolbarSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.search();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // Colours resolve through ContextCompat using the source view's context, which also supplies
    // the Resources used for the strings below.
    target.clrPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.clrWhite = ContextCompat.getColor(context, R.color.toolbarTitle);
    target.double_backpress = res.getString(R.string.double_backpres);
    target.strAppName = res.getString(R.string.app_name);
    target.strMainIntro = res.getString(R.string.mainIntro);
    target.strCatIntro = res.getString(R.string.catIntro);
    target.strBasketIntro = res.getString(R.string.basketIntro);
    target.strNoHeader = res.getString(R.string.noHeader);
    target.strHomeHeader = res.getString(R.string.home);
    target.strCategoryHeader = res.getString(R.string.category);
    target.strBasketHeader = res.getString(R.string.basket);
    // strAppName and strAppNameHeader both read R.string.app_name.
    target.strAppNameHeader = res.getString(R.string.app_name);
    target.strProductHeader = res.getString(R.string.product);
    target.strDetailHeader = res.getString(R.string.productDetail);
    target.strOrderHeader = res.getString(R.string.orders);
    target.strProfile = res.getString(R.string.profile);
    target.strSearch = res.getString(R.string.searchTitle);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the colour and string fields keep their values.
    target.imgBack = null;
    target.txtToolbar = null;
    target.toolbarLayout = null;
    target.layout_search = null;
    target.imgSearch = null;

    viewToolbarMenu.setOnClickListener(null);
    viewToolbarMenu = null;
    viewToolbarSearch.setOnClickListener(null);
    viewToolbarSearch = null;
  }
}
