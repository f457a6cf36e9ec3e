/*
 * Stand-in for FragNav's FragNavTransactionOptions (com.ncapdevi:frag-nav), not served by any
 * registry here: the options of a tab switch handed to FragNavSwitchController. The app sets none,
 * so it carries none.
 */
package com.ncapdevi.fragnav;

public class FragNavTransactionOptions {
}
