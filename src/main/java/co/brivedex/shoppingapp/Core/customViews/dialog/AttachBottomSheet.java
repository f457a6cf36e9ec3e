/*
 * Builds a bottom sheet that offers two attach choices, camera and gallery, in a two-column grid
 * and reports the chosen one through AttachListener. The constructor runs create() at once, so the
 * content view, close button and adapter are ready before the sheet is shown. A tap on an item
 * passes the adapter's int to the listener and then hides the sheet. The close icon only hides it.
 */
package co.brivedex.shoppingapp.Core.customViews.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.profile.ProfileAttachment;
import co.brivedex.shoppingapp.adapter.AttachAdapter;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public class AttachBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialog implements View.OnClickListener {

    private final Context context;
    private final AttachListener listener;
    private ArrayList<ProfileAttachment> attachItems;
    private RequestManager requestManager;

    public AttachBottomSheet(Context context, AttachListener listener, RequestManager requestManager) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.requestManager=requestManager;
        // Building the content here means a caller only has to call show(). Nothing in this class
        // shows the sheet itself.
        create();
    }

    /**
     * Camera gets id 0 and gallery id 1, added in that order so camera fills the first grid cell.
     */
    private void addAttachItems() {
        attachItems.add(new ProfileAttachment(0, context.getResources().getString(R.string.attach_camera), context.getResources().getDrawable(R.drawable.ic_camera)));
        attachItems.add(new ProfileAttachment(1, context.getResources().getString(R.string.attach_gallery), context.getResources().getDrawable(R.drawable.ic_gallery)));
    }

    @Override
    public void create() {
        View view = getLayoutInflater().inflate(R.layout.layout_attach, null);
        setContentView(view);
        BottomSheetBehavior.from((View) view.getParent());


        if (attachItems == null)
            attachItems = new ArrayList<>();

        ((ImageView) findViewById(R.id.ivClose)).setOnClickListener(this);


        RecyclerView recyclerView = findViewById(R.id.lv_attach);

        // Two spans with vertical orientation fill rows left to right, so the two entries share a
        // single row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);

        addAttachItems();

        AttachAdapter adapter = new AttachAdapter(context,requestManager);
        adapter.setItems(attachItems);

        recyclerView.setAdapter(adapter);

        // hide() rather than dismiss() keeps the dialog and its views, so the same instance can be
        // shown again.
        adapter.setListener(id -> {
            listener.onAttachSelected(id);
            hide();
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ivClose:
                hide();
                break;

        }
    }

    public interface AttachListener {
        void onAttachSelected(int type);
    }
}
