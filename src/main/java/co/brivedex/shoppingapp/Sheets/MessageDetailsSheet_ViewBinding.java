/*
 * Fills the four view fields of a MessageDetailsSheet from its inflated layout and nulls them
 * again on unbind; no click handlers are wired.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MessageDetailsSheet_ViewBinding implements Unbinder {
    private MessageDetailsSheet target;

    public MessageDetailsSheet_ViewBinding(MessageDetailsSheet target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.imgMessage = Utils.findRequiredViewAsType(source, co.brivedex.baghban.R.id.imgMessage, "field 'imgMessage'", ImageView.class);
        target.date = Utils.findRequiredViewAsType(source, co.brivedex.baghban.R.id.date, "field 'date'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, co.brivedex.baghban.R.id.description, "field 'description'", AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        MessageDetailsSheet target = this.target;
        // A second unbind throws because target is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.imgMessage = null;
        target.date = null;
        target.description = null;

    }
}
