/*
 * Shows text one character at a time in an EditText by posting a runnable on a Handler that adds
 * one more character every characterDelay milliseconds, 500 by default. startTyping resets the
 * text and index and cancels any pending step before starting.
 */
package co.brivedex.shoppingapp.Core.customViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.EditText;

@SuppressLint("AppCompatCustomView")
public class Typewriter extends EditText {

    private CharSequence text;
    private int index;
    private long characterDelay = 500;

    /**
     * Handler() binds to the looper of the thread that creates the view.
     */
    private Handler handler = new Handler();
    private Runnable typeRunnable = new Runnable() {
        @Override
        public void run() {
            // index starts at 0, so the first step shows nothing and a 5-character text takes 6
            // steps to finish.
            setText(text.subSequence(0, index++));
            if(index <= text.length()) {
                handler.postDelayed(typeRunnable, characterDelay);
            }

        }
    };

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void startTyping(CharSequence text) {
        this.text = text;
        index = 0;
        setText("");
        handler.removeCallbacks(typeRunnable);
        handler.postDelayed(typeRunnable, characterDelay);
    }

    public void setCharacterDelay(long millisecond) {
        // The new delay takes effect from the next posted step.
        characterDelay = millisecond;
    }
}
