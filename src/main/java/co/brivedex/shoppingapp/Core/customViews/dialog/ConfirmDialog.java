/*
 * Shows layout_dlg_simple as a dialog that neither back press nor an outside tap can close. Taps
 * on its ok, cancel and sign-out buttons go to the matching ConfirmListener method. A tap leaves
 * the dialog open; it closes only through dismissDialog().
 */
package co.brivedex.shoppingapp.Core.customViews.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import co.brivedex.baghban.R;

import com.wang.avi.AVLoadingIndicatorView;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    private final ConfirmListener listener;
    private TextView okButton;
    private TextView cancelButton;
    private TextView signOutButton;

    public ConfirmDialog(Context context, ConfirmListener listener) {
        super(context, R.layout.layout_dlg_simple);
        this.listener = listener;
    }

    private void setClickListeners() {
        okButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        signOutButton.setOnClickListener(this);
    }

    private void bindViews() {
        okButton = contentView.findViewById(R.id.dialog_ok);
        cancelButton = contentView.findViewById(R.id.dialog_cancel);
        signOutButton = contentView.findViewById(R.id.dialog_sign_out);
        RelativeLayout linearLayout= contentView.findViewById(R.id.ln_btn);
        TextView remit = contentView.findViewById(R.id.dialog_title);
        TextView textView = contentView.findViewById(R.id.dialog_Msg);
        AVLoadingIndicatorView mLoadingView = contentView.findViewById(R.id.dialog_loading);
    }

    @Override
    public void show() {
        // super.show() has to come first because it inflates contentView, which bindViews()
        // searches. On a first show, contentView would otherwise still be null.
        super.show();
        // Both flags are set after the window is already showing, and they apply to the touches
        // and back presses that follow.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        bindViews();
        setClickListeners();
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by id. Any other id falls through without a listener call.
        switch (view.getId()) {
            case R.id.dialog_cancel:
                listener.onCancelClicked();
                break;
            case R.id.dialog_ok:
                listener.onOkClicked();
                break;
            case R.id.dialog_sign_out:
                listener.onSignOutClicked();
                break;
        }
    }

    public interface ConfirmListener {
        void onCancelClicked();

        void onOkClicked();

        void onSignOutClicked();
    }
}
