/*
 * Binds ChatActivity's view fields and title string from a layout root with ButterKnife and clears
 * them again on unbind. The constructor looks up each id under source, and the required lookups
 * fail when a view is absent or has another type. unbind nulls the view fields and drops the
 * target, so the binding can be cleared only once.
 */
package co.brivedex.shoppingapp.features.activities.chat;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import co.brivedex.baghban.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.wang.avi.AVLoadingIndicatorView;

public class ChatActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is the guard that makes a second unbind throw.
     */
    private ChatActivity target;

    public ChatActivity_ViewBinding(ChatActivity target, View source) {
        this.target = target;
        // empty_view is looked up as a plain View, so its type is not checked, unlike the typed
        // lookups below.
        target.empty_view = butterknife.internal.Utils.findRequiredView(source, R.id.empty_view, "field 'empty_view'");
        target.empty_title1 = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_title1, "field 'empty_title1'", TextView.class);
        target.empty_image = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_view_image, "field 'empty_image'", ImageView.class);
        target.toolbar_title = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.toolbar_back = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar_menu, "field 'toolbar_back'", ImageView.class);
        target.rvChat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reyclerview_message_list, "field 'rvChat'", RecyclerView.class);
        target.fb_goBottom = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fb_goBottom, "field 'fb_goBottom'", FloatingActionButton.class);
        target.imgSend = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
        target.edtChatbox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.edt_chatbox, "field 'edtChatbox'", EditText.class);
        target.LoadingChat = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.LoadingChat, "field 'LoadingChat'", AVLoadingIndicatorView.class);
        target.LoadingView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.LoadingView, "field 'LoadingView'", AVLoadingIndicatorView.class);

        // The title string comes from the resources of the source view's context, not from the
        // activity directly.
        Context context = source.getContext();
        target.titleChat = context.getResources().getString(R.string.chatSupport);
    }

    /**
     * Only the view fields are nulled; titleChat stays set, since it is a String resource and not
     * a view.
     */
    @Override
    public void unbind() {
        ChatActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty_view = null;
        target.empty_title1 = null;
        target.empty_image = null;
        target.toolbar_title = null;
        target.toolbar_back = null;
        target.rvChat = null;
        target.fb_goBottom = null;
        target.imgSend = null;
        target.edtChatbox = null;
        target.LoadingChat = null;
        target.LoadingView = null;
    }
}
