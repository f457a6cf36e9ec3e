/*
 * Shows the support chat screen: it loads the message history through a presenter, shows it in a
 * RecyclerView, sends typed text and reloads the list when a local "ChatBroadcast" broadcast
 * arrives. ButterKnife fills the view fields, and ChatActivityInjector fills requestManager,
 * apiInterface and preferences. setupViews depends on those injected fields, because it builds the
 * presenter from apiInterface and the adapter from requestManager. The presenter calls the
 * ChatView methods back on the main thread to toggle loading, show errors, and append or replace
 * messages. The receiver is registered in onResume and unregistered in onPause, so broadcasts are
 * handled only while the screen is resumed.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Chat;
import co.brivedex.shoppingapp.Models.BaseModel.SendChat;
import co.brivedex.shoppingapp.Models.BaseModel.SupportMessage;
import co.brivedex.shoppingapp.Models.BaseModel.SupportStatus;
import co.brivedex.shoppingapp.adapter.ChatAdapter;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.util.NotificationHelper;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;

import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Collections;

public class ChatActivity extends BaseScreenActivity implements View.OnClickListener, ChatView {
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.reyclerview_message_list)
    RecyclerView rvChat;
    @BindView(R.id.fb_goBottom)
    FloatingActionButton fb_goBottom;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.edt_chatbox)
    EditText edtChatbox;
    @BindView(R.id.LoadingChat)
    AVLoadingIndicatorView LoadingChat;
    @BindView(R.id.LoadingView)
    AVLoadingIndicatorView LoadingView;
    @BindString(R.string.chatSupport)
    String titleChat;
    private ChatAdapter adapter;
    /**
     * Assigned twice: once through attachPresenter, which the ChatPresenterImpl constructor calls,
     * and again by the assignment in setupViews.
     */
    private ChatPresenter presenter;

    private Vibrator vibrator;
    /**
     * Self-reference set in initDependencies and used for resources and snackbars, so those
     * methods need initDependencies to have run first.
     */
    private ChatActivity activity;
    /**
     * These three fields are package-private so ChatActivityInjector can assign them.
     */
    RequestManager requestManager;
    UserSession preferences;
    ApiInterface apiInterface;
    private LinearLayoutManager layoutManager;

    /**
     * True only when the launching intent carries "home" = true; it changes what back does.
     */
    private boolean fromHome = false;

    /**
     * 0 shows the empty-history image and text, 1 shows the no-connection image and text, and 2
     * hides the panel. The panel is made visible first, so case 2 overrides that. Any other value
     * leaves the panel visible with whatever image and text it last had.
     */
    private void showEmptyState(int state) {
        empty_view.setVisibility(View.VISIBLE);
        switch (state) {
            case 0:
                empty_image.setImageResource(R.drawable.empty);
                empty_title1.setText(activity.getResources().getString(R.string.msgEmpty));
                break;
            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * The result comes back through showSentMessage on success code 1, or through showMessage
     * otherwise.
     */
    private void sendMessage(String message) {
        presenter.sendMessage(new SupportMessage(message, true));
    }

    @Override
    public void onRequestStart() {

    }

    /**
     * The bundle is ignored: the history is always fetched from the server again by loadChat.
     */
    @Override
    public void setupViews(Bundle savedInstanceState) {
        setupViews();
        setupListeners();
    }

    /**
     * The app component assigns the injected fields here; setupViews depends on apiInterface and
     * requestManager being set.
     */
    @Override
    public void initDependencies() {
        App app = (App) getApplication();
        app.getAppComponent().inject(this);
        activity = this;
    }

    /**
     * Does the same as onPause: it clears the presenter's pending subscriptions through onStart
     * and reports "Chat" as paused to App.
     */
    @Override
    public void releaseResources() {
        presenter.onStart();
        App.activityPaused("Chat");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat;
    }

    /**
     * Hides the loading indicator and shows the text in a snackbar anchored to the toolbar back
     * icon.
     */
    @Override
    public void showMessage(String message) {
        LoadingChat.hide();
        SnackbarUtils.showSnackbar(activity, toolbar_back, message);
    }

    @Override
    public void showServerError() {
        LoadingChat.hide();
        SnackbarUtils.showSnackbar(activity, toolbar_back, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideLoading() {
        LoadingChat.setVisibility(View.GONE);
        imgSend.setVisibility(View.VISIBLE);

        edtChatbox.setEnabled(true);
    }

    /**
     * The send icon is made INVISIBLE rather than GONE, so the input row keeps its width while the
     * chatbox is disabled.
     */
    @Override
    public void showLoading() {
        edtChatbox.setEnabled(false);
        LoadingChat.setVisibility(View.VISIBLE);
        imgSend.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onRequestComplete() {

    }

    /**
     * Appends only when both results and message are non-null. The input is still cleared and the
     * empty panel still hidden even when the success response carries no message.
     */
    @Override
    public void showSentMessage(SendChat send) {
        if (send.getResults() != null && send.getResults().getMessage() != null) {
            adapter.addMessage(send.getResults().getMessage());
        }
        edtChatbox.setText("");

        scrollToLatest();

        showEmptyState(2);
    }

    @Override
    public void attachPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * When the screen was opened with home = true, back starts MainActivity and finishes this
     * screen; otherwise it does the normal back.
     */
    @Override
    public void onBackPressed() {
        if (fromHome) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu: {
                onBackPressed();
                break;
            }

            // Text that AppUtils.isValid rejects sends nothing; instead the send icon shakes and
            // the device vibrates for 100 ms.
            case R.id.img_send: {
                if (AppUtils.isValid(edtChatbox.getText().toString())) {
                    sendMessage(edtChatbox.getText().toString());
                } else {
                    imgSend.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_error));
                    vibrator.vibrate(100);
                }

                break;
            }

            case R.id.fb_goBottom: {
                scrollToLatest();
                break;
            }
        }
    }

    /**
     * presenter.onStart clears every pending subscription, so a request still in flight no longer
     * reaches this view after pause. The receiver is removed to match its registration in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        presenter.onStart();
        App.activityPaused("Chat");

        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // ChatPresenterImpl.onFinish does nothing, so resuming does not reload the chat by itself.
        presenter.onFinish();
        App.activityResumed("Chat");

        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("ChatBroadcast"));
    }


    /**
     * messageId is only logged. Each broadcast clears all notifications and reloads the whole
     * history rather than inserting the one message.
     */
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String messageId = intent.getStringExtra("messageId");

            NotificationHelper.cancelAllNotifications(context);

            Log.d("Notif  : onReceive", ": " + messageId);
            presenter.loadChat(new SupportStatus(true));
        }
    };

    /**
     * A missing results object or an empty list shows empty state 0. A non-empty list is reversed
     * in place before it reaches the adapter, e.g. [c, b, a] becomes [a, b, c], and scrollToLatest
     * then targets the final element a's successor position, the last index.
     */
    @Override
    public void showChatList(Chat chat) {
        LoadingChat.hide();

        if (chat.getResults() != null && chat.getResults().getMessages().size() > 0) {
            showEmptyState(2);

            Collections.reverse(chat.getResults().getMessages());
            adapter.setMessages(chat.getResults().getMessages());
            scrollToLatest();
        } else
            showEmptyState(0);
    }

    /**
     * A missing "home" extra leaves fromHome false.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    /**
     * loadChat is started at once here, so showLoading disables the chatbox until the first
     * response or error arrives. ChatRepository.getInstance keeps only the ApiInterface passed on
     * its first call.
     */
    private void setupViews() {
        readIntentExtras();

        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        presenter = new ChatPresenterImpl(this, ChatRepository.getInstance(apiInterface));
        presenter.loadChat(new SupportStatus(true));

        toolbar_title.setText(titleChat);

        // Kept in the field that scrollToLatest uses for its offset scroll.
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        rvChat.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(requestManager);
        rvChat.setAdapter(adapter);
        rvChat.setItemAnimator(new DefaultItemAnimator());
    }

    private void setupListeners() {
        toolbar_back.setOnClickListener(this);
        fb_goBottom.setOnClickListener(this);
        imgSend.setOnClickListener(this);

        edtChatbox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The disabled icon shows for empty text or text made only of line breaks, such as
            // "\n\n"; spaces count as content. This only changes the icon, because the click
            // handler checks the text again with AppUtils.isValid.
            @Override
            public void afterTextChanged(Editable editable) {
                if (edtChatbox.getText().toString().isEmpty() || edtChatbox.getText().toString().matches("[\\n\\r]+"))
                    imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent_disable));
                else
                    imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent));
            }
        });

        // The button starts hidden and is shown only by the scroll listener below.
        fb_goBottom.hide();

        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                layoutManager.findFirstVisibleItemPosition();

                // The jump-to-bottom button is hidden near the latest messages
                if ((lastVisibleItem + 2) >= totalItemCount) {
                    fb_goBottom.hide();
                } else {
                    if (dy > 0) {
                        if (!fb_goBottom.isShown())
                            fb_goBottom.show();
                    } else if (dy < 0) {
                        if (fb_goBottom.isShown())
                            fb_goBottom.hide();
                    }
                }
            }
        });
    }


    /**
     * Targets the last adapter index; for example, 5 items gives position 4. Does nothing while
     * the adapter is null or empty.
     */
    private void scrollToLatest() {
        if (adapter != null)
            if (adapter.getItemCount() > 0) {
                int latest = adapter.getItemCount() - 1;
                layoutManager.scrollToPositionWithOffset(latest, 0);
                rvChat.scrollToPosition(adapter.getItemCount() - 1);
            }
    }
}
