/*
 * Loads the inbox from a MessageDataSource on the IO scheduler and reports the outcome to a
 * MessageView on the Android main thread. Each subscription is stored in a CompositeDisposable,
 * which onStart clears, disposing any load still running; onFinish does nothing.
 */
package co.brivedex.shoppingapp.features.activities.message;

import android.util.Log;

import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class MessagePresenterImpl implements MessagePresenter {

    private final MessageView view;
    private final MessageDataSource messagesSource;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    public MessagePresenterImpl(MessageView view, MessageDataSource messagesSource) {
        this.view = view;
        this.messagesSource = messagesSource;
        disposables = new io.reactivex.disposables.CompositeDisposable();
        // Registers itself with the view, so the view's presenter field is set once construction
        // finishes.
        this.view.setPresenter(this);
    }


    @Override
    public void onStart() {
        disposables.clear();
    }

    @Override
    public void loadMessages() {

        // Each call adds a new subscription without cancelling earlier ones; only onStart disposes
        // them.
        messagesSource.getMessages().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BaseSubscriber<Messages>() {
            @Override
            protected void onBeforeEvent() {
                view.hideLoading();
            }

            @Override
            protected void onFailure(Throwable e) {
                view.showServerError();
                Log.d("onError", ": " + e.getMessage());
            }

            @Override
            protected void setup() {
                view.showLoading();
            }

            @Override
            protected void onValue(Messages messages) {

                // Only success 1 counts as a result; any other value shows the server's
                // user_message, and string concatenation turns a null message into the text
                // "null".
                if (messages.getSuccess()==1) {

                    view.showMessages(messages);
                } else {
                    view.showMessage(messages.getUser_message() + "");

                }

            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable d) {
                disposables.add(d);
            }

        });
    }


    @Override
    public void onFinish() {

    }
}
