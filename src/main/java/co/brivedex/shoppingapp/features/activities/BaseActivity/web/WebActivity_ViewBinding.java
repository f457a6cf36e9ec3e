/*
 * Binds WebActivity's annotated fields to views found in a source view, and routes clicks on
 * toolbar_menu to setToolbar_back. The constructor looks up each view by id and fails if a
 * required view is missing or has the wrong type. unbind nulls the same fields and removes the
 * click listener, and it may run only once.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;

    private View clickableView;

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;

        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        // One lookup serves both the toolbar_back field and the click handler, so the view is kept
        // in clickableView for unbind.
        View view = Utils.findRequiredView(source, R.id.toolbar_menu, "field 'toolbar_back' and method 'setToolbar_back'");
        target.toolbar_back = Utils.castView(view, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        clickableView = view;
        // DebouncingOnClickListener filters out repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickableView) {
                target.setToolbar_back();
            }
        });
        target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.Refresh = null;
        target.toolbar_title = null;
        target.toolbar_back = null;
        target.webview = null;

        clickableView.setOnClickListener(null);
        clickableView = null;
    }
}
