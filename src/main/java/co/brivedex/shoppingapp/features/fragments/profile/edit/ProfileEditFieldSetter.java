/*
 * Copies injected dependencies into ProfileEditFragment's fields from outside the class, one
 * static setter per field, so its Glide image loader, API client and user session are set before
 * the fragment uses them.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

// Member injection setters for ProfileEditFragment.
public final class ProfileEditFieldSetter {
  public static void setRequestManager(ProfileEditFragment instance, com.bumptech.glide.RequestManager requestManager) {
    instance.imageLoader = requestManager;
  }

  public static void setApiInterface(ProfileEditFragment instance, ApiInterface apiInterface) {
    instance.apiService = apiInterface;
  }

  public static void setDataManager(ProfileEditFragment instance,
      UserSession preferenceHelper) {
    instance.preferenceHelper = preferenceHelper;
  }
}
