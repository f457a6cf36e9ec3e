/*
 * Static setters that fill SubCategoryFragment's package-private image loader, API and
 * filter-store fields. initPresenter and initViews read these fields, so the setters must be
 * applied first.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class SubCategoryInjector {

  public static void injectImageLoader(SubCategoryFragment injectee, RequestManager object) {
    injectee.imageLoader = object;
  }

  public static void injectApi(SubCategoryFragment injectee, ApiInterface object) {
    injectee.apiInterface = object;
  }

  public static void injectFilterStore(SubCategoryFragment injectee, UserSession object) {
    injectee.filterStore = object;
  }
}
