package co.brivedex.shoppingapp.Models.BaseModel;

/**
 * A payment option offered in PaymentTypeSheet: id is the server's pay type (49 online, 48 cash,
 * 50 wallet, 113 credit) and description is HTML. Built in the app, never read from JSON.
 */
public class PaymentType {

    /**
     * There are no setters, so an option is fixed once constructed.
     */
    private int id;
    private String title;
    private String description;

    /**
     * description is stored as the raw HTML text. Turning it into styled text is left to whoever
     * displays it.
     */
    public PaymentType(int id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
