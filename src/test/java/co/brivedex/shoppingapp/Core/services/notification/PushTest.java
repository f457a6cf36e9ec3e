/*
 * Feeds Firebase messages to the app's registered messaging service, then checks which
 * notifications are posted and which screen a tap on each would open. messagingService resolves
 * the service from the manifest and creates it, dataMessage builds the app's JSON payload, and
 * posted reads what Robolectric's NotificationManager holds. The tests sign in and send chat
 * messages through the ShopTestBase server. They rely on the open-screen set being cleared first:
 * a push for an open screen refreshes it, and one for a closed screen posts a notification.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class PushTest extends ShopTestBase {

    @Before
    public void noScreenLeftOpen() {
        // The app keeps which screen is open in a static set; other tests in this JVM may leave one marked.
        for (String screen : new String[]{"Chat", "Inbox", "OrderDetail", "order_list"}) App.activityPaused(screen);
    }

    /** The service the manifest registers for Firebase's MESSAGING_EVENT, created as Android would. */
    static FirebaseMessagingService messagingService() throws Exception {
        // Limiting the action to this package finds only services this app declares, and the count
        // check fails if more than one answers.
        List<ResolveInfo> found = app().getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app().getPackageName()), 0);
        assertEquals("one messaging service in the manifest", 1, found.size());
        // Each call builds and creates a fresh service, so onCreate has run before
        // onMessageReceived.
        return Robolectric.buildService(Class.forName(found.get(0).serviceInfo.name)
                .asSubclass(FirebaseMessagingService.class)).create().get();
    }

    /** A data message as Firebase hands it over: the app's JSON under "notification_data". */
    static RemoteMessage dataMessage(String type, String action, String id) {
        // The id becomes a JSON string or a JSON null: "7" gives "params":{"id":"7"} and null
        // gives "id":null. Type and action go in unescaped, so they must not contain quotes.
        return new RemoteMessage.Builder("shop@fcm.googleapis.com").addData("notification_data",
                "{\"title\":\"Support\",\"message\":\"You have a new message\",\"color\":\"\",\"sound_index\":-1,"
                        + "\"payload\":{\"type\":\"" + type + "\",\"action\":\"" + action + "\",\"params\":{\"id\":"
                        + (id == null ? "null" : "\"" + id + "\"") + "}}}").build();
    }

    static List<Notification> posted() {
        // The shadow lists notifications that were posted and not cancelled, so its size counts
        // the ones still shown.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void chatPushOpensTheChatAndRefreshesItWhileOpen() throws Exception {
        String token = signIn("09120000001");
        Robolectric.buildActivity(SplashScreen.class).setup();
        next(MainActivity.class);
        api(token, "chat/send/message", "{\"message\":\"Do you sell saffron?\",\"support\":true}");

        // No chat screen is marked open, so this push must post a notification rather than refresh
        // a screen.
        messagingService().onMessageReceived(dataMessage("chat_inbox", "open", "5"));
        assertEquals(1, posted().size());
        assertEquals("Support", posted().get(0).extras.getString(Notification.EXTRA_TITLE));
        // Sending the tap's PendingIntent starts ChatActivity, and next builds the activity from
        // that intent.
        posted().get(0).contentIntent.send();
        Activity chat = next(ChatActivity.class);
        RecyclerView list = find(chat, R.id.reyclerview_message_list);
        await("conversation", () -> text(list).contains("Do you sell saffron?"));
        int before = list.getAdapter().getItemCount();

        api(token, "chat/send/message", "{\"message\":\"Is the shop open on Friday?\",\"support\":true}");
        // The chat is open now, so this push must reload its list: the new message shows and the
        // count grows by exactly one.
        messagingService().onMessageReceived(dataMessage("chat_inbox", "open", "6"));
        await("refreshed conversation", () -> text(list).contains("Is the shop open on Friday?"));
        assertEquals(before + 1, list.getAdapter().getItemCount());
        // A screen opened from a push carries the home extra, so pressing back starts MainActivity
        // instead of only closing the chat.
        chat.onBackPressed();
        assertEquals("opened from a push, back goes home", MainActivity.class.getName(),
                shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachKindOfMessageOpensItsScreenWhenThatScreenIsNotOpen() throws Exception {
        // Each row gives a type, an id, the expected screen and the expected "int" extra. An empty
        // order id opens the order list, and an unknown type opens SplashScreen with no home
        // extra.
        Object[][] cases = {
                {"notification_inbox", null, MessageActivity.class, 0},
                {"orders", "7", OrderDetailActivity.class, 7},
                {"orders", "", OrderListActivity.class, 0},
                {"chat_inbox", "3", ChatActivity.class, 3},
                {"discount", null, SplashScreen.class, 0},
        };
        for (Object[] c : cases) {
            app().getSystemService(NotificationManager.class).cancelAll();
            messagingService().onMessageReceived(dataMessage((String) c[0], "open", (String) c[1]));
            assertEquals(1, posted().size());
            // The saved intent is read out of the PendingIntent without sending it, so no screen
            // starts.
            Intent tap = shadowOf(posted().get(0).contentIntent).getSavedIntent();
            assertEquals(c[0] + " " + c[1], ((Class<?>) c[2]).getName(), tap.getComponent().getClassName());
            assertEquals(c[2] != SplashScreen.class, tap.getBooleanExtra("home", false));
            assertEquals(c[3], tap.getIntExtra("int", 0));
        }
    }

    @Test
    public void aNotificationOnlyMessageOpensTheAppAndABackgroundOrEmptyOneShowsNothing() throws Exception {
        Bundle notification = new Bundle();
        // These gcm.n keys are how Firebase carries a notification payload, with a title and a
        // body and no app data.
        notification.putString("gcm.n.e", "1");
        notification.putString("gcm.n.title", "Weekend sale");
        notification.putString("gcm.n.body", "<b>20%</b> off dairy");
        messagingService().onMessageReceived(new RemoteMessage(notification));
        assertEquals(1, posted().size());
        // The body's HTML is rendered, so the tags drop out of the shown text.
        assertEquals("20% off dairy", posted().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SplashScreen.class.getName(),
                shadowOf(posted().get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // Neither a background action nor an empty payload posts anything. The first notification
        // was never cancelled, so the count stays at 1.
        messagingService().onMessageReceived(dataMessage("chat_inbox", "background", "3"));
        messagingService().onMessageReceived(new RemoteMessage.Builder("shop@fcm.googleapis.com")
                .addData("notification_data", "").build());
        assertEquals(1, posted().size());
    }

    @Test
    public void anInboxPushRefreshesTheOpenInboxAlsoAfterTheUserCameBackToIt() throws Exception {
        signIn("09120000001");
        ActivityController<MessageActivity> inbox = Robolectric.buildActivity(MessageActivity.class).setup();
        SwipeRefreshLayout refresh = find(inbox.get(), R.id.swipeRefreshLayout);
        await("inbox", () -> !refresh.isRefreshing());
        // Leaving and coming back must keep the inbox marked open; otherwise the push below would
        // post a notification instead of reloading the inbox.
        inbox.pause().stop().restart().start().resume();

        messagingService().onMessageReceived(dataMessage("notification_inbox", "open", null));
        await("inbox reloaded and its notification cleared", () -> posted().isEmpty() && !refresh.isRefreshing());
        inbox.pause();
    }
}
