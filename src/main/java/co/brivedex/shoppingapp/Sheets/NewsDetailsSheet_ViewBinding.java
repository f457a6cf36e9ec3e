/*
 * Fills the title, date and description fields of a NewsDetailsSheet from its layout and nulls
 * them on unbind; there are no click handlers.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailsSheet_ViewBinding implements Unbinder {
    private NewsDetailsSheet target;

    public NewsDetailsSheet_ViewBinding(NewsDetailsSheet target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
        target.date = Utils.findRequiredViewAsType(source, co.brivedex.baghban.R.id.date, "field 'date'", AppCompatTextView.class);
        target.description = Utils.findRequiredViewAsType(source, co.brivedex.baghban.R.id.description, "field 'description'", AppCompatTextView.class);

    }

    @Override
    public void unbind() {
        NewsDetailsSheet target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.date = null;
        target.description = null;

    }
}
