/*
 * Binds ProfileFragment's views, click handlers and strings to the inflated layout, and later
 * undoes that binding. The constructor looks up each view by id and stores it in the fragment's
 * field where one exists. It also attaches a click listener that calls the matching fragment
 * method. The five strings are read from resources. unbind clears the fragment's view fields,
 * detaches every listener and drops the held views, and may run only once per binding.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ProfileFragment target;

  /**
   * Each View field below keeps a view that got a click listener, so unbind can detach it; some of
   * these views have no field in the fragment.
   */
  private View txtAboutView;

  private View imgAvatarView;

  private View txtMessagesView;

  private View txtCityNameView;

  private View layoutArticleView;

  private View layoutNewsView;

  private View layoutWalletView;

  private View imgEditView;

  private View imgSignOutView;

  private View manageAddressListView;

  private View ordersView;

  private View favoriteView;

  private View chatView;

  private View guideView;

  private View rollsView;

  private View addPeopleView;

  private View supportView;

  /**
   * Each required lookup throws IllegalStateException if the id is missing from source; the
   * description string only names the field or method in that message.
   */
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType looks up a required view and casts it to the given class.
    target.refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'refresh'", SwipeRefreshLayout.class);
    target.txtWalletPrice = Utils.findRequiredViewAsType(source, R.id.txtWalletPrice, "field 'txtWalletPrice'", TextView.class);
    // Scratch variable reused for every clickable view; it is assigned inside each castView call,
    // so the listener goes on the same view that was cast.
    View view;
    // castView throws IllegalStateException naming the field if the found view is not a TextView.
    target.txtAbout = Utils.castView(view = Utils.findRequiredView(source, R.id.txtAbout, "field 'txtAbout' and method 'aboutClick'"), R.id.txtAbout, "field 'txtAbout'", TextView.class);
    txtAboutView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has finished with the
    // first, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.aboutClick();
      }
    });
    // The avatar is both a bound field and a click target for editProfileClick, the same method
    // the edit icon calls further down.
    target.imgAvatar = Utils.castView(view = Utils.findRequiredView(source, R.id.imgAvatar, "field 'imgAvatar' and method 'editProfileClick'"), R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    imgAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editProfileClick();
      }
    });
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMessages = Utils.castView(view = Utils.findRequiredView(source, R.id.txtMessages, "field 'txtMessages' and method 'messages'"), R.id.txtMessages, "field 'txtMessages'", TextView.class);
    txtMessagesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.messages();
      }
    });
    // Plain View lookup with no cast and no listener; the fragment only changes its visibility.
    target.viewMessages = Utils.findRequiredView(source, R.id.viewMessages, "field 'viewMessages'");
    target.txtCityName = Utils.castView(view = Utils.findRequiredView(source, R.id.txtCityName, "field 'txtCityName' and method 'txtCityName'"), R.id.txtCityName, "field 'txtCityName'", TextView.class);
    txtCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The fragment has both a field and a method named txtCityName; this calls the method,
        // which opens the city sheet.
        target.txtCityName();
      }
    });
    target.layoutArticle = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutArticle, "field 'layoutArticle' and method 'txtArticle'"), R.id.layoutArticle, "field 'layoutArticle'", LinearLayout.class);
    layoutArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.txtArticle();
      }
    });
    target.layoutNews = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutNews, "field 'layoutNews' and method 'News'"), R.id.layoutNews, "field 'layoutNews'", LinearLayout.class);
    layoutNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.News();
      }
    });
    target.layoutWallet = Utils.castView(view = Utils.findRequiredView(source, R.id.layoutWallet, "field 'layoutWallet' and method 'wallet'"), R.id.layoutWallet, "field 'layoutWallet'", ConstraintLayout.class);
    layoutWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.wallet();
      }
    });
    // From here on the views are click-only: the fragment has no field for them, so only this
    // class keeps them, for unbind.
    view = Utils.findRequiredView(source, R.id.imgEdit, "method 'editProfileClick'");
    imgEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.editProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgSignOut, "method 'signOutClick'");
    imgSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.signOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtManageAddressList, "method 'manageAddressListClick'");
    manageAddressListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.manageAddressListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtOrders, "method 'orderClick'");
    ordersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.orderClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFavorite, "method 'favoriteClick'");
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.favoriteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtChat, "method 'chat'");
    chatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtGuide, "method 'Guide'");
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.Guide();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtRolls, "method 'rolls'");
    rollsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.rolls();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddPeople, "method 'invite'");
    addPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.invite();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSupport, "method 'supClick'");
    supportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.supClick();
      }
    });

    // Strings come from the source view's context resources, using the same ids as the fragment's
    // BindString fields; the fragment later overwrites strAppName.
    Resources resources = source.getContext().getResources();
    target.strNoHeader = resources.getString(R.string.noHeader);
    target.strAppSignOutMsg = resources.getString(R.string.exit_app_signOut);
    target.strAppSignOutButton = resources.getString(R.string.ok);
    target.strSelectCity = resources.getString(R.string.selectCity);
    target.strAppName = resources.getString(R.string.app_name);
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released even if a later step throws.
    this.target = null;

    // Only view fields are nulled; the fragment's string fields keep their values.
    target.refresh = null;
    target.txtWalletPrice = null;
    target.txtAbout = null;
    target.imgAvatar = null;
    target.txtName = null;
    target.txtMessages = null;
    target.viewMessages = null;
    target.txtCityName = null;
    target.layoutArticle = null;
    target.layoutNews = null;
    target.layoutWallet = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the fragment.
    txtAboutView.setOnClickListener(null);
    txtAboutView = null;
    imgAvatarView.setOnClickListener(null);
    imgAvatarView = null;
    txtMessagesView.setOnClickListener(null);
    txtMessagesView = null;
    txtCityNameView.setOnClickListener(null);
    txtCityNameView = null;
    layoutArticleView.setOnClickListener(null);
    layoutArticleView = null;
    layoutNewsView.setOnClickListener(null);
    layoutNewsView = null;
    layoutWalletView.setOnClickListener(null);
    layoutWalletView = null;
    imgEditView.setOnClickListener(null);
    imgEditView = null;
    imgSignOutView.setOnClickListener(null);
    imgSignOutView = null;
    manageAddressListView.setOnClickListener(null);
    manageAddressListView = null;
    ordersView.setOnClickListener(null);
    ordersView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    chatView.setOnClickListener(null);
    chatView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    rollsView.setOnClickListener(null);
    rollsView = null;
    addPeopleView.setOnClickListener(null);
    addPeopleView = null;
    supportView.setOnClickListener(null);
    supportView = null;
  }
}
