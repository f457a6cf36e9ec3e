package co.brivedex.shoppingapp;

/**
 * Market whose details the about screen loads.
 */
public class AppConstants {

    /**
     * A compile-time constant that is inlined into callers, so a change needs them recompiled.
     */
    public static final int MARKET_ID = 1;
}
