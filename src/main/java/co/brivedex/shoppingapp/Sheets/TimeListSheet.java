/*
 * Lets the user pick a delivery time from a searchable list in a bottom sheet. newInstance stores
 * the Markets.Delivery_times list and the current selection in the arguments, and
 * setupDependencies injects dependencies and reads them back. setupViews configures the search
 * box, builds the value strings into timeList, keeps a copy in allTimes and hands the list to the
 * adapter. Typing filters allTimes into the adapter. Picking a time posts that string on the App
 * event bus and dismisses the sheet.
 */
package co.brivedex.shoppingapp.Sheets;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.BaseModel.Markets;
import co.brivedex.shoppingapp.adapter.SelectTimeAdapter;
import co.brivedex.shoppingapp.util.AppUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TimeListSheet extends BaseBottomSheet implements SearchView.OnQueryTextListener, SelectTimeAdapter.SelectListener {

    private SelectTimeAdapter adapter;
    private List<String> allTimes = new ArrayList<>();

    /**
     * Matches case-insensitive substrings and keeps the original order. An empty query matches
     * every item, so clearing the search restores the full list. For example, the query "10" keeps
     * both "10:00-12:00" and "08:00-10:00".
     */
    private List<String> filterTimes(List<String> times, String query) {
        query = query.toLowerCase();
        List<String> filtered = new ArrayList<>();
        for (String time : times) {
            if (time.toLowerCase().contains(query)) {
                filtered.add(time);
            }
        }
        return filtered;
    }

    @BindArray(R.array.selectTime)
    String[] selectTime;

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.layout_loading)
    ConstraintLayout layout_loading;
    /**
     * allTimes is taken as a separate copy of this list. filterTimes only builds new lists, so the
     * unfiltered set stays intact across searches.
     */
    private ArrayList<String> timeList = new ArrayList<>();


    @BindView(R.id.searchView)
    SearchView searchView;

    @BindView(R.id.inThis)
    TextView txtTitle;

    @BindString(R.string.deliveryTimeSearch)
    String strHintSearch;
    @BindString(R.string.deliveryTime)
    String strTitle;
    private String selectedValue;
    private List<Markets.Delivery_times> deliveryTimes = new ArrayList<>();

    private void readArguments() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().inject(this);

        if (getArguments() != null) {
            selectedValue = getArguments().getString("String");
            // The cast is unchecked, so the value under "list" must be the List wrapped by
            // newInstance.
            deliveryTimes = (List<Markets.Delivery_times>) Parcels.unwrap(getArguments().getParcelable("list"));


        }
    }


    public static TimeListSheet newInstance(List<Markets.Delivery_times> deliveryTimes, String selectedValue) {

        TimeListSheet fragment = new TimeListSheet();
        Bundle args = new Bundle();
        args.putString("String", selectedValue);
        args.putParcelable("list", Parcels.wrap(deliveryTimes));
        fragment.setArguments(args);

        return fragment;

    }


    @Override
    public int getLayoutResId() {
        return co.brivedex.baghban.R.layout.layout_select_city;
    }


    @Override
    public void onViewDestroyed() {
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Each keystroke rebuilds the filtered list from allTimes, not from the previous result,
        // and scrolls back to the first row.
        if (allTimes != null) {
            List<String> filteredList = filterTimes(allTimes, s);
            adapter.updateItems(filteredList);
            recycler.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public void onItemPicked(String time) {
        // Subscribers receive the picked value as a plain String event, so they must subscribe to
        // String.
        App.getEventBus().post(time);
        dismiss();
    }

    @Override
    public void onSelectedClicked() {
        dismiss();
    }

    @OnClick(R.id.inThis)
    void inThis() {
        scrollToTop();
    }


    @Override
    public void setupViews() {
        setupViews3();
    }

    @SuppressLint("RtlHardcoded")
    private void setupViews3() {
        txtTitle.setText(strTitle);

        searchView.setQueryHint(strHintSearch);
        // Turning off iconified mode and iconified-by-default shows the search text field open
        // right away.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(co.brivedex.baghban.R.id.search_src_text);
        searchAutoComplete.setHintTextColor(getResources().getColor(co.brivedex.baghban.R.color.divider_grey));
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(co.brivedex.baghban.R.dimen.title1));
        searchAutoComplete.setTextColor(getResources().getColor(co.brivedex.baghban.R.color.black));
        // The hint color, text size and right alignment are set on the inner text field, which is
        // looked up by the appcompat id search_src_text.
        searchAutoComplete.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        searchView.setOnQueryTextListener(this);

        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls, where dy is positive, are passed to
                // AppUtils.onListScrolled.
                if (dy > 0)
                    AppUtils.onListScrolled(txtTitle);
            }
        });

        adapter = new SelectTimeAdapter(getActivity());
        recycler.setAdapter(adapter);

        adapter.setListener(this);
        // The selection reaches the adapter before the items, which are set at the end of this
        // method.
        adapter.setSelectedItem(selectedValue);

        // A null or empty deliveryTimes leaves timeList empty, so the adapter gets an empty list
        // rather than null.
        if (deliveryTimes != null && deliveryTimes.size() > 0) {

            for (int i = 0; i < deliveryTimes.size(); i++) {
                timeList.add(deliveryTimes.get(i).getValue());
            }


        }

        allTimes = new ArrayList<>(timeList);
        adapter.setItems(timeList);


    }


    @Override
    public void setupDependencies() {
        readArguments();
    }


    private void scrollToTop() {
        if (recycler != null)
            recycler.smoothScrollToPosition(0);
    }


}
