package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.text.Html;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

public class ShowMessageSheet extends BaseBottomSheet {


    @BindView
    AppCompatTextView title;
    @BindView
    Button btnConfirm;
    @BindView
    Button btnCancel;
    private ConfirmListener listener;
    private String message ;
    private String confirmText ;

    public interface ConfirmListener {
        void onConfirm();
    }

    public ShowMessageSheet(ConfirmListener listener ) {
        this.listener = listener;
    }

    public static ShowMessageSheet newInstance(String msg, String confirmText, ConfirmListener listener ) {
        ShowMessageSheet fragment = new ShowMessageSheet(listener);
        Bundle args = new Bundle();
        args.putString("String", msg);
        args.putString("String2", confirmText);
        fragment.c3(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return co.brivedex.baghban.R.layout.sheet_show_message;
    }

    @OnClick
    void btnCancel() {
        try {
            cancelAction();
            k3();
        } catch (Exception e) {

        }
    }

    @OnClick
    void btnConfirm() {
        try {
            confirmAction();
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewDestroyed() {
        listener = null;
    }

    @Override
    public void setupViews() {
        title.setText(Html.fromHtml(message));
        btnConfirm.setText(confirmText);
    }

    @Override
    public void setupDependencies() {
        q3(false);
        message = P0().getString("String");
        confirmText = P0().getString("String2");
    }

    private void cancelAction() {

    }

    private void confirmAction() {
        listener.onConfirm();
        k3();
    }
}
