/*
 * Binds a NeedUpdateSheet's title field and routes clicks on its cancel and update views to the
 * sheet's cancel and Update methods. unbind nulls the title and removes both listeners, once.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import co.brivedex.baghban.R;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class NeedUpdateSheet_ViewBinding implements Unbinder {
    private NeedUpdateSheet target;

    private View viewCancel;
    private View viewUpdate;

    public NeedUpdateSheet_ViewBinding(final NeedUpdateSheet target, View source) {
        this.target=target;

        target.title= Utils.findRequiredViewAsType(source,R.id.title,"field 'title'",AppCompatTextView.class);

        View view;
        // The cancel and update views are only click sources; they are kept here for unbinding but
        // not stored on the sheet.
        view= Utils.findRequiredView(source,co.brivedex.baghban.R.id.cancel,"method 'cancel'");
        viewCancel=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.cancel(); }
        });

        view= Utils.findRequiredView(source,co.brivedex.baghban.R.id.update,"method 'Update'");
        viewUpdate=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.Update(); }
        });
    }

    @Override
    public void unbind() {
        NeedUpdateSheet target=this.target;
        // Throws on a second unbind, since the target was already cleared.
        if (target==null) throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.title=null;

        viewCancel.setOnClickListener(null);
        viewCancel=null;
        viewUpdate.setOnClickListener(null);
        viewUpdate=null;
    }
}
