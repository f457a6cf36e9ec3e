/*
 * Screen for creating a new address or editing one passed in the intent under "list".
 * initDependencies runs injection, builds the presenter and unwraps the address; setupViews fills
 * the form, subscribes to city choices from the Rx bus and, when location permission is available,
 * sets up the MapView. The map's idle camera target becomes mapCenter, which with the text fields
 * and cityId forms the AddressForm sent on the next-button click. The presenter reports back
 * through the AddressEditView methods, and a successful save finishes the activity and posts
 * AddressChangedEvent on the bus.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.AddressBase;
import co.brivedex.shoppingapp.Models.BaseModel.CityBase;
import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressForm;
import co.brivedex.shoppingapp.Sheets.citySheet.CityListSheet;
import co.brivedex.shoppingapp.bus.events.AddressChangedEvent;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.util.LocationUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class NewAddressActivity extends BaseScreenActivity
        implements View.OnClickListener
        , AddressEditView, OnMapReadyCallback {
    private final String TAG = NewAddressActivity.class.getSimpleName();
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.img_mylocation)
    FloatingActionButton imgMyLocation;
    @BindView(R.id.center_marker)
    ImageView imgMarker;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtPhone)
    EditText edtPhone;
    @BindView(R.id.layer_next)
    RelativeLayout layer_next;
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.txtCity)
    TextView txtCity;

    @BindString(R.string.addressAdd)
    String addressAdd;
    @BindString(R.string.error_field_required)
    String error_field_required;
    @BindString(R.string.StateError)
    String StateError;
    @BindString(R.string.CityError)
    String CityError;


    /**
     * Same object as this, used as the Context for dialogs, sheets, permission checks and
     * snackbars.
     */
    private NewAddressActivity activity;
    /**
     * Package-private so AddressActivityInjector can set it; it must be set before
     * initDependencies passes it to AddressRepositoryImpl.getInstance.
     */
    ApiInterface apiInterface;
    private GoogleMap googleMap;
    private ProgressDialog progressDialog;
    private AddressEditPresenter presenter;
    /**
     * Address being edited, or null for a new one; it decides between editAddress and
     * addNewAddress and whether the map opens on stored coordinates.
     */
    private AddressBase address;
    private LatLng selectedLatLng;
    /**
     * Selected city id; 0 means none chosen and blocks saving. Set from the edited address or from
     * a CityBase posted on the bus.
     */
    private int cityId;
    /**
     * Camera target from the last time the map went idle; null until then, in which case 0,0 is
     * sent as the coordinates.
     */
    private LatLng mapCenter;
    private String[] permissions;
    private Disposable citySubscription;
    @BindColor(R.color.black)
    int blackColor;


    /**
     * Runs on every setupViews call, and each run adds a bus subscription that is disposed in
     * releaseResources.
     */
    @SuppressLint({"SetTextI18n", "CheckResult"})
    private void populateFields() {
        if (address != null) {
            edtAddress.setText(address.getAddress() + "");
            edtPhone.setText(address.getContact_number() != null ? address.getContact_number() : " - ");
            // A missing city leaves cityId at 0, so an edited address without a city cannot be
            // saved until one is picked.
            cityId = address.getCity() != null ? address.getCity().getId() : 0;
            txtCity.setText(address.getCity() != null ? address.getCity().getTitle() : " - ");

        }

        /*
         *   receive selected city
         * */
        citySubscription = App.getRxBus().toObservable().
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(o -> {
            // The bus carries other event types too; only CityBase values are taken, and the null
            // check covers txtCity having been cleared by unbind.
            if (o instanceof CityBase) {
                CityBase s = (CityBase) o;
                cityId = s.getId();
                if (txtCity != null) {
                    txtCity.setText(s.getTitle() + "");
                }
            }

        });

    }



    /**
     * Builds the list of permissions not yet granted and requests only those, with request code 1
     * that onRequestPermissionsResult matches; if all are granted nothing is asked.
     */
    private void requestLocationPermissions() {
        List<String> permissionsToRequest = new ArrayList<>();

        for (String p : permissions) {
            int result = ContextCompat.checkSelfPermission(activity, p);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(p);
            }
        }
        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1);
        }
    }

    private void initViews() {
        // Both location permissions; requestLocationPermissions iterates this array.
        permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

        toolbar_title.setText(addressAdd);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void setClickListeners() {
        // imgMyLocation is not wired here; initLocationUi adds its listener only once permission
        // is available.
        layer_next.setOnClickListener(this);
        toolbar_back.setOnClickListener(this);
        imgMarker.setOnClickListener(this);
    }

    @OnClick(R.id.txtCity)
    void city() {
        // Opens the city sheet with the current cityId; the choice comes back through the bus
        // subscription made in populateFields.
        CityListSheet sheet = CityListSheet.newInstance(cityId);
        AppUtils.showSheet(activity, sheet);
    }

    /**
     * Runs only while no GoogleMap is attached and LocationUtils.checkPlayServices passes. The
     * MapView gets its onCreate and onResume here, before getMapAsync, rather than from the
     * activity's lifecycle.
     */
    private void setupMap() {
        if (googleMap == null) {
            if (LocationUtils.checkPlayServices(activity)) {
                if (mMapView != null) {
                    mMapView.onCreate(null);
                    mMapView.onResume();
                    mMapView.getMapAsync(this);
                }

                // Double taps zoom in, single-finger touches go to the map, pinches zoom by the scale factor
                findViewById(R.id.helperView).setOnTouchListener(new View.OnTouchListener() {
                    private final GestureDetector gestureDetector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
                        @Override
                        public boolean onDoubleTap(MotionEvent e) {
                            return true;
                        }
                    });
                    // Last scale factor reported by scaleDetector, read right after it handles the
                    // event.
                    private float scale = 1f;
                    private final ScaleGestureDetector scaleDetector = new ScaleGestureDetector(activity, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector detector) {
                            scale = detector.getScaleFactor();
                            return true;
                        }
                    });

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        // Returning true below claims every touch on helperView, so the map only
                        // sees the single-pointer events forwarded to it.
                        if (gestureDetector.onTouchEvent(event)) {
                            googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomIn());
                        } else if (event.getPointerCount() == 1) {
                            mMapView.dispatchTouchEvent(event);
                        } else if (scaleDetector.onTouchEvent(event)) {
                            // Zooms by a fifth of the pinch's relative change: at zoom 15 with
                            // scale 1.1, (1.1*15 - 15)/5 = 0.3 levels in; a scale below 1 gives a
                            // negative step.
                            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomBy((scale * googleMap.getCameraPosition().zoom - googleMap.getCameraPosition().zoom) / (5f)));
                        }

                        return true;
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_new;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        // Must precede requestLocationPermissions below, which reads the permissions array set
        // here.
        initViews();
        setClickListeners();
        populateFields();
        // Location UI starts if either fine or coarse permission is held; only when both are
        // missing are they requested, and initLocationUi then waits for
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermissions();
        } else {
            initLocationUi();
        }
    }

    @Override
    public void initDependencies() {
        // requestWindowFeature only takes effect before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ((App) getApplication()).getAppComponent().inject(this);
        activity = this;
        // The presenter registers itself back through onResult and starts a location client right
        // away, so the injected apiInterface must already be set.
        this.presenter = new AddressEditPresenterImpl(
                this,
                this,
                AddressRepositoryImpl.getInstance(apiInterface)
        );
        // A missing "list" extra unwraps to null, which puts the screen in add mode.
        address = Parcels.unwrap(getIntent().getParcelableExtra("list"));

    }

    @Override
    public void releaseResources() {
        // Disposes the city bus subscription made in populateFields.
        presenter.onStart();
        if (citySubscription != null) {
            citySubscription.dispose();
        }
    }

    private void initLocationUi() {
        setupMap();
        imgMyLocation.setOnClickListener(this);
    }

    @Override
    public void showSelectedLocation(final LatLng latLng) {
        selectedLatLng = latLng;
        LocationUtils.moveCameraTo(googleMap, latLng == null ? Constants.defaultLocation
                : latLng);
    }

    @Override
    public void showError(String message) {
        SnackbarUtils.showSnackbar(activity, mMapView, message);

    }


    @Override
    public void showServerError() {
        // Re-enables the save button that onClick disabled, so the user can submit again.
        progressDialog.dismiss();
        SnackbarUtils.showSnackbar(activity, mMapView, getResources().getString(R.string.serverErorr));
        layer_next.setEnabled(true);
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
        layer_next.setEnabled(true);
    }

    @Override
    public void onResult(AddressEditPresenter resultCallback) {
        // The presenter's constructor calls this, so presenter already points at it before
        // initDependencies assigns the same object.
        presenter = resultCallback;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layer_next:
                // City is checked before the address text, so with both missing only the city
                // error shows.
                if (cityId == 0) {
                    SnackbarUtils.showSnackbar(activity, toolbar_back, "" + CityError);
                    return;
                }
                if (validateAddress()) {
                    // Disabled to stop duplicate submits; hideProgress, showServerError and
                    // onAddressSaved enable it again.
                    layer_next.setEnabled(false);
                    // Edit mode sends the stored address id; in both modes coordinates fall back
                    // to 0,0 when the map never went idle.
                    if (address != null)
                        presenter.editAddress(AddressForm.createWithId(address.getId(), "", edtAddress.getText().toString(), 0, cityId,
                                edtPhone.getText().toString(),
                                mapCenter != null ? mapCenter.latitude : 0,
                                mapCenter != null ? mapCenter.longitude : 0));
                    else
                        presenter.addNewAddress(AddressForm.createWithoutId("", edtAddress.getText().toString(), 0, cityId,
                                edtPhone.getText().toString(),
                                mapCenter != null ? mapCenter.latitude : 0,
                                mapCenter != null ? mapCenter.longitude : 0));

                } else
                    SnackbarUtils.showSnackbar(activity, toolbar_back, "" + error_field_required);
                break;
            case R.id.toolbar_menu:
                onBackPressed();
                break;
            case R.id.img_mylocation:
                presenter.requestLocation();
                break;
            case R.id.center_marker:
                LocationUtils.getCameraLatLng(googleMap);
                break;
        }

    }

    @Override
    protected void onPause() {
        presenter.onStart();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Only the first result is checked; on a denial the request is made again only
                // while the system still allows asking.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    initLocationUi();
                } else if (permissions.length > 0 && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    requestLocationPermissions();
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        presenter.onFinish();
    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.zoomIn());
        googleMap.setBuildingsEnabled(true);

        try {
            // The built-in my-location layer and button stay off, and imgMyLocation asks the
            // presenter instead; setMyLocationEnabled can throw SecurityException without
            // permission.
            googleMap.setMyLocationEnabled(false);
            googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException e) {
            Log.e("Exception: %s", e.getMessage());
        }

        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // setMapStyle returns false when the raw JSON style cannot be parsed; the map then keeps
        // its default look.
        if (!googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style)))
            Log.d(TAG, "Style parsing failed.");

        // The camera is positioned only after the map loads: an edited address opens on its stored
        // lat/lng, otherwise the presenter's location lookup decides.
        this.googleMap.setOnMapLoadedCallback(() -> {
            if (NewAddressActivity.this.googleMap != null) {
                Log.d(TAG, "onMapLoaded: ");
                if (address != null)
                    LocationUtils.moveCameraTo(NewAddressActivity.this.googleMap, new LatLng(address.getLat(), address.getLng()));
                else presenter.requestLocation();


            }
        });
        if (this.googleMap != null) {
            this.googleMap.setOnCameraMoveStartedListener(reason -> {
            });

            // Each time the camera settles, its target becomes mapCenter, the point saved with the
            // form.
            this.googleMap.setOnCameraIdleListener(() -> {
                if (NewAddressActivity.this.googleMap != null) {
                    mapCenter = new LatLng(NewAddressActivity.this.googleMap.getCameraPosition().target.latitude, NewAddressActivity.this.googleMap.getCameraPosition().target.longitude);

                }
            });
        }
    }

    private boolean validateAddress() {
        // Only the address text is required; the phone field may be empty.
        if (AppUtils.isEmpty(edtAddress.getText().toString())) {
            edtAddress.setError(error_field_required);
            return false;
        } else {
            edtAddress.setError(null);
            return true;
        }
    }

    @Override
    @SuppressLint("ShowToast")
    public void onAddressSaved(Address response) {
        Toast.makeText(activity, response.getUser_message() + "", Toast.LENGTH_LONG);
        AppUtils.finishActivity(activity);
        layer_next.setEnabled(true);
        // Posts AddressChangedEvent(false, true) on the shared Rx bus for any screen listening for
        // address changes.
        App.getRxBus().send(new AddressChangedEvent(false, true));
    }
}
