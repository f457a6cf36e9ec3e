/*
 * Lists NewsResultModel items as rows, each with a Glide-loaded image, a title and a publish date.
 * A tapped item is handed to NewsCallback.openNewsDetails. setItems copies the given list and
 * redraws all rows. onBindViewHolder and getItemCount both read that copy.
 */
package co.brivedex.shoppingapp.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.NewsResultModel;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private final RequestManager glide;
    private final NewsCallback callback;
    private LayoutInflater inflater;
    private List<NewsResultModel> news = new ArrayList<>();

    public NewsAdapter(RequestManager glide, NewsCallback callback) {
        this.glide = glide;
        this.callback = callback;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        NewsResultModel item = news.get(position);
        holder.bind(item);
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is reused across calls and rebuilt only when the parent's context is a
        // different object.
        if (inflater == null || inflater.getContext() != parent.getContext())
            inflater = LayoutInflater.from(parent.getContext());
        return new NewsViewHolder(parent, inflater, R.layout.item_news, callback);
    }


    /**
     * Keeps a copy of movies. A null argument makes the copy throw, and the catch leaves an empty
     * list, so nothing is shown.
     */
    public void setItems(List<NewsResultModel> movies) {
        try {
            news = new ArrayList<>(movies);
        } catch (Exception ex) {
            news = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return news.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        AppCompatImageView image;
        @BindView(R.id.title)
        AppCompatTextView title;
        @BindView(R.id.description)
        AppCompatTextView description;
        @BindView(R.id.date)
        AppCompatTextView date;

        private final NewsCallback callback;

        NewsViewHolder(ViewGroup parent, LayoutInflater inflater, int layout, NewsCallback callback) {
            super(inflater.inflate(layout, parent, false));
            this.callback = callback;

            ButterKnife.bind(this, itemView);

        }

        @SuppressLint("SetTextI18n")
        void bind(final NewsResultModel data) {

            // Exceptions are dropped here, so binding ends at the failing step.
            try {


                glide.load(data.getImage()).into(image);
                title.setText(data.getTitle());

                date.setText(data.getPublished_at() + "");

                // Each bind sets a new listener holding the current item.
                itemView.setOnClickListener(v -> callback.openNewsDetails(data));
            } catch (Exception ex) {

            }
        }


    }

    public interface NewsCallback {
        void openNewsDetails(NewsResultModel data);
    }
}
