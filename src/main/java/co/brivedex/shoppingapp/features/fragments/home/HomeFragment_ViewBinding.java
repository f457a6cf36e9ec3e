/*
 * Binds HomeFragment's views and its title string. The constructor looks up each required view by
 * id in the inflated layout, checks its type, and stores it in the fragment's field. It also reads
 * the home string from the view's resources. unbind clears the view fields and can run only once
 * per binding.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.glide.slider.library.SliderLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the layout or the view has
    // another type. The quoted field name appears in that exception's message.
    target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    target.bannerSlider = Utils.findRequiredViewAsType(source, R.id.bannerSlider, "field 'bannerSlider'", SliderLayout.class);
    target.rvSpecialGroups = Utils.findRequiredViewAsType(source, R.id.rvSpecialGroups, "field 'rvSpecialGroups'", RecyclerView.class);
    target.rvSpecialSell = Utils.findRequiredViewAsType(source, R.id.rvSpecialSell, "field 'rvSpecialSell'", RecyclerView.class);
    target.rvSpecialDetail = Utils.findRequiredViewAsType(source, R.id.rvSpecialDetail, "field 'rvSpecialDetail'", RecyclerView.class);
    target.rvTopSell = Utils.findRequiredViewAsType(source, R.id.rvTopSell, "field 'rvTopSell'", RecyclerView.class);
    target.rvNewSell = Utils.findRequiredViewAsType(source, R.id.rvNewSell, "field 'rvNewSell'", RecyclerView.class);
    target.rvOffPercent = Utils.findRequiredViewAsType(source, R.id.rvOffPercent, "field 'rvOffPercent'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // The string comes from the layout view's context resources, and unbind does not clear it.
    target.strHome = res.getString(R.string.home);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws. Clearing target first is what makes this check work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The view fields become null after this, which is why HomeFragment checks Refresh for null
    // before a late callback uses it.
    target.Refresh = null;
    target.slider = null;
    target.bannerSlider = null;
    target.rvSpecialGroups = null;
    target.rvSpecialSell = null;
    target.rvSpecialDetail = null;
    target.rvTopSell = null;
    target.rvNewSell = null;
    target.rvOffPercent = null;
  }
}
