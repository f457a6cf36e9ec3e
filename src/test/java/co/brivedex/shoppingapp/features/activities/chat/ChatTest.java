/*
 * Tests ChatActivity. The conversation loads into the message list, a typed message is added and
 * clears the box, and a blank one is refused with a 100 ms vibration. A second test runs the
 * screen through a stop and restart. It then checks that sending still works and that a
 * ChatBroadcast local broadcast reloads messages posted on the server.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * A 2000dp-tall screen gives the message list room to lay out many rows at once.
 */
@Config(qualifiers = "h2000dp")
public class ChatTest extends ShopTestBase {

    @Test
    public void conversationLoadsAndATypedMessageIsSentButAnEmptyOneIsNot() throws Exception {
        Activity main = openProfile("09120000001");
        main.findViewById(R.id.txtChat).performClick();
        Activity chat = next(ChatActivity.class);

        RecyclerView list = find(chat, R.id.reyclerview_message_list);
        await("conversation", () -> text(list).contains("Not yet, we deliver Saturday to Thursday."));
        // Counted after the load, so later checks measure from this number.
        int before = list.getAdapter().getItemCount();
        EditText box = find(chat, R.id.edt_chatbox);
        assertTrue("the box takes input once the conversation is shown", box.isEnabled());

        box.setText("Can I pay in cash?");
        find(chat, R.id.img_send).performClick();
        await("sent message", () -> list.getAdapter().getItemCount() == before + 1);
        assertTrue(text(list).contains("Can I pay in cash?"));
        assertEquals("", box.getText().toString());

        // Spaces and a newline count as a blank message.
        box.setText("  \n");
        find(chat, R.id.img_send).performClick();
        assertEquals("a blank message is not sent, the phone buzzes instead", 100,
                shadowOf((Vibrator) chat.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals(before + 1, list.getAdapter().getItemCount());
    }

    @Test
    public void afterTheUserLeavesAndComesBackTheChatStillSendsAndRefreshes() throws Exception {
        String token = signIn("09120000001");
        ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
        RecyclerView list = find(controller.get(), R.id.reyclerview_message_list);
        await("conversation", () -> text(list).contains("Not yet, we deliver Saturday to Thursday."));
        // A full leave-and-return cycle; the steps that follow check that sending and reloading
        // survive it.
        controller.pause().stop().restart().start().resume();

        EditText box = find(controller.get(), R.id.edt_chatbox);
        box.setText("Back again");
        find(controller.get(), R.id.img_send).performClick();
        await("sent after coming back", () -> text(list).contains("Back again"));

        // Posts a support reply straight to the server, as the other side of the chat would.
        api(token, "chat/send/message", "{\"message\":\"Sent from the website\",\"support\":true}");
        // The screen reloads the conversation when it receives this local broadcast action.
        LocalBroadcastManager.getInstance(app()).sendBroadcast(new Intent("ChatBroadcast"));
        await("reloaded after coming back", () -> text(list).contains("Sent from the website"));
    }
}
