/*
 * Looks up the title text view and the WebView of a ShowWebviewDetailSheet by id and assigns them
 * to the sheet. unbind sets both fields to null and throws on a second call; with no click
 * handlers, there are no listeners to detach.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShowWebviewDetailSheet_ViewBinding implements Unbinder {
  private ShowWebviewDetailSheet target;

  public ShowWebviewDetailSheet_ViewBinding(ShowWebviewDetailSheet target, View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'txtTitle'", AppCompatTextView.class);
    target.webview = Utils.findRequiredViewAsType(source, co.brivedex.baghban.R.id.read_full_content_wv, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    ShowWebviewDetailSheet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.webview = null;
  }
}
