/*
 * Shows the user's inbox of notifications in a pull-to-refresh list with a title search box, and
 * opens a detail sheet for a tapped message. initDependencies builds the presenter over the
 * repository, then setupViews wires the adapter, search and refresh and asks the presenter to
 * load. The presenter answers through showMessages, showMessage, showServerError and the loading
 * callbacks. The loaded list is kept in notifications, so each search keystroke filters the full
 * set. While the screen is resumed, an "InboxBroadcast" local broadcast clears system
 * notifications and reloads the list.
 */
package co.brivedex.shoppingapp.features.activities.message;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;
import co.brivedex.shoppingapp.Models.Messages.Messages;
import co.brivedex.shoppingapp.Sheets.MessageDetailsSheet;
import co.brivedex.shoppingapp.adapter.MessagesAdapter;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.util.NotificationHelper;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageActivity extends BaseScreenActivity implements MessageView, MessagesAdapter.MessageCallback {

    @BindView(R.id.rvMessage)
    RecyclerView rvMessage;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    @BindView(R.id.edt_search)
    EditText edtSearch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.messageList)
    String strMessageList;

    /**
     * Written directly by MessageActivityInjector, which is why these two are package-private;
     * apiInterface must be injected before initDependencies builds the repository from it.
     */
    RequestManager requestManager;
    ApiInterface apiInterface;
    private MessageActivity activity;
    private MessagePresenter presenter;
    private MessagesAdapter adapter;
    private boolean fromHome = false;
    /**
     * Full loaded list in display order, or null before the first load or when the response had no
     * results; search always filters this list, not the adapter's current contents.
     */
    private List<Notifications> notifications;
    /**
     * Registered in onResume and unregistered in onPause, so it reacts only while the screen is in
     * front.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            NotificationHelper.cancelAllNotifications(context);
            presenter.loadMessages();
        }
    };


    @OnClick(R.id.toolbar_menu)
    void onbackClick() {
        onBackPressed();
    }

    /**
     * States 0 and 1 only change the title and show the empty view; they leave rvMessage as it is.
     * A code outside 0 to 2 shows the empty view with its title unchanged.
     */
    private void showEmptyState(int state) {
        empty_view.setVisibility(View.VISIBLE);
        // 0: empty list, 1: no connection, 2: list has items
        switch (state) {
            case 0:
                empty_title1.setText(activity.getResources().getString(R.string.messageEmpty));
                break;
            case 1:
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;
            case 2:
                empty_view.setVisibility(View.GONE);
                rvMessage.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Case-insensitive substring match on each title, keeping source order and leaving the input
     * list untouched; for example query "Sale" keeps the title "Big SALE today" because both are
     * lowercased to "sale" and "big sale today".
     */
    private List<Notifications> filterNotifications(List<Notifications> items, String query) {
        final String lowerCaseQuery = query.toLowerCase();
        final List<Notifications> filteredList = new ArrayList<>();
        for (Notifications item : items) {
            final String text = item.getTitle().toLowerCase();
            if (text.contains(lowerCaseQuery)) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    private void readIntentExtras() {
        // A "home" extra of true makes back navigation open MainActivity; without the extra
        // fromHome stays false.
        if (getIntent() != null) {
            fromHome = getIntent().getBooleanExtra("home", false);
        }
    }

    private void initViews() {

        // Uses presenter below, so this relies on initDependencies having already created it.
        readIntentExtras();

        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);

        adapter = new MessagesAdapter(requestManager, this);
        rvMessage.setAdapter(adapter);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Skipped until a load has stored a list. Because filtering restarts from the full
                // list each time, deleting characters brings hidden items back; scrolling to 0
                // keeps the first match in view.
                if (notifications != null && adapter != null) {
                    final List<Notifications> filteredList1 = filterNotifications(notifications, editable.toString());
                    adapter.updateItems(filteredList1);
                    rvMessage.scrollToPosition(0);
                }
            }
        });

        presenter.loadMessages();

        // Pull-to-refresh runs the same load as the first one; hideLoading or showServerError
        // stops the spinner.
        Refresh.setOnRefreshListener(() -> presenter.loadMessages());
    }

    @Override
    public void onItemClick(Notifications notification) {
        AppUtils.hideKeyboard(rvMessage);
        MessageDetailsSheet sheet = MessageDetailsSheet.newInstance(notification);
        sheet.show(activity.getSupportFragmentManager(), sheet.getTag());

    }

    @Override
    public void showMessages(Messages messages) {

        // Reverses the server list in place and stores it, so items [A, B, C] are shown as [C, B,
        // A]. A missing results object leaves notifications null, which turns search off until a
        // later load stores a list.
        notifications = messages.getResults() != null ? messages.getResults().getNotifications() : null;
        if (notifications != null) {
            Collections.reverse(notifications);
        }

        // A missing or empty list shows state 0.
        if (notifications != null && notifications.size() > 0) {
            showEmptyState(2);
            if (adapter != null) {
                adapter.setItems(notifications);
            }

        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void setupViews(Bundle bundle) {

        toolbar_title.setText(strMessageList);

        initViews();
    }

    @Override
    public void initDependencies() {
        // Injection comes first because the repository is built from the injected apiInterface.
        // The presenter constructor also calls setPresenter(this), so presenter is assigned there
        // and again by this assignment.
        App.getInstance().getComponent().injectMessageActivity(this);
        activity = this;
        presenter = new MessagePresenterImpl(this, MessageRepository.getInstance(apiInterface));
    }

    @Override
    public void releaseResources() {
        // presenter.onStart clears the presenter's subscriptions, disposing any load still
        // running.
        presenter.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, rvMessage, message);
    }

    @Override
    public void showServerError() {
        // Stops the spinner as well as showing the generic server-error snackbar.
        Refresh.setRefreshing(false);
        SnackbarUtils.showSnackbar(activity, rvMessage, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideLoading() {
        Refresh.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void setPresenter(MessagePresenter presenter) {
        this.presenter = presenter;

    }

    @Override
    public void onBackPressed() {
        // With home=true, back starts MainActivity and finishes this screen instead of the default
        // back behaviour.
        if (fromHome) {
            startActivity(new Intent(MessageActivity.this, MainActivity.class));
            finish();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // presenter.onStart disposes any running load before the "Inbox" tracking ends and the
        // broadcast listener is removed.
        presenter.onStart();
        App.trackScreenEnd("Inbox");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onFinish does nothing in MessagePresenterImpl; the register here pairs with the
        // unregister in onPause.
        presenter.onFinish();
        App.trackScreenStart("Inbox");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("InboxBroadcast"));

    }
}
