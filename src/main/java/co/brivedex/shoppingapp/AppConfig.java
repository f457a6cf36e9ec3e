package co.brivedex.shoppingapp;

/**
 * The one shop this build serves: its market id in searches, order lists and new orders.
 */
public class AppConfig {

    /**
     * Static and mutable, so a change made at runtime is seen by every later reader.
     */
    public static int marketId = 1;

    public static int shopId = 1;

    /**
     * Sent as market_id when an order is created.
     */
    public static int ORDER_SOURCE = 1;
}
