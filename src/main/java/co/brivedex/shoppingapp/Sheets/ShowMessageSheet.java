/*
 * Shows a bottom sheet that the user cannot cancel, with an HTML-formatted message and a confirm
 * button whose label comes from the caller. newInstance stores both texts in the arguments,
 * setupDependencies reads them back, and setupViews puts them on screen, so setupDependencies has
 * to run first. Confirm calls the listener, if there is one, and then dismisses; cancel only
 * dismisses.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;

public class ShowMessageSheet extends BaseBottomSheet {


    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    private ConfirmListener listener;
    private String message ;
    private String confirmText ;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ShowMessageSheet() {
    }

    /**
     * The listener is kept only in this field and not in the arguments. A sheet recreated through
     * the empty constructor therefore has none, and confirm then just dismisses.
     */
    public ShowMessageSheet(ConfirmListener listener ) {
        this.listener = listener;
    }

    public static ShowMessageSheet newInstance(String msg, String confirmText, ConfirmListener listener ) {
        ShowMessageSheet fragment = new ShowMessageSheet(listener);
        Bundle args = new Bundle();
        args.putString("String", msg);
        args.putString("String2", confirmText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return co.brivedex.baghban.R.layout.sheet_show_message;
    }

    @OnClick(R.id.btnCancel)
    void btnCancel() {
        try {
            cancelAction();
            dismiss();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.btnConfirm)
    void btnConfirm() {
        try {
            confirmAction();
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewDestroyed() {
        // Clearing the listener here releases the caller's reference once the sheet's view is
        // gone.
        listener = null;
    }

    @Override
    public void setupViews() {
        title.setText(Html.fromHtml(message));
        btnConfirm.setText(confirmText);
    }

    @Override
    public void setupDependencies() {
        setCancelable(false);
        message = getArguments().getString("String");
        confirmText = getArguments().getString("String2");
    }

    private void cancelAction() {

    }

    private void confirmAction() {
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }
}
