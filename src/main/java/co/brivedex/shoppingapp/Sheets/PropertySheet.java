package co.brivedex.shoppingapp.Sheets;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

public abstract class PropertySheet extends BaseBottomSheet implements SearchView.OnQueryTextListener {
    @BindView
    SearchView searchView;
    @BindView
    TextView txtTitle;
    @BindView
    RecyclerView recycler;
    @BindString
    String strHintSearch;
    @BindString
    String strNoFeatures;

    @OnClick
    abstract void inThis();
}
