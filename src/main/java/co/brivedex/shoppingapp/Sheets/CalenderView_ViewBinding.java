/*
 * Wires a CalenderView to its inflated layout. It fills the picker, date text and submit button
 * fields, routes submit clicks to Submit, and resolves the primary colour. unbind undoes the field
 * and listener wiring, once.
 */
package co.brivedex.shoppingapp.Sheets;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import ir.smartlab.persiandatepicker.PersianDatePicker;

public class CalenderView_ViewBinding implements Unbinder {
    private CalenderView target;

    private View viewSubmit;

    public CalenderView_ViewBinding(final CalenderView target, View source) {
        this.target=target;
        // The required-view lookups throw if an id is missing or of the wrong type, so layout
        // mismatches surface at bind time.
        target.persianDatePicker= Utils.findRequiredViewAsType(source,R.id.persianDatePicker,"field 'persianDatePicker'",PersianDatePicker.class);
        target.dateText= Utils.findRequiredViewAsType(source,R.id.date,"field 'dateText'",TextView.class);
        View view= Utils.findRequiredView(source,R.id.submit,"field 'Submit' and method 'Submit'");
        target.Submit= Utils.castView(view,R.id.submit,"field 'Submit'", Button.class);
        viewSubmit=view;
        // The debouncing listener filters rapid repeat clicks, so one tap posts one date.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) { target.Submit(); }
        });

        Context context = source.getContext();
        target.ProgressKeepColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    @Override
    public void unbind() {
        CalenderView target=this.target;
        // Guards against a second unbind; target is cleared first, so any later call fails here.
        if (target==null)throw new IllegalStateException("Bindings already cleared.");
        this.target=null;
        target.persianDatePicker=null;
        target.dateText=null;
        target.Submit=null;
        // Removing the listener drops the reference from the button back to the fragment.
        viewSubmit.setOnClickListener(null);
        viewSubmit=null;
    }
}
