/*
 * Provides the shared lifecycle for the app's bottom-sheet dialogs: subclasses supply a layout id
 * and four hooks, and this class inflates and binds that layout with ButterKnife, applies the
 * sheet theme and opens the dialog fully expanded. The hooks run in a fixed order.
 * setupDependencies runs in onCreate, after component injection and before any view exists.
 * setupViews runs in onViewCreated, after binding. onViewDestroyed runs in onDestroyView before
 * the bindings are released, so subclasses can still use their bound views there.
 */
package co.brivedex.shoppingapp.Sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.view.ViewCompat;

public abstract class BaseBottomSheet extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and released in onDestroyView; the Unbinder classes in this package
     * throw if unbind runs twice on the same binding.
     */
    private Unbinder unbinder;
    /**
     * Read only in onCreateView's dialog counterpart, onCreateDialog, so a subclass must set it
     * before the dialog is created for it to choose the keyboard state.
     */
    protected boolean isLandscape = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.getInstance().getComponent().inject(this);

        setupDependencies();

    }

    public abstract void setupViews();

    public abstract void setupDependencies();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Sets a zero value on the root view through ViewCompat.setLayoutDirection before binding.
        ViewCompat.setLayoutDirection(view, 0);
        // The unbinder is kept so onDestroyView() can release view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs before unbind, so subclass cleanup such as disposing subscriptions happens while
        // bound views are still assigned.
        onViewDestroyed();
        unbinder.unbind();

    }

    public abstract int getLayoutResId();

    public abstract void onViewDestroyed();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // On show, the material sheet container is found by the library's id and forced to the
        // expanded state, so the sheet opens at full height instead of a partial peek.
        dialog.setOnShowListener(dialogInterface -> {

            BottomSheetDialog d = (BottomSheetDialog) dialogInterface;

            FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

            BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);

        });
        // Both branches resize the window around the keyboard; landscape keeps the keyboard
        // visible and portrait keeps it hidden.
        if (dialog.getWindow() != null) {
            if (isLandscape)
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            else
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
        return dialog;
    }
}
