/*
 * Handles data-only push messages. `handleData` parses a JSON string into `NotificationData`,
 * stores it in the inherited field, and posts a notification unless the payload action is
 * "background". The tap target comes from the payload type: the message inbox, an order detail or
 * the order list, the chat screen, or else the splash screen. For the three named targets, if that
 * screen is already visible, a local broadcast is sent immediately while the intent is built.
 * Otherwise the intent starts the matching activity with new-task and clear-top flags.
 */
package co.brivedex.shoppingapp.Core.services.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.features.activities.chat.ChatActivity;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.message.MessageActivity;
import co.brivedex.shoppingapp.features.activities.order.orderDetail.OrderDetailActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;
import co.brivedex.shoppingapp.model.NotificationData;

import com.google.gson.Gson;

import java.util.Map;

public class DataNotificationHandler extends BaseNotification {

    public DataNotificationHandler(Context context) {
        super(context);
    }

    private NotificationData parseNotificationData(Map<String, String> stringStringMap) {
        // An empty map, a missing "notification_data" key or an empty value all return null, and
        // `handleData` then stops without posting anything.
        if (!stringStringMap.isEmpty() && stringStringMap.get("notification_data") != null && !stringStringMap.get("notification_data").equals("")) {
            return new Gson().fromJson(stringStringMap.get("notification_data"), NotificationData.class);
        }
        return null;
    }

    private PendingIntent createContentIntent() {
        String type = notificationData.getPayload().getType();
        Intent intent;

        // The type strings "notification_inbox", "orders" and "chat_inbox" pick the matching
        // builder.
        switch (type) {
            case "notification_inbox":
                intent = createInboxIntent();
                break;

            case "orders":
                intent = createOrderIntent();
                break;

            case "chat_inbox":
                intent = createChatIntent();
                break;

            // Any other type opens the splash screen.
            default:
                intent = new Intent(context, SplashScreen.class);
        }

        // `FLAG_CANCEL_CURRENT` cancels any existing matching PendingIntent before creating this
        // one. The request code is a fresh random id in the range 0 to 999.
        return PendingIntent.getActivity(context,
                newNotificationId(),
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
    }

    private Intent createChatIntent() {
        Intent intent;
        String id = notificationData.getPayload().getParams().getId();

        // The broadcast carries the id under "int" as a String, while the activity branch parses
        // it to an int. In the activity branch, a non-numeric id throws `NumberFormatException`.
        if (App.isActivityVisible("Chat")) {
            intent = new Intent("ChatBroadcast");
            if (id != null) {
                intent.putExtra("int", id);
            }
            intent.putExtra("home", true);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        else {
            intent = new Intent(context, ChatActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("home", true);
            if (id!=null) {
                intent.putExtra("int", Integer.parseInt(id));
            }
        }
        return intent;
    }

    private Intent createInboxIntent() {
        Intent intent;

        if (App.isActivityVisible("Inbox")) {
            intent = new Intent("InboxBroadcast");
            intent.putExtra("home", true);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        else {
            intent = new Intent(context, MessageActivity.class);
            intent.putExtra("home", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        return intent;
    }

    private Intent createOrderIntent() {

        String id = notificationData.getPayload().getParams().getId();
        // A null or empty order id falls back to the order list.
        if (id != null && !id.equals("")) {
            return createOrderDetailIntent(id);
        }
        else {
            return createOrderListIntent();
        }
    }

    private Intent createOrderDetailIntent(String id) {
        Intent intent;

        // The broadcast puts the id as a String, while the activity intent below puts it as a
        // parsed int. A non-numeric id throws in that branch.
        if (App.isActivityVisible("OrderDetail")) {
            intent = new Intent("OrderDetailBroadcast");
            intent.putExtra("int", id);
            intent.putExtra("home", true);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        else {
            intent = new Intent(context, OrderDetailActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("home", true);
            intent.putExtra("int", Integer.parseInt(id));
        }
        return intent;
    }

    private Intent createOrderListIntent() {
        Intent intent;

        if (App.isActivityVisible("order_list")) {
            intent = new Intent("OrderListBroadcast");
            intent.putExtra("home", true);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
        else {
            intent = new Intent(context, OrderListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("home", true);
        }
        return intent;
    }

    public void handleData(Map<String, String> data) {

        this.notificationData = parseNotificationData(data);
        if (notificationData == null) {
            return;
        }
        // Only "background" suppresses the notification: "open" and every other action lead to the
        // same `showNotification` call.
        if (notificationData.getPayload().getAction().equals("open")) {
            showNotification(notificationData, createContentIntent());
        }
        else if (!notificationData.getPayload().getAction().equals("background")) {
            showNotification(notificationData, createContentIntent());
        }

    }
}
