/*
 * Stand-in for FragNav's FragNavController (com.ncapdevi:frag-nav), not served by any registry here:
 * keeps one fragment stack per tab inside one container view and shows only the top fragment of
 * the selected tab, through the FragmentManager. Written from the calls MainActivity makes.
 */
package com.ncapdevi.fragnav;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ncapdevi.fragnav.tabhistory.UniqueTabHistoryStrategy;

import java.util.ArrayList;
import java.util.List;

public class FragNavController {

    /**
     * Fragments that leave the screen are detached (their views are destroyed, the fragments kept).
     */
    public static final int DETACH = 0;
    /**
     * Fragments that leave the screen are only hidden, so their views are kept.
     */
    public static final int HIDE = 1;

    private static final String EXTRA_SELECTED_TAB = "fragnav.selectedTab";
    private static final String EXTRA_TAG_COUNT = "fragnav.tagCount";
    private static final String EXTRA_STACK = "fragnav.stack.";
    private static final String EXTRA_HISTORY = "fragnav.history";

    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<List<Fragment>> stacks = new ArrayList<>();

    private RootFragmentListener rootFragmentListener;
    private UniqueTabHistoryStrategy navigationStrategy;
    private int fragmentHideStrategy = DETACH;
    private int selectedTab = -1;
    private int tagCount;

    public FragNavController(FragmentManager fragmentManager, int containerId) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public void setRootFragmentListener(RootFragmentListener rootFragmentListener) {
        this.rootFragmentListener = rootFragmentListener;
    }

    /**
     * Any value but HIDE detaches here; the library also offers REMOVE and mixed strategies.
     */
    public void setFragmentHideStrategy(int fragmentHideStrategy) {
        this.fragmentHideStrategy = fragmentHideStrategy;
    }

    public void setNavigationStrategy(UniqueTabHistoryStrategy navigationStrategy) {
        this.navigationStrategy = navigationStrategy;
    }

    /**
     * Restores the stacks written by {@link #onSaveInstanceState} (the FragmentManager has already
     * restored the fragments themselves), or else shows the root fragment of {@code index}.
     */
    public void initialize(int index, Bundle savedInstanceState) {
        stacks.clear();
        int count = rootFragmentListener.getNumberOfRootFragments();
        if (savedInstanceState != null && savedInstanceState.containsKey(EXTRA_SELECTED_TAB)
                && restore(savedInstanceState, count)) {
            return;
        }
        stacks.clear();
        for (int i = 0; i < count; i++) {
            stacks.add(new ArrayList<>());
        }
        selectedTab = index;
        if (navigationStrategy != null) {
            navigationStrategy.onTabSelected(index);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        addNewFragment(transaction, rootFragmentListener.getRootFragment(index));
        commit(transaction);
    }

    /**
     * Shows the top of the stack of tab {@code index}, creating its root fragment on first use.
     * Selecting the tab that is already shown does nothing.
     */
    public void switchTab(int index) {
        if (index == selectedTab) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            removeFromView(transaction, current);
        }
        selectedTab = index;
        if (navigationStrategy != null) {
            navigationStrategy.onTabSelected(index);
        }
        List<Fragment> stack = stacks.get(index);
        if (stack.isEmpty()) {
            addNewFragment(transaction, rootFragmentListener.getRootFragment(index));
        } else {
            bringBack(transaction, stack.get(stack.size() - 1));
        }
        commit(transaction);
    }

    /**
     * Puts {@code fragment} on top of the selected tab's stack and shows it.
     */
    public void pushFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment current = getCurrentFrag();
        if (current != null) {
            removeFromView(transaction, current);
        }
        addNewFragment(transaction, fragment);
        commit(transaction);
    }

    /**
     * Removes the top fragment of the selected tab and shows the one below it. At a tab's root
     * the navigation strategy goes back to the previously selected tab, if there is one.
     *
     * @return false when there was nothing to go back to
     */
    public boolean popFragment() {
        List<Fragment> stack = stacks.get(selectedTab);
        if (stack.size() > 1) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.remove(stack.remove(stack.size() - 1));
            bringBack(transaction, stack.get(stack.size() - 1));
            commit(transaction);
            return true;
        }
        if (navigationStrategy != null) {
            int previous = navigationStrategy.previousTab(selectedTab);
            if (previous >= 0) {
                switchTab(previous);
                navigationStrategy.onTabRestored(previous);
                return true;
            }
        }
        return false;
    }

    /**
     * Pops the selected tab's stack down to its root fragment.
     */
    public void clearStack() {
        List<Fragment> stack = stacks.get(selectedTab);
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            transaction.remove(stack.remove(stack.size() - 1));
        }
        bringBack(transaction, stack.get(0));
        commit(transaction);
    }

    /**
     * Writes the selected tab and the tags of every stack, for {@link #initialize}.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(EXTRA_SELECTED_TAB, selectedTab);
        outState.putInt(EXTRA_TAG_COUNT, tagCount);
        for (int i = 0; i < stacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : stacks.get(i)) {
                tags.add(fragment.getTag());
            }
            outState.putStringArrayList(EXTRA_STACK + i, tags);
        }
        if (navigationStrategy != null) {
            outState.putIntegerArrayList(EXTRA_HISTORY, navigationStrategy.getHistory());
        }
    }

    private boolean restore(Bundle savedInstanceState, int count) {
        for (int i = 0; i < count; i++) {
            List<Fragment> stack = new ArrayList<>();
            ArrayList<String> tags = savedInstanceState.getStringArrayList(EXTRA_STACK + i);
            if (tags != null) {
                for (String tag : tags) {
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment == null) {
                        return false;
                    }
                    stack.add(fragment);
                }
            }
            stacks.add(stack);
        }
        selectedTab = savedInstanceState.getInt(EXTRA_SELECTED_TAB);
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT);
        if (navigationStrategy != null) {
            ArrayList<Integer> history = savedInstanceState.getIntegerArrayList(EXTRA_HISTORY);
            if (history != null) {
                navigationStrategy.setHistory(history);
            }
        }
        return !stacks.get(selectedTab).isEmpty();
    }

    private Fragment getCurrentFrag() {
        if (selectedTab < 0) {
            return null;
        }
        List<Fragment> stack = stacks.get(selectedTab);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    private void addNewFragment(FragmentTransaction transaction, Fragment fragment) {
        tagCount++;
        transaction.add(containerId, fragment, "fragnav_" + selectedTab + "_" + tagCount);
        stacks.get(selectedTab).add(fragment);
    }

    private void removeFromView(FragmentTransaction transaction, Fragment fragment) {
        if (fragmentHideStrategy == HIDE) {
            transaction.hide(fragment);
        } else {
            transaction.detach(fragment);
        }
    }

    private void bringBack(FragmentTransaction transaction, Fragment fragment) {
        if (fragmentHideStrategy == HIDE) {
            transaction.show(fragment);
        } else {
            transaction.attach(fragment);
        }
    }

    private void commit(FragmentTransaction transaction) {
        transaction.commit();
        fragmentManager.executePendingTransactions();
    }

    /**
     * Supplies the number of tabs and the root fragment of each.
     */
    public interface RootFragmentListener {
        int getNumberOfRootFragments();

        Fragment getRootFragment(int index);
    }
}
