/*
 * Stand-in for FragNav's UniqueTabHistoryStrategy (com.ncapdevi:frag-nav), not served by any
 * registry here: remembers the order in which tabs were selected, each tab once (a tab selected
 * again moves to the end), so that a pop at a tab's root goes back to the tab selected before it.
 */
package com.ncapdevi.fragnav.tabhistory;

import com.ncapdevi.fragnav.FragNavSwitchController;
import com.ncapdevi.fragnav.FragNavTransactionOptions;

import java.util.ArrayList;

public class UniqueTabHistoryStrategy {

    private final FragNavSwitchController switchController;
    private ArrayList<Integer> history = new ArrayList<>();

    public UniqueTabHistoryStrategy(FragNavSwitchController switchController) {
        this.switchController = switchController;
    }

    /**
     * Called by FragNavController whenever it shows a tab.
     */
    public void onTabSelected(int index) {
        history.remove(Integer.valueOf(index));
        history.add(index);
    }

    /**
     * Called by FragNavController on a pop at the root of {@code current}: drops that tab from the
     * history and returns the tab selected before it, or -1 when there is none.
     */
    public int previousTab(int current) {
        history.remove(Integer.valueOf(current));
        return history.isEmpty() ? -1 : history.get(history.size() - 1);
    }

    /**
     * Called by FragNavController once it has gone back to {@code index}; reports it to the app.
     */
    public void onTabRestored(int index) {
        switchController.switchTab(index, new FragNavTransactionOptions());
    }

    public ArrayList<Integer> getHistory() {
        return new ArrayList<>(history);
    }

    public void setHistory(ArrayList<Integer> history) {
        this.history = new ArrayList<>(history);
    }
}
