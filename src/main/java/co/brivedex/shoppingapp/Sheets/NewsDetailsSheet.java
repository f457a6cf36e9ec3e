/*
 * Bottom sheet that shows one news item. setupDependencies runs injection and unwraps a
 * NewsResultModel from the arguments. setupViews then writes its title, publish date and HTML
 * content into the bound views. It reuses the message details layout and the same "MessageModel"
 * argument key.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResultModel;

import com.bumptech.glide.RequestManager;

public class NewsDetailsSheet extends BaseBottomSheet {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.date)
    AppCompatTextView date;
    @BindView(R.id.description)
    AppCompatTextView description;
    RequestManager requestManager;

    /**
     * Null when no arguments were set; populateViews then leaves the views untouched.
     */
    private NewsResultModel newsItem;

    private void readArguments() {
        App.getInstance().getComponent().inject(this);
        if (getArguments() != null) {
            newsItem = (NewsResultModel) org.parceler.Parcels.unwrap(getArguments().getParcelable("MessageModel"));
        }
    }

    private void populateViews() {
        try {
            if (newsItem != null) {

                title.setText(newsItem.getTitle());
                date.setText(newsItem.getPublished_at());

                // Content is rendered as HTML; a null content leaves the description as the layout
                // has it.
                if (newsItem.getContent() != null)
                    description.setText(Html.fromHtml(newsItem.getContent()));
            }
        } catch (Exception e) {
            // Failures are logged and swallowed, so the sheet still opens with whatever was
            // filled.
            Log.d("Nesws", "initView: " + e);
        }
    }

    public static NewsDetailsSheet newInstance(NewsResultModel message) {
        NewsDetailsSheet sheet = new NewsDetailsSheet();
        Bundle bundle = new Bundle();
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
