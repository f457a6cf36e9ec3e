/*
 * Wires UpdateActivity's layout. It finds the text views, the card and the three store images, and
 * resolves the title string. It attaches debounced click listeners that call download, download2,
 * download3 and imBack. The clickable views are also kept in fields so that unbind can detach
 * their listeners. unbind clears the target first, then nulls every bound view and removes each
 * listener.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.update;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import co.brivedex.baghban.R;

public class UpdateActivity_ViewBinding implements Unbinder {
    private UpdateActivity target;
    /**
     * Kept only so that unbind can remove this view's listener; the same holds for the other three
     * view fields.
     */
    private View market1View;
    private View market2View;
    private View market3View;
    private View menuView;

    public UpdateActivity_ViewBinding(UpdateActivity target, View source) {
        this.target = target;

        target.tvChangeVersion = Utils.findRequiredViewAsType(source, R.id.tvChangeVersion, "field 'tvChangeVersion'", TextView.class);
        target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);

        View view;
        // The description names both the field and the method, so the error for a missing id
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.imgMarket1, "field 'imgMarket1' and method 'download'");
        // castView checks that the found view is an ImageView before assigning it.
        target.imgMarket1 = Utils.castView(view, R.id.imgMarket1, "field 'imgMarket1'", ImageView.class);
        market1View = view;
        // Clicks go through DebouncingOnClickListener, so rapid repeated taps collapse into one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor's target parameter, not the field, so clicks reach
                // the activity until unbind removes this listener.
                target.download();
            }
        });

        view = Utils.findRequiredView(source, R.id.imgMarket2, "field 'imgMarket2' and method 'download2'");
        target.imgMarket2 = Utils.castView(view, R.id.imgMarket2, "field 'imgMarket2'", ImageView.class);
        market2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.download2();
            }
        });

        view = Utils.findRequiredView(source, R.id.imgMarket3, "field 'imgMarket3' and method 'download3'");
        target.imgMarket3 = Utils.castView(view, R.id.imgMarket3, "field 'imgMarket3'", ImageView.class);
        market3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.download3();
            }
        });

        target.cardInfoUpdate = Utils.findRequiredViewAsType(source, R.id.cardInfoUpdate, "field 'cardInfoUpdate'", CardView.class);

        // toolbar_menu has no field in the activity; only its click is bound, and menuView holds
        // the view for unbind.
        view = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'imBack'");
        menuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imBack();
            }
        });

        Context context = source.getContext();
        // Resolved once here, so showUpdateInfo can set the title even when the intent has no
        // extra.
        target.strTitle = context.getResources().getString(R.string.update);
    }

    @Override
    public void unbind() {
        UpdateActivity target = this.target;
        // Throws on a second unbind, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // strTitle is not cleared; only views and listeners are released.
        target.tvChangeVersion = null;
        target.tvUpdate = null;
        target.txtTitle = null;
        target.imgMarket1 = null;
        target.imgMarket2 = null;
        target.imgMarket3 = null;
        target.cardInfoUpdate = null;

        // Removing the listeners stops later clicks from reaching the download methods and imBack
        // after unbinding.
        market1View.setOnClickListener(null);
        market1View = null;

        market2View.setOnClickListener(null);
        market2View = null;

        market3View.setOnClickListener(null);
        market3View = null;

        menuView.setOnClickListener(null);
        menuView = null;
    }
}
