package co.brivedex.shoppingapp.features.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import androidx.core.view.ViewCompat;

/**
 * the generic class of contains main parts of BaseFragment
 */

public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;
    protected FragmentListener listener;

    /**
     * Inflates without attaching to container, since the fragment manager adds the returned view
     * itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {

        View layout = inflater.inflate(getLayoutId(), container, false);
        ViewCompat.setLayoutDirection(layout, 0);
        // Binding must follow inflation; the unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, layout);

        // The title is pushed on view creation and again on visibility changes, so the toolbar
        // follows whichever fragment is shown.
        notifyListener();
        return layout;
    }

    @Override
    public void onHiddenChanged(boolean isVisibleToUser) {
        super.onHiddenChanged(isVisibleToUser);
        notifyListener();
    }

    /**
     * Any exception, including a missing listener when the activity does not implement
     * FragmentListener, is swallowed and the title is left unchanged.
     */
    private void notifyListener() {
        try {
            String title = getTitle2();
            listener.setToolbarTitle(title, shouldRefresh());
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePresenter();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Activity activity) {
        attachActivity(activity);
        if (activity instanceof FragmentListener)
            listener = (FragmentListener) activity;
        super.onAttach(activity);
    }

    public abstract void initViews();

    public abstract void initPresenter();

    public abstract void releasePresenter();

    /**
     * @return cast act to the parent
     */
    public abstract FragmentActivity attachActivity(Activity activity);


    /**
     * layout resource inflated for every Fragment Created
     *
     * @return layout id
     */
    public abstract int getLayoutId();

    /**
     * flag to show if appbar title should be refresh or not
     *
     * @return true/false
     */
    public abstract boolean shouldRefresh();

    public abstract String getTitle2();

    /**
     * A listener that can be implemented inside activity and notify fragments action
     */
    public interface FragmentListener {

        /**
         * @param title  the appBar title the {@link Fragment} wants to set
         * @param refresh the fragment's {@link #shouldRefresh()} flag
         */
        void setToolbarTitle(String title, boolean refresh);

        void openFragment(Fragment fragment);
    }


}
