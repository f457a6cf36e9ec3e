/*
 * Stand-in for FragNav's FragNavSwitchController (com.ncapdevi:frag-nav), not served by any registry
 * here: told by the tab history strategy which tab the controller went back to, so the app can
 * keep its own tab bar in step.
 */
package com.ncapdevi.fragnav;

public interface FragNavSwitchController {
    void switchTab(int index, FragNavTransactionOptions transactionOptions);
}
