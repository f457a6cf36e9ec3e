/*
 * Binds MessageActivity's view fields, back-button click and title string from an inflated layout,
 * and undoes the view and click bindings in unbind. The constructor looks up each id in source and
 * fails when a required view is absent or of the wrong type. unbind nulls the same fields and
 * detaches the click listener, and may run only once.
 */
package co.brivedex.shoppingapp.features.activities.message;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class MessageActivity_ViewBinding implements Unbinder {
    private MessageActivity target;

    private View toolbarMenuView;

    public MessageActivity_ViewBinding(MessageActivity target, View source) {
        this.target = target;

        // Each id must exist in the layout; findRequiredView throws IllegalStateException naming
        // the field otherwise.
        target.rvMessage = Utils.findRequiredViewAsType(source, R.id.rvMessage, "field 'rvMessage'", RecyclerView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'onbackClick'");
        toolbarMenuView = view;
        // DebouncingOnClickListener drops a click that follows right after a previous one, so a
        // quick double tap triggers onbackClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onbackClick();
            }
        });

        Context context = source.getContext();
        // The string is read once here; unbind does not clear it.
        target.strMessageList = context.getResources().getString(R.string.messageList);
    }

    @Override
    public void unbind() {
        MessageActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMessage = null;
        target.edtSearch = null;
        target.Refresh = null;
        target.empty_view = null;
        target.empty_title1 = null;
        target.toolbar_title = null;
        target.empty_image = null;

        toolbarMenuView.setOnClickListener(null);
        toolbarMenuView = null;
    }
}
