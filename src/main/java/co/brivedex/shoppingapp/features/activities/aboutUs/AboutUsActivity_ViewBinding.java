/*
 * Looks up every view the about-us screen needs under one root view and stores each one in a field
 * of the activity. It also wires eight clickable views to the activity's handler methods through
 * debouncing click listeners. All lookups and wiring happen in the constructor, so a missing id
 * makes construction throw rather than failing later. The activity and the eight clickable views
 * are kept in this object's own fields only so that unbind can undo the work. unbind nulls the
 * activity's view fields and detaches the listeners, and it may be called only once.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.google.android.gms.maps.MapView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Implements the library's Unbinder interface so the owner can release these bindings without
 * knowing this class.
 */
public class AboutUsActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null here is what makes a second unbind call
     * throw.
     */
    private AboutUsActivity target;

    /**
     * Takes the activity to fill and the root view to search. Every id is resolved under source,
     * so source must be the inflated layout that contains them all. The string passed with each
     * lookup names the field or method, and the library uses it in the exception message when the
     * lookup fails.
     */
    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {
        this.target = target;

        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", NestedScrollView.class);
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
        target.txtAboutMsg = Utils.findRequiredViewAsType(source, R.id.txtAboutMsg, "field 'txtAboutMsg'", TextView.class);
        // The id and the field name differ here: the view with id txtAbout goes into
        // txtAboutTitle.
        target.txtAboutTitle = Utils.findRequiredViewAsType(source, R.id.txtAbout, "field 'txtAboutTitle'", TextView.class);
        target.txtServiceArea = Utils.findRequiredViewAsType(source, R.id.txtServiceArea, "field 'txtServiceArea'", TextView.class);
        target.txtCapacity = Utils.findRequiredViewAsType(source, R.id.txtCapacity, "field 'txtCapacity'", TextView.class);
        target.txtCntGallery = Utils.findRequiredViewAsType(source, R.id.txtCntGallery, "field 'txtCntGallery'", TextView.class);
        target.layer_gallery = Utils.findRequiredViewAsType(source, R.id.layer_gallery, "field 'layer_gallery'", CardView.class);
        target.rvGallery = Utils.findRequiredViewAsType(source, R.id.rvGallery, "field 'rvGallery'", RecyclerView.class);
        // The id and the field name differ: R.id.layout fills layoutArea, and layout_Capacity
        // fills layoutCapacity.
        target.layoutArea = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layoutArea'", LinearLayout.class);
        target.layoutCapacity = Utils.findRequiredViewAsType(source, R.id.layout_Capacity, "field 'layoutCapacity'", LinearLayout.class);
        // The marker image has the id center_marker, and the map view has the id map, so their
        // field names don't match their ids.
        target.imgMarker = Utils.findRequiredViewAsType(source, R.id.center_marker, "field 'imgMarker'", ImageView.class);
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
        // Uses the untyped lookup because this field only needs a plain View.
        target.mHelperView = Utils.findRequiredView(source, R.id.helperView, "field 'mHelperView'");

        target.layer_workhour = Utils.findRequiredViewAsType(source, R.id.layer_workhour, "field 'layer_workhour'", CardView.class);

        // There is one ConstraintLayout row for each weekday, bound in the order Saturday through
        // Friday. The from and to text views below follow the same order.
        target.layoutSat = Utils.findRequiredViewAsType(source, R.id.layoutSat, "field 'layoutSat'", ConstraintLayout.class);

        target.layoutSun = Utils.findRequiredViewAsType(source, R.id.layoutSun, "field 'layoutSun'", ConstraintLayout.class);

        target.layoutMon = Utils.findRequiredViewAsType(source, R.id.layoutMon, "field 'layoutMon'", ConstraintLayout.class);

        target.layoutTue = Utils.findRequiredViewAsType(source, R.id.layoutTue, "field 'layoutTue'", ConstraintLayout.class);

        target.layoutWed = Utils.findRequiredViewAsType(source, R.id.layoutWed, "field 'layoutWed'", ConstraintLayout.class);

        target.layoutThu = Utils.findRequiredViewAsType(source, R.id.layoutThu, "field 'layoutThu'", ConstraintLayout.class);

        target.layoutFri = Utils.findRequiredViewAsType(source, R.id.layoutFri, "field 'layoutFri'", ConstraintLayout.class);


        // Each day gets a pair of text views, from and then to, bound in the same
        // Saturday-to-Friday order as the rows above. A new day needs both a row and a pair here,
        // plus matching lines in unbind.
        target.txtFromSat = Utils.findRequiredViewAsType(source, R.id.txtFromSat, "field 'txtFromSat'", TextView.class);
        target.txtToSat = Utils.findRequiredViewAsType(source, R.id.txtToSat, "field 'txtToSat'", TextView.class);
        target.txtFromSun = Utils.findRequiredViewAsType(source, R.id.txtFromSun, "field 'txtFromSun'", TextView.class);
        target.txtToSun = Utils.findRequiredViewAsType(source, R.id.txtToSun, "field 'txtToSun'", TextView.class);
        target.txtFromMon = Utils.findRequiredViewAsType(source, R.id.txtFromMon, "field 'txtFromMon'", TextView.class);
        target.txtToMon = Utils.findRequiredViewAsType(source, R.id.txtToMon, "field 'txtToMon'", TextView.class);
        target.txtFromTue = Utils.findRequiredViewAsType(source, R.id.txtFromTue, "field 'txtFromTue'", TextView.class);
        target.txtToTue = Utils.findRequiredViewAsType(source, R.id.txtToTue, "field 'txtToTue'", TextView.class);
        target.txtFromWed = Utils.findRequiredViewAsType(source, R.id.txtFromWed, "field 'txtFromWed'", TextView.class);
        target.txtToWed = Utils.findRequiredViewAsType(source, R.id.txtToWed, "field 'txtToWed'", TextView.class);
        target.txtFromThu = Utils.findRequiredViewAsType(source, R.id.txtFromThu, "field 'txtFromThu'", TextView.class);
        target.txtToThu = Utils.findRequiredViewAsType(source, R.id.txtToThu, "field 'txtToThu'", TextView.class);
        target.txtFromFri = Utils.findRequiredViewAsType(source, R.id.txtFromFri, "field 'txtFromFri'", TextView.class);
        target.txtToFri = Utils.findRequiredViewAsType(source, R.id.txtToFri, "field 'txtToFri'", TextView.class);


        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'txtTitle'", TextView.class);
        // The clickable views are held in this binding's own fields, not in the activity's,
        // because they are kept only so unbind can remove their listeners. Each listener calls the
        // activity method named in the lookup's description. DebouncingOnClickListener drops a tap
        // that arrives before the previous one has been handled, so a quick double tap runs the
        // handler once.
        toolbarMenuView = Utils.findRequiredView(source, R.id.toolbar_menu, "method 'imgBack'");
        toolbarMenuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imgBack();
            }
        });
        // Each of the contact views (call, telegram, instagram, website) calls its own activity
        // method.
        callView = Utils.findRequiredView(source, R.id.txtCall, "method 'callClick'");
        callView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.callClick();
            }
        });
        telegramView = Utils.findRequiredView(source, R.id.txtTelegram, "method 'telegramClick'");
        telegramView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.telegramClick();
            }
        });
        instagramView = Utils.findRequiredView(source, R.id.txtInstagram, "method 'instagramClick'");
        instagramView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.instagramClick();
            }
        });
        websiteView = Utils.findRequiredView(source, R.id.txtWebsite, "method 'websiteClick'");
        websiteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.websiteClick();
            }
        });
        // The map image, the routing text and the map layer all call the same mapClick. Changing
        // mapClick changes what all three do.
        mapView = Utils.findRequiredView(source, R.id.imgMap, "method 'mapClick'");
        mapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mapClick();
            }
        });
        routingView = Utils.findRequiredView(source, R.id.txtRouting, "method 'mapClick'");
        routingView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mapClick();
            }
        });
        layerMapView = Utils.findRequiredView(source, R.id.layer_map, "method 'mapClick'");
        layerMapView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mapClick();
            }
        });


        // The string lookup comes after all view lookups and reads through the source view's
        // context.
        Context context = source.getContext();
        Resources res = context.getResources();
        // The string comes from the app's own R.
        target.strAppName = res.getString(R.string.app_name);
    }

    /**
     * Must be called at most once. A second call finds target null and throws
     * IllegalStateException instead of nulling the fields again.
     */
    @Override
    public void unbind() {
        AboutUsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so the check above rejects any later call.
        this.target = null;

        // Nulls every view field the constructor set on the activity, including mHelperView, so
        // the activity no longer points into the view tree. strAppName is not touched because it
        // holds a string, not a view.
        target.layout_main = null;
        target.Loading = null;
        target.txtAddress = null;
        target.txtAboutMsg = null;
        target.txtAboutTitle = null;
        target.txtServiceArea = null;
        target.txtCapacity = null;
        target.txtCntGallery = null;
        target.layer_gallery = null;
        target.rvGallery = null;
        target.layoutArea = null;
        target.layoutCapacity = null;
        target.imgMarker = null;
        target.mMapView = null;
        target.mHelperView = null;
        target.layer_workhour = null;
        target.layoutSat = null;
        target.layoutSun = null;

        target.layoutMon = null;
        target.layoutTue = null;
        target.layoutWed = null;
        target.layoutThu = null;
        target.layoutFri = null;

        target.txtFromSat = null;
        target.txtToSat = null;

        target.txtFromSun = null;
        target.txtToSun = null;

        target.txtFromMon = null;
        target.txtToMon = null;

        target.txtFromTue = null;
        target.txtToTue = null;

        target.txtFromWed = null;
        target.txtToWed = null;

        target.txtFromThu = null;
        target.txtToThu = null;

        target.txtFromFri = null;
        target.txtToFri = null;


        target.txtTitle = null;

        // Each listener is detached before its field is nulled. The anonymous listeners capture
        // target, so detaching them stops these views from keeping the activity reachable.
        this.toolbarMenuView.setOnClickListener(null);
        this.toolbarMenuView = null;
        this.callView.setOnClickListener(null);
        this.callView = null;
        this.telegramView.setOnClickListener(null);
        this.telegramView = null;
        this.instagramView.setOnClickListener(null);
        this.instagramView = null;
        this.websiteView.setOnClickListener(null);
        this.websiteView = null;
        this.mapView.setOnClickListener(null);
        this.mapView = null;
        this.routingView.setOnClickListener(null);
        this.routingView = null;
        this.layerMapView.setOnClickListener(null);
        this.layerMapView = null;
    }

    /**
     * These are the views that received click listeners, declared after the methods but assigned
     * in the constructor and cleared in unbind.
     */
    private View toolbarMenuView;
    private View callView;
    private View telegramView;
    private View instagramView;
    private View websiteView;
    private View mapView;
    private View routingView;
    private View layerMapView;
}
