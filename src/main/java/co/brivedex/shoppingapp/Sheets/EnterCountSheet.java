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

/**
 * Sheet that edits a count; the text is tracked on every change and handed to the listener on
 * confirm.
 */
public class EnterCountSheet extends BaseBottomSheet implements TextWatcher {
    private OnCountConfirmedListener listener;
    private String countText;
    private String unit;
    private int inputMode;
    @BindView
    AppCompatTextView txtUnit;
    @BindView
    EditText edtCnts;
    @BindView
    Button btnConfirm;
    @BindView
    Button btnCancel;


    /**
     * The listener is held only in this instance, not in the arguments, so a recreated sheet has
     * none.
     */
    public EnterCountSheet(OnCountConfirmedListener listener) {
        super();
        this.listener = listener;
    }

    public static EnterCountSheet newInstance(String countText, String unit, int inputMode,
                                              OnCountConfirmedListener listener) {

        EnterCountSheet sheet = new EnterCountSheet(listener);
        Bundle bundle = new Bundle();
        bundle.putString("String", countText);
        bundle.putString("String2", unit);
        bundle.putInt("int", inputMode);
        sheet.c3(bundle);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sheet_enter_count;
    }

    @Override
    public void initViews() {
        txtUnit.setText(unit);
        edtCnts.setText(countText);
        // Mode 0 gives whole numbers only; any other value allows decimals.
        edtCnts.setInputType(inputMode == 0 ? EditorInfo.TYPE_CLASS_NUMBER : EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        edtCnts.addTextChangedListener(this);
    }

    @Override
    public void initialize() {
        q3(true);
        // Arguments are read here, so initViews must run after initialize or the fields are still
        // null.
        countText = P0().getString("String");
        unit = P0().getString("String2");
        inputMode = P0().getInt("int");
    }

    @Override
    public void releaseReferences() {
        // After release, confirm throws on the null listener and btnConfirm's catch swallows it,
        // leaving the sheet open.
        listener = null;
    }
    @Override
    public int o3() {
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
        // Keeps the latest text so confirm sends what the user typed, or the initial text if
        // nothing was typed.
        countText = s + "";
    }

    private void confirm() {
        listener.onCountConfirmed(countText);
        k3();
    }

    public interface OnCountConfirmedListener {
        void onCountConfirmed(String count);
    }

    @OnClick
    void btnConfirm() {

        // Any failure in the listener or dismissal is ignored.
        try {
            confirm();
        } catch (Exception ignored) {
        }

    }

    @OnClick
    void btnCancel() {

        try {
            k3();
        } catch (Exception ignored) {
        }

    }

}
