/*
 * Wires a DetailProductActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity. It attaches debounced click listeners that call the activity's
 * handler methods, and it resolves two colours and seven strings from resources. The views that
 * carry listeners are also kept here, so unbind can detach those listeners after clearing the
 * activity's view fields. A second unbind throws.
 */
package co.brivedex.shoppingapp.features.fragments.detailProducts;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.glide.slider.library.SliderLayout;
import com.wang.avi.AVLoadingIndicatorView;

public class DetailProductActivity_ViewBinding implements Unbinder {
  private DetailProductActivity target;

  /**
   * These seven views carry click listeners and are kept so unbind can remove the listeners.
   * toolbarMenuView has no matching field in the activity.
   */
  private View txtCntView;
  private View layoutNextView;
  private View imgFavView;
  private View imgFavMarketView;
  private View imgPlusView;
  private View imgMinusView;
  private View toolbarMenuView;

  public DetailProductActivity_ViewBinding(DetailProductActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, so the
    // layout must hold every id used here.
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.txtProductTitle = Utils.findRequiredViewAsType(source, R.id.txtProductTitle, "field 'txtProductTitle'", TextView.class);
    target.txtOffPercent = Utils.findRequiredViewAsType(source, R.id.txtOffPercent, "field 'txtOffPercent'", TextView.class);
    target.txtProductPrice = Utils.findRequiredViewAsType(source, R.id.txtProductPrice, "field 'txtProductPrice'", TextView.class);
    target.txtNewPrice = Utils.findRequiredViewAsType(source, R.id.txtNewPrice, "field 'txtNewPrice'", TextView.class);
    target.txtTax = Utils.findRequiredViewAsType(source, R.id.txtTax, "field 'txtTax'", TextView.class);
    target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
    target.layoutCount = Utils.findRequiredViewAsType(source, R.id.layoutCount, "field 'layoutCount'", ConstraintLayout.class);
    // Field names do not always match ids. toolbar_title goes to txtTitle, while the id txtTitle
    // goes to txtMarketTitle, so edit the layout by id, not by field name.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
    target.txtMarketTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtMarketTitle'", TextView.class);
    View view;
    // A clickable view is found untyped first, so the same reference can be cast into the field
    // and also kept for its listener. The description string, naming both the field and the
    // method, appears in the exception if the lookup fails.
    view = Utils.findRequiredView(source, R.id.txtCnt, "field 'txtCnt' and method 'txtCnt'");
    target.txtCnt = Utils.castView(view, R.id.txtCnt, "field 'txtCnt'", TextView.class);
    txtCntView = view;
    // DebouncingOnClickListener filters out repeat clicks that come in quick succession before it
    // calls doClick, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.txtCnt();
      }
    });
    // The Button with id btn becomes layoutNext and calls the layoutNext method.
    view = Utils.findRequiredView(source, R.id.btn, "field 'layoutNext' and method 'layoutNext'");
    target.layoutNext = Utils.castView(view, R.id.btn, "field 'layoutNext'", Button.class);
    layoutNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.layoutNext();
      }
    });
    target.slider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);
    // The id imgFAV fills the field imgFav but calls the method imgFAV; the two names differ only
    // in case.
    view = Utils.findRequiredView(source, R.id.imgFAV, "field 'imgFav' and method 'imgFAV'");
    target.imgFav = Utils.castView(view, R.id.imgFAV, "field 'imgFav'", ImageView.class);
    imgFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgFAV();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFavMarket, "field 'imgFavMarket' and method 'imgFavMarket'");
    target.imgFavMarket = Utils.castView(view, R.id.imgFavMarket, "field 'imgFavMarket'", ImageView.class);
    imgFavMarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imgFavMarket();
      }
    });
    // These market views use generic ids (imgLogo, txtRate, txtDiscont, txtDesc, txtTime) that
    // differ from their field names.
    target.imgLogoMarket = Utils.findRequiredViewAsType(source, R.id.imgLogo, "field 'imgLogoMarket'", ImageView.class);
    target.txtRateMarket = Utils.findRequiredViewAsType(source, R.id.txtRate, "field 'txtRateMarket'", TextView.class);
    target.txtDiscontMarket = Utils.findRequiredViewAsType(source, R.id.txtDiscont, "field 'txtDiscontMarket'", TextView.class);
    target.txtAddressMarket = Utils.findRequiredViewAsType(source, R.id.txtDesc, "field 'txtAddressMarket'", TextView.class);
    target.txtProductUnit = Utils.findRequiredViewAsType(source, R.id.txtProductUnit, "field 'txtProductUnit'", TextView.class);
    target.txtTimeMarket = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTimeMarket'", TextView.class);
    target.rvSideFeatures = Utils.findRequiredViewAsType(source, R.id.rvSideFeatures, "field 'rvSideFeatures'", RecyclerView.class);
    // The id imgPluse fills imgPluse and calls add, and the next block does the same for imgMinus
    // and minus.
    view = Utils.findRequiredView(source, R.id.imgPluse, "field 'imgPluse' and method 'add'");
    target.imgPluse = Utils.castView(view, R.id.imgPluse, "field 'imgPluse'", ImageView.class);
    imgPlusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgMinus, "field 'imgMinus' and method 'minus'");
    target.imgMinus = Utils.castView(view, R.id.imgMinus, "field 'imgMinus'", ImageView.class);
    imgMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.minus();
      }
    });
    target.txtMinOrder = Utils.findRequiredViewAsType(source, R.id.txtMinOrder, "field 'txtMinOrder'", TextView.class);
    target.txtCountBasket = Utils.findRequiredViewAsType(source, R.id.txtCountBasket, "field 'txtCountBasket'", TextView.class);
    target.progressBarSubmit = Utils.findRequiredViewAsType(source, R.id.progressBarSubmit, "field 'progressBarSubmit'", AVLoadingIndicatorView.class);
    target.progressBarMarket = Utils.findRequiredViewAsType(source, R.id.progressBarMarket, "field 'progressBarMarket'", AVLoadingIndicatorView.class);
    // toolbar_menu only gets a click handler; no field of the activity receives this view.
    view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onBack'");
    toolbarMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor returns the resolved colour int and works on older API levels as
    // well.
    target.colorRed = ContextCompat.getColor(context, R.color.red_600);
    target.colorPrice = ContextCompat.getColor(context, R.color.black);

    // The strings are read once, here, so a later configuration change does not update them unless
    // a new binding is made.
    target.detailService = res.getString(R.string.detailProduct);
    target.strMinOrderTitle = res.getString(R.string.min_order);
    target.strNoRate = res.getString(R.string.noRate);
    target.strOffMarket = res.getString(R.string.offMarket);
    target.strPerUnit = res.getString(R.string.perUnit);
    target.strCall = res.getString(R.string.callUs);
    target.emptyProduct = res.getString(R.string.emptyProduct);
  }

  @Override
  public void unbind() {
    DetailProductActivity target = this.target;
    // target is set to null below, so a second unbind fails here rather than working on fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colours and strings set in the constructor stay on the
    // activity.
    target.webview = null;
    target.txtProductTitle = null;
    target.txtOffPercent = null;
    target.txtProductPrice = null;
    target.txtNewPrice = null;
    target.txtTax = null;
    target.layout_loading = null;
    target.layoutCount = null;
    target.txtTitle = null;
    target.txtMarketTitle = null;
    target.txtCnt = null;
    target.layoutNext = null;
    target.slider = null;
    target.imgFav = null;
    target.imgFavMarket = null;
    target.imgLogoMarket = null;
    target.txtRateMarket = null;
    target.txtDiscontMarket = null;
    target.txtAddressMarket = null;
    target.txtProductUnit = null;
    target.txtTimeMarket = null;
    target.rvSideFeatures = null;
    target.imgPluse = null;
    target.imgMinus = null;
    target.txtMinOrder = null;
    target.txtCountBasket = null;
    target.progressBarSubmit = null;
    target.progressBarMarket = null;

    // The listeners are removed from the kept views, not through the activity fields, which are
    // already null. Each listener holds the activity, so detaching it releases that reference.
    txtCntView.setOnClickListener(null);
    txtCntView = null;
    layoutNextView.setOnClickListener(null);
    layoutNextView = null;
    imgFavView.setOnClickListener(null);
    imgFavView = null;
    imgFavMarketView.setOnClickListener(null);
    imgFavMarketView = null;
    imgPlusView.setOnClickListener(null);
    imgPlusView = null;
    imgMinusView.setOnClickListener(null);
    imgMinusView = null;
    toolbarMenuView.setOnClickListener(null);
    toolbarMenuView = null;
  }
}
