/*
 * Bottom sheet that lets the user edit a count. It fills an edit field and a unit label from its
 * arguments and keeps the latest typed text in countText. When confirm is tapped it hands that
 * text to an OnCountConfirmedListener. The unit, starting text and keyboard mode travel in the
 * arguments bundle; the listener is held only in a field set by the constructor.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;

public class EnterCountSheet extends BaseBottomSheet implements TextWatcher {
    /**
     * Cleared in onViewDestroyed; an instance made with the no-arg constructor starts without one.
     */
    private OnCountConfirmedListener listener;
    private String countText;
    private String unit;
    /**
     * 0 selects whole numbers only; any other value also allows a decimal point.
     */
    private int inputMode;
    @BindView(R.id.txtProductUnit)
    AppCompatTextView txtUnit;
    @BindView(R.id.edtCnts)
    EditText edtCnts;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;


    public EnterCountSheet(OnCountConfirmedListener listener) {
        super();
        this.listener = listener;
    }

    public EnterCountSheet() {
        super();
    }

    public static EnterCountSheet newInstance(String countText, String unit, int inputMode,
                                              OnCountConfirmedListener listener) {

        // The listener goes to the constructor rather than the bundle, which carries only the
        // three plain values.
        EnterCountSheet sheet = new EnterCountSheet(listener);
        Bundle bundle = new Bundle();
        bundle.putString("String", countText);
        bundle.putString("String2", unit);
        bundle.putInt("int", inputMode);
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sheet_enter_count;
    }

    @Override
    public void setupViews() {
        txtUnit.setText(unit);
        edtCnts.setText(countText);
        // For example, inputMode 1 yields TYPE_CLASS_NUMBER | TYPE_NUMBER_FLAG_DECIMAL, while 0
        // yields TYPE_CLASS_NUMBER alone.
        edtCnts.setInputType(inputMode == 0 ? EditorInfo.TYPE_CLASS_NUMBER : EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // Added after the initial setText, so seeding the field does not pass through the watcher.
        edtCnts.addTextChangedListener(this);
    }

    @Override
    public void setupDependencies() {
        setCancelable(true);
        // Arguments are read here, so setupViews must run after setupDependencies or the fields are still
        // null.
        countText = getArguments().getString("String");
        unit = getArguments().getString("String2");
        inputMode = getArguments().getInt("int");
    }

    @Override
    public void onViewDestroyed() {
        listener = null;
    }
    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Keeps a String copy of the current text; an emptied field gives "", which is passed on
        // unchecked.
        countText = s + "";
    }

    private void confirm() {
        // Notifies before dismissing. Any exception here, including one from a null listener, is
        // caught in btnConfirm and leaves the sheet open.
        listener.onCountConfirmed(countText);
        dismiss();
    }

    public interface OnCountConfirmedListener {
        void onCountConfirmed(String count);
    }

    @OnClick(R.id.btnConfirm)
    void btnConfirm() {

        try {
            confirm();
        } catch (Exception ignored) {
        }

    }

    @OnClick(R.id.btnCancel)
    void btnCancel() {

        try {
            dismiss();
        } catch (Exception ignored) {
        }

    }

}
