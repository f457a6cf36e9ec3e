/*
 * Connects an EnterCountSheet to its inflated layout. It fills the unit label, edit field and both
 * button fields, and sends confirm and cancel clicks to the sheet's btnConfirm and btnCancel
 * methods. unbind reverses this once, nulling the fields and removing both click listeners.
 */
package co.brivedex.shoppingapp.Sheets;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class EnterCountSheet_ViewBinding implements Unbinder {
    private EnterCountSheet target;

    private View viewConfirm;
    private View viewCancel;

    public EnterCountSheet_ViewBinding(final EnterCountSheet target, View source) {
        this.target=target;

        target.txtUnit= Utils.findRequiredViewAsType(source,R.id.txtProductUnit,"field 'txtUnit'",AppCompatTextView.class);
        target.edtCnts= Utils.findRequiredViewAsType(source,R.id.edtCnts,"field 'edtCnts'",EditText.class);

        // The same view serves both as the btnConfirm field and as the click source for
        // btnConfirm().
        View view= Utils.findRequiredView(source,R.id.btnConfirm,"field 'btnConfirm' and method 'btnConfirm'");
        target.btnConfirm= Utils.castView(view,R.id.btnConfirm,"field 'btnConfirm'", Button.class);
        viewConfirm=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.btnConfirm(); }
        });

        // The local view variable is reused for the cancel button once the confirm wiring is done.
        view= Utils.findRequiredView(source,R.id.btnCancel,"field 'btnCancel' and method 'btnCancel'");
        target.btnCancel= Utils.castView(view,R.id.btnCancel,"field 'btnCancel'",Button.class);
        viewCancel=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.btnCancel(); }
        });
    }

    @Override
    public void unbind() {
        EnterCountSheet target=this.target;
        // A second unbind throws, since the first one nulled target.
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;

        target.txtUnit=null;
        target.edtCnts=null;
        target.btnConfirm=null;
        target.btnCancel=null;

        // Listeners are removed from the views stored here, because the target's button fields are
        // already null at this point.
        viewConfirm.setOnClickListener(null);
        viewConfirm=null;
        viewCancel.setOnClickListener(null);
        viewCancel=null;
    }
}
