/*
 * Saves address forms through an AddressRepository and finds a device position for the address
 * screen's map. The constructor registers this object with the view via onResult, creates a fused
 * location client and connects a GoogleApiClient whose onConnected starts periodic updates when
 * coarse permission is held. requestLocation reads the fused client's last known location, and its
 * completion callback always ends by passing currentLatLng, possibly null, to
 * view.showSelectedLocation. addNewAddress and editAddress run the same pipeline: request on the
 * io scheduler, retry, deliver on the main thread, then route success == 1 to onAddressSaved and
 * anything else to showError or showServerError.
 */
package co.brivedex.shoppingapp.features.activities.address.edit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import co.brivedex.shoppingapp.Models.address.Address;
import co.brivedex.shoppingapp.Models.address.AddressForm;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.util.LocationUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class AddressEditPresenterImpl implements AddressEditPresenter, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener {


    private final AddressRepository repository;
    private final CompositeDisposable disposables;
    private final AddressEditView view;
    private final Activity activity;
    /**
     * Latest known position, written by the last-location result and by onLocationChanged; still
     * null if neither has produced a fix before showSelectedLocation is called.
     */
    private LatLng currentLatLng;
    /**
     * Lets the turn-on-GPS dialog appear at most once per presenter; cleared after the first
     * prompt.
     */
    private boolean gpsPromptPending = true;
    protected Location lastLocation;
    private LocationRequest locationRequest;
    private LocationManager locationManager;
    private GoogleApiClient googleApiClient;
    private FusedLocationProviderClient fusedLocationClient;


    public AddressEditPresenterImpl(
            Activity activity,
            AddressEditView view,
            AddressRepository repository) {

        this.activity = activity;
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // Hands this presenter to the view, whose onResult stores it as the presenter the view
        // calls.
        this.view.onResult(this);
        this.locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Connects at once; with coarse permission already granted, onConnected starts the update
        // stream that feeds onLocationChanged.
        buildGoogleApiClient();
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    /**
     * Hook the activity calls from onPause and releaseResources.
     */
    @Override
    public void onStart() {
    }


    /**
     * Asks the fused client for its cached location; the listener is tied to the activity, so it
     * is dropped once the activity stops. A fix updates currentLatLng; no fix with GPS off prompts
     * once and falls back to Constants.defaultLocation; no fix with GPS on leaves currentLatLng as
     * it was.
     */
    private void requestLastLocation() {
        try {
            fusedLocationClient.getLastLocation().addOnCompleteListener(activity, new com.google.android.gms.tasks.OnCompleteListener<Location>() {
                @Override
                public void onComplete(com.google.android.gms.tasks.Task<Location> task) {
                    if (task.isSuccessful() && task.getResult() != null) {
                        lastLocation = task.getResult();
                        currentLatLng = new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude());

                    }
                    // Otherwise, show a dialog asking to turn on GPS
                    else if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        if (gpsPromptPending) {
                            LocationUtils.showLocationDialog(activity);
                            gpsPromptPending = false;
                        }
                        currentLatLng = Constants.defaultLocation;
                    }

                    view.showSelectedLocation(currentLatLng);
                }
            });
        } catch (SecurityException e) {
            // getLastLocation throws SecurityException without location permission; the error is
            // only logged and the view is not told.
            Log.e("Exception: %s", e.getMessage());
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Keeps currentLatLng fresh between requests without moving the map; the view only sees a
        // new position when requestLocation runs.
        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
    }

    @Override
    public void requestLocation() {
        requestLastLocation();
    }

    @Override
    public void addNewAddress(AddressForm form) {
        // retry resubscribes to the repository Observable on any error, up to
        // Constants.delayMillis times, so onFailure only sees the error left after the last
        // attempt; observeOn puts every view callback on the main thread.
        repository.addAddress(form)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Address>() {
                    @Override
                    public void onSubscribe(Disposable value) {
                        disposables.add(value);

                    }

                    @Override
                    protected void setup() {
                        view.showProgress();

                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.hideProgress();

                    }

                    @Override
                    protected void onValue(Address response) {
                        // Success is signalled by success == 1; any other value shows the server's
                        // user_message, and the + "" makes a null message display as the text null
                        // instead of throwing.
                        if (response.getSuccess() == 1) {
                            view.onAddressSaved(response);
                        } else
                            view.showError(response.getUser_message() + "");
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Shows the generic server error, which in the view also dismisses
                        // progress and re-enables the save button.
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }
                });
    }

    @Override
    public void editAddress(AddressForm form) {
        // Same pipeline as addNewAddress against the edit endpoint, with identical success and
        // error handling.
        repository.editAddress(form)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .retry(Constants.delayMillis)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Address>() {
                    @Override
                    public void onSubscribe(Disposable value) {
                        disposables.add(value);

                    }

                    @Override
                    protected void setup() {
                        view.showProgress();

                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.hideProgress();

                    }

                    @Override
                    protected void onValue(Address response) {
                        if (response.getSuccess() == 1) {
                            view.onAddressSaved(response);
                        } else
                            view.showError(response.getUser_message() + "");
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }
                });
    }

    /**
     * Builds a GoogleApiClient. Uses the {@code #addApi} method to request the
     * LocationServices API.
     */
    protected synchronized void buildGoogleApiClient() {
        // Guard keeps repeated calls from building and connecting a second client; synchronized
        // makes the check-then-set atomic.
        if (googleApiClient == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(activity);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            builder.addApi(LocationServices.API);
            googleApiClient = builder.build();
            // connect is asynchronous; the outcome arrives in onConnected or onConnectionFailed.
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Without coarse permission this connection starts no location updates.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationRequest = new LocationRequest();
            // Requests an update about every 7000 ms, never faster than every 5000 ms, at high
            // accuracy.
            locationRequest.setInterval(7000);
            locationRequest.setFastestInterval(5000);
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
            builder.addLocationRequest(locationRequest);
            builder.build();
            // Updates arrive in this presenter's onLocationChanged.
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);

        }


    }


    @Override
    public void onConnectionSuspended(int i) {
    }


    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }


    /**
     * Hook the activity calls from onResume.
     */
    @Override
    public void onFinish() {

    }


}
