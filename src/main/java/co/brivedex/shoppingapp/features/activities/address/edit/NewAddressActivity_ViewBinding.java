/*
 * Binds NewAddressActivity's annotated fields to views and resources found under a root view, and
 * routes clicks on txtCity to city(). The constructor looks up each id as a required view of the
 * stated type, wires a debounced click listener, and loads the colour and four strings from
 * resources. unbind reverses the view part: it clears the view fields and the txtCity listener,
 * and a second call throws IllegalStateException.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewAddressActivity_ViewBinding implements Unbinder {
    private NewAddressActivity target;

    /**
     * Kept so unbind can remove the click listener attached here.
     */
    private View cityClickView;

    public NewAddressActivity_ViewBinding(final NewAddressActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the given field description if the id is missing or holds a view
        // of another type.
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        target.imgMyLocation = Utils.findRequiredViewAsType(source, R.id.img_mylocation, "field 'imgMyLocation'", FloatingActionButton.class);
        target.imgMarker = Utils.findRequiredViewAsType(source, R.id.center_marker, "field 'imgMarker'", ImageView.class);
        target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edtAddress, "field 'edtAddress'", EditText.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
        target.layer_next = Utils.findRequiredViewAsType(source, R.id.layer_next, "field 'layer_next'", RelativeLayout.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        // txtCity is looked up once and serves both as the field and as the click source.
        view = Utils.findRequiredView(source, R.id.txtCity, "field 'txtCity' and method 'city'");
        target.txtCity = Utils.castView(view, R.id.txtCity, "field 'txtCity'", TextView.class);
        cityClickView = view;
        // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a double tap
        // opens the city sheet once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.city();
            }
        });

        // Resource fields are filled once here and are not reset by unbind.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.blackColor = ContextCompat.getColor(context, R.color.black);
        target.addressAdd = res.getString(R.string.addressAdd);
        target.error_field_required = res.getString(R.string.error_field_required);
        target.StateError = res.getString(R.string.StateError);
        target.CityError = res.getString(R.string.CityError);
    }

    @Override
    public void unbind() {
        NewAddressActivity target = this.target;
        // target doubles as the bound flag; nulling it first makes a repeat unbind fail instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_title = null;
        target.toolbar_back = null;
        target.imgMyLocation = null;
        target.imgMarker = null;
        target.edtAddress = null;
        target.edtPhone = null;
        target.layer_next = null;
        target.mMapView = null;
        target.txtCity = null;

        cityClickView.setOnClickListener(null);
        cityClickView = null;
    }
}
