package co.brivedex.shoppingapp.features.activities.chat;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

/**
 * Runs chat requests off the main thread and delivers results to the view, keeping every
 * subscription in one container so they can be cleared together.
 */
public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView view;
    private final ChatService service;
    private final h.b.a0.b disposables;

    public ChatPresenterImpl(ChatView contract, ChatService service) {
        this.view = contract;
        this.service = service;

        disposables = new h.b.a0.b();
        view.attachPresenter(this);
    }

    @Override
    public void sendMessage(SupportMessage model) {
        // The request runs on a background scheduler and its results are observed on another
        // scheduler, where the view is updated.
        service.sendChatToWorker(model)
                .subscribeOn(h.b.h0.a.b())
                .observeOn(h.b.z.b.a.a())
                .subscribe(new BaseSubscriber<SendChat>() {
                    @Override
                    protected void onStart() {
                        view.onRequestStart();
                    }

                    @Override
                    protected void onError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onComplete() {
                        view.onRequestComplete();
                    }

                    @Override
                    protected void onSuccess(SendChat responce) {
                        // Only a success value of 1 counts as sent; otherwise the server's user
                        // message is shown, and prefixing it with an empty string shows "null"
                        // rather than throwing when it is missing.
                        if (responce.getSuccess() == 1)
                            view.showSentMessage(responce);
                        else
                            view.showMessage("" + responce.getUser_message());
                    }

                    @Override
                    public void onSubscribe(h.b.a0.c_2 d) {
                        // Each subscription is added to the container so onStart can dispose of
                        // it.
                        disposables.c(d);
                    }
                });
    }

    @Override
    public void onStart() {
        // Disposes of all subscriptions still tracked and stops their callbacks from reaching the
        // view.
        disposables.d();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void loadChat(SupportStatus model) {
        service.getChatList(model)
                .subscribeOn(h.b.h0.a.b())
                .observeOn(h.b.z.b.a.a())
                .subscribe(new BaseSubscriber<Chat>() {
                    @Override
                    protected void onStart() {
                        // hideLoading runs when the request starts and showLoading when it
                        // completes, so the input box ends up disabled after a successful load.
                        view.hideLoading();
                    }

                    @Override
                    protected void onError(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onComplete() {
                        view.showLoading();
                    }

                    @Override
                    protected void onSuccess(Chat responce) {
                        if (responce.getSuccess() == 1)
                            view.showChatList(responce);
                        else
                            view.showMessage("" + responce.getUser_message());
                    }

                    @Override
                    public void onSubscribe(h.b.a0.c_2 d) {
                        disposables.c(d);
                    }
                });
    }
}
