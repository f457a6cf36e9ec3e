/*
 * Runs the chat network calls on the RxJava io scheduler and delivers results to ChatView on the
 * Android main thread. Every subscription is added to one CompositeDisposable, so onStart cancels
 * every pending send or load at once. Responses with success code 1 go to showSentMessage or
 * showChatList. Other codes show the server's user_message text, and errors show the generic
 * server error. Construction also wires the view, because the constructor calls attachPresenter.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import android.util.Log;

import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.shoppingapp.subscriber.BaseSubscriber;

public class ChatPresenterImpl implements ChatPresenter {
    private final ChatView view;
    private final ChatService service;
    private final io.reactivex.disposables.CompositeDisposable disposables;

    /**
     * Calling attachPresenter here means creating the presenter is enough to give the view its
     * presenter.
     */
    public ChatPresenterImpl(ChatView contract, ChatService service) {
        this.view = contract;
        this.service = service;

        disposables = new io.reactivex.disposables.CompositeDisposable();
        view.attachPresenter(this);
    }

    @Override
    public void sendMessage(SupportMessage model) {
        service.sendChatToWorker(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<SendChat>() {
                    // Sends use onRequestStart and onRequestComplete instead of showLoading and
                    // hideLoading; ChatActivity leaves both empty, so a send shows no spinner.
                    @Override
                    protected void setup() {
                        view.onRequestStart();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.onRequestComplete();
                    }

                    @Override
                    protected void onValue(SendChat responce) {
                        // The "" + prefix turns a null user_message into the text "null" rather
                        // than passing null to showMessage.
                        if (responce.getSuccess() == 1)
                            view.showSentMessage(responce);
                        else
                            view.showMessage("" + responce.getUser_message());
                    }

                    // Each subscription's Disposable is recorded here so onStart can cancel it.
                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * clear disposes everything tracked but leaves the composite usable, so loadChat and
     * sendMessage still work after a pause and resume.
     */
    @Override
    public void onStart() {
        disposables.clear();
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void loadChat(SupportStatus model) {
        service.getChatList(model)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<Chat>() {
                    @Override
                    protected void setup() {
                        // Loading disables the chatbox; hideLoading in onBeforeEvent restores it.
                        view.showLoading();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void onBeforeEvent() {
                        view.hideLoading();
                    }

                    @Override
                    protected void onValue(Chat responce) {
                        if (responce.getSuccess() == 1)
                            view.showChatList(responce);
                        else
                            view.showMessage("" + responce.getUser_message());
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
