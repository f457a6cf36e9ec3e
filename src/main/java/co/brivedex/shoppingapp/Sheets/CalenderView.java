/*
 * Shows a Persian date picker in a bottom sheet and mirrors the picked date into a text view. On
 * submit it posts that text as a SelectedDate on the app event bus, then closes. onCreateDialog
 * inflates and binds the layout and captures the sheet behavior. onStart then forces the sheet
 * fully open, so it relies on onCreateDialog having run first.
 */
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

public class CalenderView extends BottomSheetDialogFragment {

    /**
     * Captured in onCreateDialog from the content view's parent; null until then.
     */
    private BottomSheetBehavior behavior;

    private Unbinder unbinder;
    @BindView(R.id.persianDatePicker)
    PersianDatePicker persianDatePicker;
    @BindView(R.id.date)
    TextView dateText;
    @BindView(R.id.submit)
    Button Submit;

    @OnClick(R.id.submit)
    public void Submit() {

        // The posted value is whatever the date text shows, with year, month and day separated by
        // "/". It is not read back from the picker.
        App.getEventBus().send(new co.brivedex.shoppingapp.Models.profile.SelectedDate(dateText.getText().toString()));
        dismiss();
    }

    @BindColor(R.color.colorPrimary)
    int ProgressKeepColor;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings exist only once onCreateDialog has run, so unbind must follow it exactly once per dialog.
        unbinder.unbind();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.layout_calender, null);
        unbinder = ButterKnife.bind(this, view);
        // Seeds the text with the picker's current display date, so Submit has a value even if the
        // user never changes the date.
        dateText.setText(
                persianDatePicker.getDisplayPersianDate().getPersianYear() + "/" + persianDatePicker.getDisplayPersianDate().getPersianMonth() + "/" + persianDatePicker.getDisplayPersianDate().getPersianDay()
        );
        persianDatePicker.setOnDateChangedListener((year, month, day) ->
                dateText.setText(year + "/" + month + "/" + day)
        );
        // Content must be set before the next line, because the view has no parent until the
        // dialog holds it.
        dialog.setContentView(view);
        behavior = BottomSheetBehavior.from((View) view.getParent());
        return dialog;

    }

    @Override
    public void onStart() {
        super.onStart();
        // Opens the sheet fully instead of at its peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
