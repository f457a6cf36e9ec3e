package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import h.b.a0.CompositeDisposable;
import h.b.a0.Disposable;
import h.b.h0.Schedulers;
import h.b.z.b.AndroidSchedulers;

import k.b0;
import k.f0;

/**
 * Presenter for profile editing; owns the subscriptions it starts and clears them through onStart.
 */
public class ProfileEditPresenterImpl implements ProfileEditPresenter {

    private final ProfileEditView view;
    private final CompositeDisposable compositeDisposable;
    private final ProfileEditService repository;

    public ProfileEditPresenterImpl(ProfileEditView view, ProfileEditService repository) {
        this.view = view;
        this.repository = repository;
        // Every request's Disposable is added here so one call can cancel all in-flight requests.
        this.compositeDisposable = new CompositeDisposable();
        // Registers with the view from the constructor, so the view holds this presenter once
        // construction returns.
        view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // Despite its name, this clears and disposes every tracked request.
        compositeDisposable.d();
    }

    @Override
    public void updateProfile(f0 first_name, f0 last_name, f0 cellphone, f0 phone, f0 address
            , f0 email, f0 province, f0 city, f0 latitude, f0 longitude, f0 code
            , f0 national_code, f0 gender, b0.c_2 profileImagePart, b0.c_2 backImage) {

        // Network work runs on a background scheduler; results are delivered on the main thread
        // because the callbacks touch views.
        repository.updateProfile(first_name, last_name, cellphone, phone, address, email
                , province, city, latitude, longitude, code, national_code, gender, profileImagePart, backImage)
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Profile>() {

                    @Override
                    protected void onBeforeEvent() {
                        // Loading is hidden before either the value or the failure callback
                        // reaches the view.
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable t) {

                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Profile response) {

                        // The message is shown only when success is 1, yet onUpdateSuccess runs
                        // for every response value.
                        if (response.getSuccess() == 1) {
                            view.showMessage("" + response.getUser_message());
                        }
                        view.onUpdateSuccess();

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked so onStart can cancel this update if the screen goes away.
                        compositeDisposable.c(d);
                    }
                });


    }

    @Override
    public void onFinish() {

    }

    @Override
    public void loadData() {

        repository.getProfile()
                .subscribeOn(Schedulers.b())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Profile>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.c(d);
                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable t) {

                        view.showServerError();
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Profile response) {

                        // A success value other than 1 shows the server's message instead of the
                        // profile.
                        if (response.getSuccess() == 1) {
                            view.showProfile(response);
                        } else {
                            view.showMessage("" + response.getUser_message());

                        }
                    }
                });
    }

}
