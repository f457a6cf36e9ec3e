/*
 * Shows one market's profile screen: its title, description, address, capacity, service area,
 * gallery, weekly hours, contact links and a styled map. The screen first asks the presenter to
 * load the market whose id is fixed in the app constants. The result arrives through
 * showMarketInfo, which fills every section and then, depending on the location permissions,
 * either asks for them or starts the embedded map. Once the map reports ready, the camera is moved
 * to the market's position. A transparent helper view passes single-finger touches to the map and
 * turns double taps and pinches into camera zooms. The loaded market stays in a field so the click
 * handlers can open its links, phone, gallery or route.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.AppConstants;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Images;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;
import co.brivedex.shoppingapp.adapter.GalleryListAdapter;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.util.LocationUtils;

import com.bumptech.glide.RequestManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AboutUsActivity extends BaseScreenActivity implements AboutUsView,
        GalleryListAdapter.ImageClickListener, OnMapReadyCallback {
    @BindView(R.id.layout)
    LinearLayout layoutArea;
    @BindView(R.id.layout_Capacity)
    LinearLayout layoutCapacity;
    @BindView(R.id.layoutSat)
    ConstraintLayout layoutSat;
    @BindView(R.id.layoutSun)
    ConstraintLayout layoutSun;
    @BindView(R.id.layoutMon)
    ConstraintLayout layoutMon;
    @BindView(R.id.layoutTue)
    ConstraintLayout layoutTue;
    @BindView(R.id.layoutWed)
    ConstraintLayout layoutWed;
    @BindView(R.id.layoutThu)
    ConstraintLayout layoutThu;
    @BindView(R.id.layoutFri)
    ConstraintLayout layoutFri;
    @BindView(R.id.layer_workhour)
    CardView layer_workhour;
    @BindView(R.id.layer_gallery)
    CardView layer_gallery;
    @BindView(R.id.txtAbout)
    TextView txtAboutTitle;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.txtAboutMsg)
    TextView txtAboutMsg;
    @BindView(R.id.rvGallery)
    RecyclerView rvGallery;
    @BindView(R.id.txtCntGallery)
    TextView txtCntGallery;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.Loading)
    AVLoadingIndicatorView Loading;
    @BindView(R.id.layout_main)
    NestedScrollView layout_main;
    @BindView(R.id.txtCapacity)
    TextView txtCapacity;
    @BindView(R.id.txtServiceArea)
    TextView txtServiceArea;
    @BindView(R.id.txtFromSat)
    TextView txtFromSat;
    @BindView(R.id.txtToSat)
    TextView txtToSat;
    @BindView(R.id.txtFromSun)
    TextView txtFromSun;
    @BindView(R.id.txtToSun)
    TextView txtToSun;
    @BindView(R.id.txtFromMon)
    TextView txtFromMon;
    @BindView(R.id.txtToMon)
    TextView txtToMon;
    @BindView(R.id.txtFromTue)
    TextView txtFromTue;
    @BindView(R.id.txtToTue)
    TextView txtToTue;
    @BindView(R.id.txtFromWed)
    TextView txtFromWed;
    @BindView(R.id.txtToWed)
    TextView txtToWed;
    @BindView(R.id.txtFromThu)
    TextView txtFromThu;
    @BindView(R.id.txtToThu)
    TextView txtToThu;
    @BindView(R.id.txtFromFri)
    TextView txtFromFri;
    @BindView(R.id.txtToFri)
    TextView txtToFri;
    @BindView(R.id.map)
    MapView mMapView;
    @BindString(R.string.app_name)
    String strAppName;
    @BindView(R.id.center_marker)
    ImageView imgMarker;
    @Inject
    RequestManager glide;
    @BindView(R.id.helperView)
    View mHelperView;
    /**
     * Market coordinates, set by showMarket before the map is started and read by the map-loaded
     * callback to place the camera.
     */
    private LatLng position;
    /**
     * Both location permissions, built in setupViews; requestLocationPermissions asks only for the
     * ones not yet granted.
     */
    private String[] permissions;
    @Inject
    ApiInterface apiInterface;
    private AboutUsPresenter presenter;
    /**
     * Stays null until onMapReady runs, so it is the signal that the map exists: setupMap uses it
     * to avoid a second start, releaseResources to decide whether to release the map view, and the
     * touch listener to skip zooms before the map is ready.
     */
    private GoogleMap googleMap;
    private GalleryListAdapter galleryAdapter;
    /**
     * Null until a market response is shown, so every click handler checks it and does nothing
     * before the data has loaded.
     */
    private Markets market;
    /**
     * Holds this activity for use as a context inside the anonymous listeners and callbacks below.
     */
    private AboutUsActivity activity;


    @Override
    public void setupViews(Bundle savedInstance) {
        setupViews();
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().inject(this);
        presenter = new AboutUsPresenterImpl(this, MarketInfoRemoteSource.getInstance(apiInterface));
        activity = this;


    }

    @Override
    public void releaseResources() {
        // Releases the presenter's work, and the map view once its map is ready (a map view that
        // setupMap never created throws on release).
        presenter.onStart();
        if (googleMap != null) {
            mMapView.onPause();
            mMapView.onDestroy();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    private void setupViews() {
        // Turns the app name into the screen title by placing it into the about string's format
        // argument.
        strAppName = getResources().getString(R.string.about, strAppName);
        txtTitle.setText(strAppName);

        permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
        };


        // The adapter is attached before the load request, so showMarket can fill the gallery when
        // the result comes back.
        galleryAdapter = new GalleryListAdapter(glide);
        galleryAdapter.setListener(this);
        rvGallery.setAdapter(galleryAdapter);
        // Starts loading; the presenter answers through the view methods below, including
        // showMarketInfo on success and showError on failure.
        presenter.loadMarketInfo(AppConstants.MARKET_ID);

    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, txtAboutMsg, message);

    }

    @Override
    public void showError() {
        Loading.setVisibility(View.GONE);
        SnackbarUtils.showSnackbar(activity, txtAddress, activity.getResources().getString(R.string.serverErorr));

    }

    @Override
    public void showLoading() {
        Loading.setVisibility(View.GONE);
        layout_main.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading() {
        Loading.setVisibility(View.VISIBLE);
        layout_main.setVisibility(View.GONE);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showMarketInfo(MarketResponse marketResponse) {
        // Fields are filled only when both the results and the market inside them are present;
        // otherwise the screen keeps its current content.
        if (marketResponse.getResults() != null)
            if (marketResponse.getResults().getMarket() != null)
                showMarket(marketResponse.getResults().getMarket());
    }


    @SuppressLint("SetTextI18n")
    private void showMarket(Markets markets) {
        market = markets;
        // Stored before the map starts, so the map-loaded callback always finds a position once
        // this method has run.
        position = new LatLng(markets.getLat(), markets.getLng());
        txtAboutTitle.setText(activity.getResources().getString(R.string.about, markets.getTitle()));
        // A null or empty description leaves the message text as it was; a non-empty one is
        // rendered as HTML.
        if (markets.getDescription() != null && !markets.getDescription().equals(""))
            txtAboutMsg.setText(Html.fromHtml(markets.getDescription()));

        txtAddress.setText(markets.getAddress());
        // Appending an empty string turns the number into text; for a null service area this
        // writes the word null, but the row below is hidden in that case.
        txtCapacity.setText(markets.getCapacity() + "");
        txtServiceArea.setText(markets.getService_area() + "");

        // Example: a capacity of 0 hides the capacity row, and 120 shows it with the text 120.
        layoutCapacity.setVisibility((markets.getCapacity() != 0) ? View.VISIBLE : View.GONE);
        layoutArea.setVisibility((markets.getService_area() != null && !markets.getService_area().equals("")) ?
                View.VISIBLE : View.GONE);


        // The count label shows the number of images, for example 4 for four images, and the whole
        // card is hidden when the list is null or empty.
        if (markets.getImages() != null && markets.getImages().size() > 0) {
            txtCntGallery.setText(markets.getImages().size() + "");
            galleryAdapter.setItems(markets.getImages());
            layer_gallery.setVisibility(View.VISIBLE);

        } else layer_gallery.setVisibility(View.GONE);


        // A permission request is made only when neither location permission is granted; holding
        // either one, coarse or fine, is enough to start the map at once.
        if (ContextCompat.checkSelfPermission(
                activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                &&
                ContextCompat.checkSelfPermission(
                        activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            requestLocationPermissions();

        } else {
            onLocationGranted();
        }


        // The hours card as a whole depends only on the timeline being present; the rows for each
        // day are handled one by one below.
        layer_workhour.setVisibility(markets.getTimeline() != null ?
                View.VISIBLE : View.GONE);

        // Only the morning slot of each day is read. A missing day, morning or time turns into an
        // empty text rather than an exception.
        if (markets.getTimeline() != null) {
            txtFromSat.setText((markets.getTimeline().getSat() != null && markets.getTimeline().getSat().getMorning() != null &&
                    markets.getTimeline().getSat().getMorning().getFrom() != null) ? markets.getTimeline().getSat().getMorning().getFrom() : "");
            txtToSat.setText((markets.getTimeline().getSat() != null && markets.getTimeline().getSat().getMorning() != null &&
                    markets.getTimeline().getSat().getMorning().getTo() != null) ? markets.getTimeline().getSat().getMorning().getTo() : "");
            // A day's row is shown only when the morning end time exists, so a day with a start
            // time but no end time is hidden, while a day with only an end time is shown with an
            // empty start.
            layoutSat.setVisibility((markets.getTimeline().getSat() != null && markets.getTimeline().getSat().getMorning() != null &&
                    markets.getTimeline().getSat().getMorning().getTo() != null) ? View.VISIBLE : View.GONE);
            txtFromSun.setText((markets.getTimeline().getSun() != null && markets.getTimeline().getSun().getMorning() != null &&
                    markets.getTimeline().getSun().getMorning().getFrom() != null) ? markets.getTimeline().getSun().getMorning().getFrom() : "");
            txtToSun.setText((markets.getTimeline().getSun() != null && markets.getTimeline().getSun().getMorning() != null &&
                    markets.getTimeline().getSun().getMorning().getTo() != null) ? markets.getTimeline().getSun().getMorning().getTo() : "");
            layoutSun.setVisibility((markets.getTimeline().getSun() != null && markets.getTimeline().getSun().getMorning() != null &&
                    markets.getTimeline().getSun().getMorning().getTo() != null) ? View.VISIBLE : View.GONE);
            txtFromMon.setText((markets.getTimeline().getMon() != null && markets.getTimeline().getMon().getMorning() != null &&
                    markets.getTimeline().getMon().getMorning().getFrom() != null) ? markets.getTimeline().getMon().getMorning().getFrom() : "");
            txtToMon.setText((markets.getTimeline().getMon() != null && markets.getTimeline().getMon().getMorning() != null &&
                    markets.getTimeline().getMon().getMorning().getTo() != null) ? markets.getTimeline().getMon().getMorning().getTo() : "");
            layoutMon.setVisibility((markets.getTimeline().getMon() != null && markets.getTimeline().getMon().getMorning() != null &&
                    markets.getTimeline().getMon().getMorning().getTo() != null) ? View.VISIBLE : View.GONE);
            txtFromTue.setText((markets.getTimeline().getTue() != null && markets.getTimeline().getTue().getMorning() != null &&
                    markets.getTimeline().getTue().getMorning().getFrom() != null) ? markets.getTimeline().getTue().getMorning().getFrom() : "");
            txtToTue.setText((markets.getTimeline().getTue() != null && markets.getTimeline().getTue().getMorning() != null &&
                    markets.getTimeline().getTue().getMorning().getTo() != null) ? markets.getTimeline().getTue().getMorning().getTo() : "");
            layoutTue.setVisibility((markets.getTimeline().getTue() != null && markets.getTimeline().getTue().getMorning() != null &&
                    markets.getTimeline().getTue().getMorning().getTo() != null) ? View.VISIBLE : View.GONE);
            txtFromWed.setText((markets.getTimeline().getWed() != null && markets.getTimeline().getWed().getMorning() != null &&
                    markets.getTimeline().getWed().getMorning().getFrom() != null) ? markets.getTimeline().getWed().getMorning().getFrom() : "");
            txtToWed.setText((markets.getTimeline().getWed() != null && markets.getTimeline().getWed().getMorning() != null &&
                    markets.getTimeline().getWed().getMorning().getTo() != null) ? markets.getTimeline().getWed().getMorning().getTo() : "");
            layoutWed.setVisibility((markets.getTimeline().getWed() != null && markets.getTimeline().getWed().getMorning() != null &&
                    markets.getTimeline().getWed().getMorning().getTo() != null) ? View.VISIBLE : View.GONE);
            txtFromThu.setText((markets.getTimeline().getThu() != null && markets.getTimeline().getThu().getMorning() != null &&
                    markets.getTimeline().getThu().getMorning().getFrom() != null) ? markets.getTimeline().getThu().getMorning().getFrom() : "");
            txtToThu.setText((markets.getTimeline().getThu() != null && markets.getTimeline().getThu().getMorning() != null &&
                    markets.getTimeline().getThu().getMorning().getTo() != null) ? markets.getTimeline().getThu().getMorning().getTo() : "");
            layoutThu.setVisibility((markets.getTimeline().getThu() != null && markets.getTimeline().getThu().getMorning() != null &&
                    markets.getTimeline().getThu().getMorning().getTo() != null) ? View.VISIBLE : View.GONE);
            txtFromFri.setText((markets.getTimeline().getFri() != null && markets.getTimeline().getFri().getMorning() != null &&
                    markets.getTimeline().getFri().getMorning().getFrom() != null) ? markets.getTimeline().getFri().getMorning().getFrom() : "");
            txtToFri.setText((markets.getTimeline().getFri() != null && markets.getTimeline().getFri().getMorning() != null &&
                    markets.getTimeline().getFri().getMorning().getTo() != null) ? markets.getTimeline().getFri().getMorning().getTo() : "");
            layoutFri.setVisibility((markets.getTimeline().getFri() != null && markets.getTimeline().getFri().getMorning() != null &&
                    markets.getTimeline().getFri().getMorning().getTo() != null) ? View.VISIBLE : View.GONE);
        }


    }


    private void onLocationGranted() {
        setupMap();
    }

    private void requestLocationPermissions() {
        // Gathers only the permissions still missing, so a user who already gave coarse location
        // is asked only for fine.
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(p);
            }
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Request code 1 is the code onRequestPermissionsResult checks for; nothing is
            // requested when the list turns out empty.
            ActivityCompat.requestPermissions(activity, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
        }


    }

    private void setupMap() {
        // Runs at most once in effect: after onMapReady sets googleMap, later calls do nothing,
        // and nothing starts when Play services are unavailable.
        if (googleMap == null && LocationUtils.checkPlayServices(activity)) {
            if (mMapView != null) {
                // The map view's lifecycle is forwarded by hand here, create then resume, because
                // the map is started only after the data and permission are in place; getMapAsync
                // then calls onMapReady on this activity.
                mMapView.onCreate(null);

                mMapView.onResume();
                mMapView.getMapAsync(this);
            }

            // Single-finger touches go to the map; a double tap zooms in and a pinch zooms by the scale change.
            mHelperView.setOnTouchListener(new View.OnTouchListener() {
                // Holds the latest pinch step; onScale overwrites it on every scale event, and the
                // move branch of onTouch reads it.
                private float scaleFactor = 1.f;
                private ScaleGestureDetector scaleDetector;
                // A double tap makes this detector report true, which onTouch turns into a single
                // zoom-in step.
                private GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                    public boolean onDoubleTap(MotionEvent e) {
                        return true;
                    }
                });

                {
                    scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            // The detector's factor is the span ratio between this event and the
                            // previous one, so values above 1 mean the fingers are spreading and
                            // values below 1 mean they are closing.
                            scaleFactor = detector.getScaleFactor();
                            return true;
                        }

                    });
                }

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The double-tap check comes first, so the event that completes a double tap
                    // zooms the map instead of reaching it; if the map is not ready yet, the event
                    // falls through to the branches below.
                    if (gestureDetector.onTouchEvent(event) && googleMap != null) {
                        googleMap.animateCamera(CameraUpdateFactory
                                .zoomIn());

                    } else if (event.getPointerCount() == 1) {
                        // A single finger, for panning or a plain tap, is handed straight to the
                        // map view.
                        mMapView.dispatchTouchEvent(event);

                    } else {
                        // With two or more fingers the change is applied as a zoom step. Example:
                        // at zoom 10 with a scale factor of 1.1 the step is (11 − 10) / 5 = 0.2
                        // levels, so pinches zoom gently.
                        if (scaleDetector.onTouchEvent(event) && googleMap != null) {
                            googleMap.moveCamera(CameraUpdateFactory
                                    .zoomBy(((googleMap.getCameraPosition().zoom * scaleFactor) -
                                            googleMap.getCameraPosition().zoom) / 5));
                        }
                    }
                    // Every event is consumed, so the helper view keeps receiving the whole
                    // gesture, including the later pointer events that the detectors need.
                    return true;
                }
            });
        }

    }

    @Override
    public void setPresenter(AboutUsPresenter presenter) {
        this.presenter = presenter;
    }


    @OnClick(R.id.toolbar_menu)
    void imgBack() {
        onBackPressed();
    }

    @OnClick(R.id.txtInstagram)
    void instagramClick() {
        // The Instagram, Telegram and website handlers follow the same rule: they act only when
        // the market is loaded and that field is not null.
        if (market != null && market.getInstagram() != null)
            AppUtils.openInstagram(activity, market.getInstagram());
    }

    @OnClick(R.id.txtTelegram)
    void telegramClick() {
        if (market != null && market.getTelegram() != null)
            AppUtils.openTelegram(activity, market.getTelegram());
    }

    @OnClick(R.id.txtWebsite)
    void websiteClick() {
        if (market != null && market.getWebsite() != null)
            AppUtils.openWebsite(activity, market.getWebsite());
    }

    @OnClick({R.id.imgMap, R.id.txtRouting, R.id.layer_map})
    void mapClick() {
        // Routing needs only the loaded market, since its coordinates are used directly without
        // any null check.
        if (market != null)
            AppUtils.openMap(activity, market.getLat(), market.getLng(), market.getTitle());
    }

    @OnClick(R.id.txtCall)
    void callClick() {
        if (market != null && market.getPhone() != null)
            AppUtils.dialPhone(activity, market.getPhone());
    }

    @Override
    public void onImageClick(Images image, int position, ImageView transitionView) {
        // The full image list and the tapped position are passed on, so the fullscreen viewer can
        // open on the tapped image and still page through the rest.
        if (market != null && market.getImages() != null)
            Navigator.openFullscreenImage(activity, transitionView, market.getImages(), image.getPath(), position);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions1, int[] grantResults) {

        // Matches the request code used in requestLocationPermissions; results for other codes are
        // ignored.
        if (requestCode == 1) {
            // Only the first result is checked. On denial the activity asks again for whichever of
            // the two permissions are still missing, using the same request code, only while the
            // system would still show the question; once it would not, the map stays off.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                onLocationGranted();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                requestLocationPermissions();
            }
        }

    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Storing the map here is what enables zooming in the touch listener and the release in
        // releaseResources.
        this.googleMap = googleMap;
        googleMap.animateCamera(CameraUpdateFactory
                .zoomIn());
        googleMap.setBuildingsEnabled(true);
        // Location display and its controls are turned off; the catch logs a SecurityException
        // that these calls may raise when location permission is missing.
        try {
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            googleMap.getUiSettings().setZoomControlsEnabled(false);
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // The style is read from the raw map_style resource; a false result means it could not be
        // applied, and the map keeps its default look.
        boolean success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(activity, R.raw.map_style));

        if (!success) {
            Log.d("Style", " parsing failed.");
        }

        // The camera moves to the market only after the map has finished loading, so this move
        // replaces the zoom-in started above. The null checks keep it from running without a map
        // or before showMarket has set the position.
        googleMap.setOnMapLoadedCallback(() -> {
            if (AboutUsActivity.this.googleMap != null && position != null) {
                LocationUtils.moveCameraTo(AboutUsActivity.this.googleMap, position);
            }
        });
        if (AboutUsActivity.this.googleMap != null) {
            AboutUsActivity.this.googleMap.setOnCameraMoveStartedListener(latLng -> {

            });

        }
    }


}
