/*
 * Links the retry button of CheckInternetActivity to its btnRetry method and removes that link on
 * unbind. The constructor needs the button to be present in source, and unbind may run only once.
 */
package co.brivedex.shoppingapp.features.activities.checkInternet;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class CheckInternetActivity_ViewBinding implements Unbinder {
  private CheckInternetActivity target;

  private View btnRetryView;

  public CheckInternetActivity_ViewBinding(final CheckInternetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnRetry, "method 'btnRetry'");
    btnRetryView = view;
    // The debouncing listener ignores rapid repeat clicks, so btnRetry is not called twice for one
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnRetry();
      }
    });
  }

  @Override
  public void unbind() {
    CheckInternetActivity target = this.target;
    // The first unbind sets target to null, so a second unbind fails here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
