/*
 * Shows layout_dlg_sort with six sort choices as radio buttons plus a cancel button, and each
 * radio tap calls the matching SortListener method. Unlike ConfirmDialog, it can be closed by back
 * press or an outside tap. View lookup and listener wiring run after BaseDialog.show() has
 * inflated contentView. They are redone on every show because the layout is inflated anew each
 * time.
 */
package co.brivedex.shoppingapp.Core.customViews.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import co.brivedex.baghban.R;

public class SortDialog extends BaseDialog implements View.OnClickListener {
    private final SortListener listener;
    private RadioButton allRadio;
    private RadioButton alphaRadio;
    private RadioButton priceRadio;
    private RadioButton priceDescRadio;
    private RadioButton offPercentDescRadio;
    private RadioButton offPercentRadio;
    private TextView cancelButton;

    public SortDialog(Context context, SortListener listener) {
        super(context, R.layout.layout_dlg_sort);
        this.listener = listener;
    }

    /**
     * All seven views share this class's onClick, which tells them apart by id.
     */
    private void setClickListeners() {
        allRadio.setOnClickListener(this);
        alphaRadio.setOnClickListener(this);
        priceDescRadio.setOnClickListener(this);
        priceRadio.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        offPercentDescRadio.setOnClickListener(this);
        offPercentRadio.setOnClickListener(this);
    }

    private void bindViews() {
        allRadio = contentView.findViewById(R.id.rbAlls);
        alphaRadio = contentView.findViewById(R.id.rbAlpha);
        priceDescRadio = contentView.findViewById(R.id.rbPriceDesc);
        priceRadio = contentView.findViewById(R.id.rbPrice);
        offPercentDescRadio = contentView.findViewById(R.id.rbOffpercentDesc);
        offPercentRadio = contentView.findViewById(R.id.rbOffpercent);
        cancelButton = contentView.findViewById(R.id.dialog_cancel);
    }

    @Override
    public void show() {
        super.show();
        // Outside taps and back press close the dialog without any listener call.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        bindViews();
        setClickListeners();
    }

    @Override
    public void onClick(View view) {
        // A radio tap reports the choice but leaves the dialog open. Tapping an already checked
        // button calls the listener again.
        switch (view.getId()) {
            case R.id.rbAlls:
                listener.onAllSelected();
                break;
            case R.id.rbAlpha:
                listener.onAlphaSelected();
                break;
            case R.id.rbPriceDesc:
                listener.onPriceDescSelected();
                break;
            case R.id.rbPrice:
                listener.onPriceSelected();
                break;
            case R.id.rbOffpercent:
                listener.onOffPercentSelected();
                break;
            case R.id.rbOffpercentDesc:
                listener.onOffPercentDescSelected();
                break;
            case R.id.dialog_cancel:
                // cancel() closes the window but, unlike dismissDialog(), keeps the dialog field
                // set. The next show() therefore reuses this Dialog with a newly inflated layout.
                dialog.cancel();
                break;
        }
    }

    public interface SortListener {
        void onAllSelected();

        void onAlphaSelected();

        void onPriceDescSelected();

        void onPriceSelected();

        void onOffPercentSelected();

        void onOffPercentDescSelected();

    }
}
