/*
 * Binds SelectBankSheet's views, its submit click and one string resource from an inflated layout,
 * and undoes the bindings on unbind. The constructor looks up each required view by id, casts it
 * to the field's type, and reads the no-bank string. The submit button is wired to Submit through
 * a debouncing listener. unbind clears the view fields and the click listener so the sheet no
 * longer points into the view tree; the string field keeps its value.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class SelectBankSheet_ViewBinding implements Unbinder {
    private SelectBankSheet target;

    /**
     * Kept so that unbind can remove the click listener from this same view.
     */
    private View submitView;

    public SelectBankSheet_ViewBinding(SelectBankSheet target, View source) {
        this.target = target;

        target.rvShetabGateWays = Utils.findRequiredViewAsType(source, R.id.rvShetabGateWays, "field 'rvShetabGateWays'", RecyclerView.class);
        target.attach_Payment_Shetab = Utils.findRequiredView(source, R.id.include, "field 'attach_Payment_Shetab'");
        target.Loading = Utils.findRequiredViewAsType(source, R.id.Loading, "field 'Loading'", AVLoadingIndicatorView.class);
        View view;
        // One lookup serves both the btnPay field and the click binding. The description names
        // both for the error that is raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.submit, "field 'btnPay' and method 'Submit'");
        target.btnPay = Utils.castView(view, R.id.submit, "field 'btnPay'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Submit();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        target.strNoBankFound = res.getString(R.string.noBankFound);

    }

    @Override
    public void unbind() {
        SelectBankSheet target = this.target;
        // A second unbind call throws here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvShetabGateWays = null;
        target.attach_Payment_Shetab = null;
        target.Loading = null;
        target.btnPay = null;

        submitView.setOnClickListener(null);
        submitView = null;

    }
}
