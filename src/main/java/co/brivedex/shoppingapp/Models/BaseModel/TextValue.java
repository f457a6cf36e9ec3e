/*
 * Holds one string that is set at construction and read through getText; nothing here changes it.
 */
package co.brivedex.shoppingapp.Models.BaseModel;

public class TextValue {
    private String text;

    public TextValue(String text) {
        this.text = text;
    }
    public String getText() {
        return this.text;
    }
}
