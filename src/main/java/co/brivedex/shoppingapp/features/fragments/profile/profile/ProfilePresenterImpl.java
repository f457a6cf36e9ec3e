/*
 * Loads the app menu for the profile screen. The repository's observable is subscribed on the IO
 * scheduler, its result is delivered on the Android main thread, and each outcome becomes a
 * ProfileView call. The constructor registers this presenter with the view. Every subscription is
 * kept in one CompositeDisposable, which onStart clears.
 */
package co.brivedex.shoppingapp.features.fragments.profile.profile;

import android.util.Log;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.data.menu.MenuResponse;

public class ProfilePresenterImpl implements ProfilePresenter {
    private final ProfileView view;
    private final ProfileDataSource repository;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public ProfilePresenterImpl(ProfileView view, ProfileDataSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear() disposes every pending menu request but leaves the composite usable, so a later
        // loadProfile can still register its subscription.
        disposables.clear();
    }

    @Override
    public void loadProfile() {
        repository.getProfile()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<MenuResponse>() {
                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onValue(MenuResponse menuResponse) {
                        // A success code of 1 shows the menu; any other value shows the server's
                        // message, and appending the empty string turns a null message into the
                        // text "null".
                        if (menuResponse.getSuccess() == 1) {
                            view.showProfile(menuResponse);
                        } else {
                            view.showMessage(menuResponse.getUser_message() + "");
                        }

                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        // Stored so that onStart can cancel the request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onFinish() {

    }
}
