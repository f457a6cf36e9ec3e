package co.brivedex.shoppingapp.Models.bottomBar;

/**
 * One tab of CustomBottomBar. tag is set as the tab view's tag and handed back on clicks, so it is
 * kept as the boxed value the caller passed (MainActivity passes the tab index).
 */
public class TabItem {

    /**
     * Kept as an Object, so whatever the caller passed comes back unchanged. Compare a boxed tag
     * with equals(), not ==.
     */
    private Object tag;
    private int icon;
    private String title;

    public TabItem(Object tag, int icon, String title) {
        this.tag = tag;
        this.icon = icon;
        this.title = title;
    }

    public Object getTag() {
        return tag;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
