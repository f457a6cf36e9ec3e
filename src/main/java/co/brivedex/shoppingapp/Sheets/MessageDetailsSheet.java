package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Notifications;

import com.bumptech.glide.Glide;

/**
 * Shows one notification: title, date, HTML description and an optional image.
 */
public class MessageDetailsSheet extends BaseBottomSheet {
    @BindView
    AppCompatTextView title;
    @BindView
    ImageView imgMessage;
    @BindView
    AppCompatTextView date;
    @BindView
    AppCompatTextView description;
    private Notifications message;

    private void readArguments() {
        // Injection happens before the arguments are read, inside initialize.
        App.getInstance().getComponent().inject(this);
        if (P0() != null) {
            // The parcelable is unwrapped back to the model; a missing argument bundle leaves
            // message null and nothing is shown.
            message = (Notifications) m.b.e_2.a(P0().getParcelable("MessageModel"));
        }
    }

    private void populateViews() {
        // Any failure while filling views is only logged, leaving the sheet partly filled.
        try {
            if (message != null) {
                title.setText(message.getTitle());
                date.setText(message.getCreated_at());
                // Description is rendered as HTML; a null one keeps the layout's text.
                if (message.getDescription() != null)
                    description.setText(Html.fromHtml(message.getDescription()));
                if (message.getImage() != null) {
                    Glide.with(this).load(message.getImage()).into(imgMessage);
                }
            }
        } catch (Exception e) {
            Log.d("Nesws", "initView: " + e);
        }
    }

    public static MessageDetailsSheet newInstance(Notifications message) {
        MessageDetailsSheet sheet = new MessageDetailsSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("MessageModel", m.b.e_2.c(message));
        sheet.c3(bundle);
        return sheet;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_message_details;
    }

    @Override
    public void initViews() {
        populateViews();
    }

    @Override
    public void initialize() {
        readArguments();
    }

    @Override
    public void releaseReferences() {

    }
}
