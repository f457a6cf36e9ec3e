/*
 * Inflates every XML file in the layout folder with the inflater of a started AppCompatActivity,
 * and fails with the layout's name when inflation throws.
 */
package co.brivedex.baghban;

import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every layout of the app (src/main/res/layout) inflates in the app's theme, custom and stand-in
 * views included.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = activity.getLayoutInflater();
        // The relative path needs the module folder as the working directory; from anywhere else
        // list() returns null.
        for (String file : new File("src/main/res/layout").list()) {
            String name = file.replace(".xml", "");
            try {
                // The file name, "a_b.xml" giving "a_b", is looked up as an R.layout field;
                // passing false keeps the view detached, so the FrameLayout only supplies layout
                // params.
                assertNotNull(inflater.inflate(R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false));
            } catch (RuntimeException e) {
                throw new AssertionError("layout " + name, e);
            }
        }
    }
}
