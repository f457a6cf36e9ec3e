/*
 * Shows a plain Dialog built from one layout resource, with a transparent window background and
 * the inflated view centered with top and bottom margins. Its width comes from the screen's
 * shorter side less a margin, and the content behind it is dimmed. Each show() re-reads the screen
 * size and inflates a new contentView, reusing the Dialog if one is still held. Subclasses call
 * super.show() first and then look up their views in contentView.
 */
package co.brivedex.shoppingapp.Core.customViews.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import co.brivedex.baghban.R;

import java.util.Objects;

public class BaseDialog {
    /**
     * Null until the first show(), and set back to null by dismissDialog().
     */
    public Dialog dialog = null;
    View contentView;
    private final boolean fullScreen;
    private Context context;
    private int screenWidth;
    private int screenHeight;
    private int layoutRes;

    public BaseDialog(Context context, int layoutRes) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.fullScreen = false;
    }

    private void readScreenSize() {
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        screenWidth = display.getWidth();
        screenHeight = display.getHeight();
    }

    /**
     * Errors from dismiss() are swallowed, and the finally block clears the field either way, so
     * the next show() creates a fresh Dialog.
     */
    public void dismissDialog() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception ignore) {
        } finally {
            dialog = null;
        }
    }

    public void show() {

        readScreenSize();
        if (dialog == null)
            dialog = new Dialog(context, R.style.CustomDialogAnim);

        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutRes, null);

        // Uses the shorter screen side so the width is the same in both orientations: 1080x1920
        // and 1920x1080 both give 1080, from which the margin_big_lr dimension is then subtracted.
        int dialogWidth = screenWidth > screenHeight ? screenHeight : screenWidth;

        int margin = (int) context.getResources().getDimension(R.dimen.margin_big_lr);

        FrameLayout.LayoutParams lp;
        if (fullScreen)
            lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        else
            lp = new FrameLayout.LayoutParams(dialogWidth - margin, FrameLayout.LayoutParams.WRAP_CONTENT);

        lp.gravity = Gravity.CENTER;
        lp.topMargin = (int) context.getResources().getDimension(R.dimen.margin_big_lr);
        lp.bottomMargin = (int) context.getResources().getDimension(R.dimen.margin_big_lr);

        dialog.setContentView(contentView, lp);

        WindowManager.LayoutParams lpDim = dialog.getWindow().getAttributes();
        // 0.7 darkens what lies behind the dialog, and it takes effect together with
        // FLAG_DIM_BEHIND below.
        lpDim.dimAmount = 0.7f;

        Window window = dialog.getWindow();
        if (window != null) {
            try {
                window.setAttributes(lpDim);
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } catch (Exception ignore) {
            }
        }

        // The context must be an Activity or this cast throws. A finishing Activity gets no dialog
        // shown.
        if (!((Activity) context).isFinishing())
            dialog.show();

    }
}
