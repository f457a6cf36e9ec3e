package co.brivedex.shoppingapp.Sheets;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import ir.smartlab.persiandatepicker.PersianDatePicker;

/**
 * Bottom sheet with a Persian date picker; Submit posts the displayed date text on the app event
 * bus and dismisses the sheet.
 */
public class CalenderView extends BottomSheetDialogFragment {

    private BottomSheetBehavior behavior;

    private Unbinder unbinder;
    @BindView
    PersianDatePicker persianDatePicker;
    @BindView
    TextView dateText;
    @BindView
    Button Submit;

    @OnClick
    public void Submit() {

        App.getEventBus().send(new co.brivedex.shoppingapp.Models.profile.SelectedDate(dateText.getText().toString()));
        k3();
    }

    @BindColor(R.color.colorPrimary)
    int ProgressKeepColor;


    @Override
    public void W1(Bundle savedInstanceState) {
        super.W1(savedInstanceState);
    }

    @Override
    public void b2() {
        super.b2();
    }

    @Override
    public void d2() {
        super.d2();
        // Bindings exist only once p3 has run, so unbind must follow it exactly once per dialog.
        unbinder.unbind();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public Dialog p3(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.p3(savedInstanceState);
        View view = View.inflate(S0(), R.layout.layout_calender, null);
        unbinder = ButterKnife.bind(this, view);
        // Seeds the label from the picker's initial date so Submit has a value even if the user
        // never changes the date.
        dateText.setText(
                persianDatePicker.getDisplayPersianDate().r() + "/" + persianDatePicker.getDisplayPersianDate().o() + "/" + persianDatePicker.getDisplayPersianDate().n()
        );
        persianDatePicker.setOnDateChangedListener((year, month, day) ->
                dateText.setText(year + "/" + month + "/" + day)
        );
        dialog.setContentView(view);
        // The content view's parent is the sheet container, so the behavior is only available
        // after setContentView.
        behavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;

    }

    @Override
    public void t2() {
        super.t2();
        // Done on every start so the sheet always opens fully expanded instead of peeking.
        behavior.q0(BottomSheetBehavior.STATE_EXPANDED);
    }
}
