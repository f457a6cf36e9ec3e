/*
 * Loads the user groups for a region id and routes the result to a UserGroupView. The constructor
 * registers itself with the view through onResult. loadUserGroups subscribes on the io scheduler
 * and observes on the Android main thread. The view shows loading, then content, and then either
 * the groups when success is 1 or the server's message. A failure shows a server error and logs
 * the throwable's message. Each Disposable goes into one CompositeDisposable that onStart clears,
 * which cancels a request still in flight.
 */
package co.brivedex.shoppingapp.Sheets.userGroup;

import android.content.Context;
import android.util.Log;

import co.brivedex.shoppingapp.Models.profile.UserGroupListResponse;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class UserGroupPresenterImpl implements UserGroupPresenter {

    private final UserGroupView view;
    private final UserGroupListSource userGroupSource;
    private final io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Held only so it can be handed to the source with each fetch.
     */
    private final Context context;

    public UserGroupPresenterImpl(Context context, UserGroupView view, UserGroupListSource userGroupSource) {
        this.view = view;
        this.userGroupSource = userGroupSource;
        this.context = context;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.view.onResult(this);
    }

    @Override
    public void onStart() {
        disposables.clear();
    }

    @Override
    public void loadUserGroups(int regionId) {
        userGroupSource.fetchUserGroups(context, regionId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<UserGroupListResponse>() {
                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showServerError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.showContent();
                    }

                    @Override
                    protected void onValue(UserGroupListResponse response) {
                        // Any success value other than 1 is treated as a refusal. The message goes
                        // through + "", so a null message becomes the text "null" rather than a
                        // null argument.
                        if (response.getSuccess() == 1) {
                            view.showUserGroups(response);
                        } else {
                            view.showMessage(response.getUser_message() + "");
                        }
                    }

                    // Collecting the Disposable here is what lets onStart cancel this request.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }

    @Override
    public void onFinish() {
        // no-op
    }
}
