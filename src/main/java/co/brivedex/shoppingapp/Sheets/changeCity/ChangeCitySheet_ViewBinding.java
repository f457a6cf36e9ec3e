/*
 * Connects a ChangeCitySheet to its layout. The constructor finds the title, city, state, confirm
 * and loading views. It attaches click listeners that call city, state, btnConfirm and btnCancel
 * on the sheet, and it fills the two error strings from resources. unbind clears the view fields
 * and removes each listener, dropping the layout's references to the sheet. unbind may run only
 * once.
 */
package co.brivedex.shoppingapp.Sheets.changeCity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ChangeCitySheet_ViewBinding implements Unbinder {
    private ChangeCitySheet target;

    /**
     * The four clickable views are kept so unbind can detach their listeners.
     */
    private View viewTxtCity;
    private View viewBtnConfirm;
    private View viewTxtState;
    private View viewBtnCancel;

    public ChangeCitySheet_ViewBinding(final ChangeCitySheet target, View source) {
        this.target = target;

        View view;
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.inThis, "field 'txtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txtCitys, "field 'txtCity' and method 'city'");
        target.txtCity = Utils.castView(view, R.id.txtCitys, "field 'txtCity'", TextView.class);
        viewTxtCity = view;
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable callback runs
        // on the main thread, which guards against duplicate handler calls from rapid taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.city();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtStates, "field 'txtState' and method 'state'");
        target.txtState = Utils.castView(view, R.id.txtStates, "field 'txtState'", TextView.class);
        viewTxtState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.state();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'btnConfirm'");
        target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnConfirm();
            }
        });
        target.loading = Utils.findRequiredViewAsType(source, R.id.Loadingff, "field 'loading'", AVLoadingIndicatorView.class);
        // Only a listener is bound here, because the cancel button has no field on the sheet.
        view = Utils.findRequiredView(source, R.id.btnCancel, "method 'btnCancel'");
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnCancel();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Fills the sheet's @BindString fields from resources; unbind leaves them set.
        target.strSelectStateError = res.getString(R.string.StateError);
        target.strSelectCityError = res.getString(R.string.CityError);
    }

    @Override
    public void unbind() {
        ChangeCitySheet target = this.target;
        // Throws on a second call; the base sheet unbinds once in each onDestroyView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtTitle = null;
        target.txtCity = null;
        target.txtState = null;
        target.btnConfirm = null;
        target.loading = null;

        viewTxtCity.setOnClickListener(null);
        viewTxtCity = null;
        viewTxtState.setOnClickListener(null);
        viewTxtState = null;
        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
    }
}
