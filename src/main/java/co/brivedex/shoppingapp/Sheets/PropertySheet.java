/*
 * Abstract base for bottom sheets that show a search box, a title and a list. Subclasses implement
 * the search callbacks and inThis, which the binding calls on each debounced tap of the title.
 */
package co.brivedex.shoppingapp.Sheets;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;

public abstract class PropertySheet extends BaseBottomSheet implements SearchView.OnQueryTextListener {
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.inThis)
    TextView txtTitle;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindString(R.string.hintSearchSubject)
    String strHintSearch;
    @BindString(R.string.strNoFeatures)
    String strNoFeatures;

    @OnClick(R.id.inThis)
    abstract void inThis();
}
