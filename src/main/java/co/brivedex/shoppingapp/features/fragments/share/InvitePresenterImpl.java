/*
 * Fetches the invite through InviteService on an IO thread, delivers results on the main thread
 * and routes them to InviteView. Each subscription's Disposable goes into one CompositeDisposable,
 * which onStart clears to cancel pending requests.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import android.util.Log;

import co.brivedex.shoppingapp.subscriber.BaseSubscriber;
import co.brivedex.shoppingapp.data.invite.InviteResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenterImpl implements InvitePresenter {

    private final InviteView view;
    private final InviteService service;
    private final CompositeDisposable disposables;

    public InvitePresenterImpl(InviteView view, InviteService service) {
        this.view = view;
        this.service = service;
        this.disposables = new CompositeDisposable();
        // Registers itself with the view, so creating this object is enough for the fragment to
        // hold it.
        this.view.setPresenter(this);
    }

    @Override
    public void onStart() {
        // clear disposes every tracked subscription but keeps the container usable, so loadInvite
        // still works afterwards.
        this.disposables.clear();
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void loadInvite() {

        service.inviteFriend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<InviteResponse>() {
                    @Override
                    protected void onBeforeEvent() {

                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showError();
                        Log.d("onError", ": " + throwable.getMessage());
                    }

                    @Override
                    protected void setup() {

                    }

                    @Override
                    protected void onValue(InviteResponse response) {
                        // Only success code 1 counts as a result. Any other value shows the
                        // server's user message, and a null message becomes the text "null"
                        // through the string concatenation.
                        if (response.getSuccess() == 1) {
                            view.showInviteCode(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable here is what lets onStart cancel this request.
                        disposables.add(d);
                    }
                });
    }
}
