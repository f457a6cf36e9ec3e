/*
 * Bottom sheet that shows one notification. setupDependencies runs injection and unwraps the
 * Notifications model from the arguments. setupViews then copies its title, creation date, HTML
 * description and optional image into the bound views. When no model arrives, the views keep their
 * layout contents.
 */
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

public class MessageDetailsSheet extends BaseBottomSheet {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.imgMessage)
    ImageView imgMessage;
    @BindView(R.id.date)
    AppCompatTextView date;
    @BindView(R.id.description)
    AppCompatTextView description;
    /**
     * Null until readArguments finds arguments; populateViews skips everything while it is null.
     */
    private Notifications message;

    private void readArguments() {
        // Injection happens before the arguments are read, inside setupDependencies.
        App.getInstance().getComponent().inject(this);
        if (getArguments() != null) {
            message = (Notifications) org.parceler.Parcels.unwrap(getArguments().getParcelable("MessageModel"));
        }
    }

    private void populateViews() {
        // Any failure while filling the views is logged and swallowed, leaving the remaining
        // fields unset.
        try {
            if (message != null) {
                title.setText(message.getTitle());
                date.setText(message.getCreated_at());
                if (message.getDescription() != null)
                    description.setText(Html.fromHtml(message.getDescription()));
                if (message.getImage() != null) {
                    // Glide ties the load to this fragment's lifecycle.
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
        // Wrapped with Parceler under the key that readArguments reads back.
        bundle.putParcelable("MessageModel", org.parceler.Parcels.wrap(message));
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_message_details;
    }

    @Override
    public void setupViews() {
        populateViews();
    }

    @Override
    public void setupDependencies() {
        readArguments();
    }

    @Override
    public void onViewDestroyed() {

    }
}
