package co.brivedex.shoppingapp.Models.profile;

/**
 * Birth date picked in CalenderView, posted on the app bus as the text to show.
 */
public class SelectedDate {

    private String date;

    /**
     * The text is kept exactly as given, with no parsing or formatting.
     */
    public SelectedDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }
}
