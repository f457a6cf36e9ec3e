/*
 * Reformats an EditText's number as the user types, putting a comma between each group of three
 * whole digits. afterTextChanged detaches the watcher, strips existing commas, regroups the text
 * through formatWithSeparators and reattaches itself, so its own setText calls do not trigger it
 * again. stripSeparators turns a shown value back into plain digits.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.StringTokenizer;

public class ThousandSeparatorTextWatcher implements TextWatcher {
    private final EditText editText;

    public ThousandSeparatorTextWatcher(EditText editText) {
        this.editText = editText;
    }

    private static String formatWithSeparators(String quantity) {
        String wholePart;
        String decPart = "";
        StringTokenizer str;
        int counter;
        str = new StringTokenizer(quantity,
                ".");
        int tokenCount = str.countTokens();
        // Only the first two dot-separated pieces are kept, so "1.2.3" keeps "1" and "2".
        if (tokenCount > 1) {
            wholePart = str.nextToken();
            decPart = str.nextToken();
        } else
            wholePart = quantity;

        counter = 0;
        StringBuilder qtyBuf = new StringBuilder();

        int len = wholePart.length() - 1;
        // A single token ending in '.', as in "1234.", has its dot moved to the end of the output,
        // giving "1,234.".
        if (wholePart.charAt(wholePart.length() - 1) == '.') {
            len = len - 1;
            qtyBuf.append(".");
        }
        // Digits are copied from the right with a comma before every fourth one, so "1234567"
        // gives "1,234,567".
        for (int i = len; i >= 0; i--) {
            if (counter == 3) {
                qtyBuf.insert(0, ",");
                counter = 0;
            }
            qtyBuf.insert(0, wholePart.charAt(i));
            counter++;
        }
        if (decPart.length() > 0) {
            qtyBuf.append(".");
            qtyBuf.append(decPart);
        }
        return qtyBuf.toString();
    }

    /**
     * Removes every comma, so "1,234,567" gives "1234567".
     */
    public static String stripSeparators(String amount) {
        if (amount.contains(",")) {
            StringBuilder s = new StringBuilder(amount.replace(",", ""));
            return s.toString();
        }
        return amount;
    }


    @Override
    public void afterTextChanged(Editable s) {
        try {
            editText.removeTextChangedListener(this);
            String value = editText.getText().toString();

            if (!value.equals("")) {
                // A leading dot becomes "0.", so ".5" ends as "0."; the checks below still test
                // the text read before this change.
                if (value.startsWith(".")) {
                    editText.setText("0.");
                }
                // A leading zero not followed by a dot clears the field; formatting the empty text
                // then throws, and the catch below reattaches the watcher, leaving the field
                // empty.
                if (value.startsWith("0") && !value.startsWith("0.")) {
                    editText.setText("");

                }
                String str = editText.getText().toString().replaceAll(",", "");
                if (!value.equals(""))
                    editText.setText(formatWithSeparators(str));

                // The cursor goes to the end because the whole text was replaced.
                editText.setSelection(editText.getText().toString().length());
            }
            editText.addTextChangedListener(this);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After any exception the watcher is reattached here, so it stays active.
        editText.addTextChangedListener(this);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
