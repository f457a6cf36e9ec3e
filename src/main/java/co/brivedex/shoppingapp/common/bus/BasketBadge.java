package co.brivedex.shoppingapp.common.bus;

/**
 * Publishes the basket count on the bus, where the bottom bar shows it on the basket tab.
 */
public class BasketBadge {

    private final RxBus bus;

    public BasketBadge(RxBus bus) {
        this.bus = bus;
    }

    /**
     * The count travels as a bare String among every other event on the shared bus.
     */
    public void setCount(String count) {
        bus.send(count);
    }
}
