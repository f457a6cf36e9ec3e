/*
 * Binds UserGroupListSheet's views, its title click and two string resources from an inflated
 * layout, and releases them on unbind. The constructor looks up each required view by id and casts
 * it. The title view is wired to inThis through a debouncing listener, and the title and search
 * hint strings are read. unbind nulls the view fields and removes the click listener; the string
 * fields keep their values.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class UserGroupListSheet_ViewBinding implements Unbinder {
    private UserGroupListSheet target;

    /**
     * Kept so that unbind can clear the listener set on the title view.
     */
    private View txtTitleView;

    public UserGroupListSheet_ViewBinding(UserGroupListSheet target, View source) {
        this.target = target;

        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'layout_loading'", ConstraintLayout.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        View view;
        // The title view is both a field and a click target, so one lookup feeds both. The
        // description names both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
        target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
        txtTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.inThis();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strTitle = res.getString(R.string.userGroup);
        target.strHintSearch = res.getString(R.string.hintSearchUserGroup);

    }

    @Override
    public void unbind() {
        UserGroupListSheet target = this.target;
        // Calling unbind twice throws here, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_loading = null;
        target.searchView = null;
        target.recycler = null;
        target.txtTitle = null;

        txtTitleView.setOnClickListener(null);
        txtTitleView = null;

    }
}
