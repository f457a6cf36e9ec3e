/*
 * Connects FavoriteActivity's view fields and back button to the views under a given layout root,
 * and undoes that link on unbind. The constructor looks up each required id and casts it, and
 * gives the back image a click listener that calls backPress. It keeps target and imgBackView so
 * unbind can null the fields and detach the listener later. A second unbind throws.
 */
package co.brivedex.shoppingapp.features.activities.favorite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class FavoriteActivity_ViewBinding implements Unbinder {
    private FavoriteActivity target;

    private View imgBackView;

    public FavoriteActivity_ViewBinding(final FavoriteActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails when the id is missing or the view has another type, and
        // the quoted description names the field in that error.
        target.rvFavorite = Utils.findRequiredViewAsType(source, R.id.rvFavorite, "field 'rvFavorite'", RecyclerView.class);
        target.edt_search = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edt_search'", AppCompatEditText.class);
        target.layout_loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'layout_loading'", AVLoadingIndicatorView.class);
        target.empty_view = Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.Refresh = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'Refresh'", SwipeRefreshLayout.class);
        View backView = Utils.findRequiredView(source, R.id.imgBack, "method 'backPress'");
        this.imgBackView = backView;
        // The debouncing listener drops clicks that arrive in quick succession, so a double tap
        // runs backPress only once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.backPress();
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteActivity target = this.target;
        // A null target marks bindings already cleared, so calling unbind twice throws instead of
        // passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.rvFavorite = null;
            target.edt_search = null;
            target.layout_loading = null;
            target.empty_view = null;
            target.empty_title1 = null;
            target.empty_image = null;
            target.Refresh = null;
            // Removing the listener breaks the link from the view back to the activity through the
            // anonymous class.
            this.imgBackView.setOnClickListener(null);
            this.imgBackView = null;
        }
    }
}
