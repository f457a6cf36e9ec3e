/*
 * Loads and saves the user's profile for the edit screen through a ProfileEditService. Each
 * request runs on the IO scheduler and delivers its result on the Android main thread. Each
 * subscriber toggles the view's loading indicator and reports failures as a server error. It then
 * checks the response's success flag before showing data or the server's message. Every
 * subscription goes into one CompositeDisposable, which onStart clears to cancel whatever is still
 * in flight.
 */
package co.brivedex.shoppingapp.features.fragments.profile.edit;

import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.Profile;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfileEditPresenterImpl implements ProfileEditPresenter {

    private final ProfileEditView view;
    private final CompositeDisposable compositeDisposable;
    private final ProfileEditService repository;

    /**
     * Registers itself with the view through setPresenter, so the view holds this presenter as
     * soon as construction finishes.
     */
    public ProfileEditPresenterImpl(ProfileEditView view, ProfileEditService repository) {
        this.view = view;
        this.repository = repository;
        this.compositeDisposable = new CompositeDisposable();
        view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear disposes every pending request but leaves the container usable, so later loadData
        // or updateProfile calls are still tracked; dispose would instead dispose anything added
        // afterwards at once.
        compositeDisposable.clear();
    }

    @Override
    public void updateProfile(RequestBody first_name, RequestBody last_name, RequestBody cellphone, RequestBody phone, RequestBody address
            , RequestBody email, RequestBody province, RequestBody city, RequestBody latitude, RequestBody longitude, RequestBody code
            , RequestBody national_code, RequestBody gender, MultipartBody.Part profileImagePart, MultipartBody.Part backImage) {

        // Subscribing here starts the upload; subscribeOn keeps the network call off the main
        // thread, and observeOn brings the callbacks back to it so they can touch views.
        repository.updateProfile(first_name, last_name, cellphone, phone, address, email
                , province, city, latitude, longitude, code, national_code, gender, profileImagePart, backImage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Profile>() {

                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable t) {

                        view.showServerError();
                        // Only the message is logged, under the tag "onError"; the stack trace is
                        // not.
                        Log.d("onError", ": " + t.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(Profile response) {

                        // A success value other than 1 shows the server's message instead of
                        // reporting a successful update.
                        if (response.getSuccess() == 1) {
                            view.onUpdateSuccess();
                        } else {
                            // Prefixing with "" turns a null user message into the text "null"
                            // instead of passing null to showError.
                            view.showError("" + response.getUser_message());
                        }

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the disposable here is what lets onStart cancel this request.
                        compositeDisposable.add(d);
                    }
                });


    }

    /**
     * Nothing is released here; subscriptions are cancelled only through onStart.
     */
    @Override
    public void onFinish() {

    }

    @Override
    public void loadData() {

        // Same scheduler and loading pattern as updateProfile; a success flag of 1 sends the
        // Profile to showProfile, anything else shows the server's message.
        repository.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Profile>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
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

                        if (response.getSuccess() == 1) {
                            view.showProfile(response);
                        } else {
                            view.showError("" + response.getUser_message());

                        }
                    }
                });
    }

}
