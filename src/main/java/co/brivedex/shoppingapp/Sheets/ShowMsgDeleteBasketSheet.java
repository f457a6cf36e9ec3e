/*
 * Asks the user to confirm deleting a basket, in a bottom sheet that cannot be cancelled and that
 * reuses the message layout. newInstance wraps the CartBase with Parceler into the arguments, and
 * setupDependencies unwraps it. setupViews fills the title and the confirm label from bound string
 * resources, not from the arguments. Confirm passes the unwrapped basket to the listener, if one
 * was given, and dismisses; cancel only dismisses.
 */
package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.BaseModel.CartBase;

import org.parceler.Parcels;

public class ShowMsgDeleteBasketSheet extends BaseBottomSheet {
    @BindView(R.id.title)
    AppCompatTextView title;
    @BindView(R.id.btnConfirm)
    Button btnConfirm;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    @BindString(R.string.deleteProductItemMsg)
    String strMsg;
    @BindString(R.string.deleteBasket)
    String strConfirmButton;
    private CartBase basket;
    private DeleteListener listener;

    public interface DeleteListener {
        void onDelete(CartBase cart);
    }

    public ShowMsgDeleteBasketSheet() {
    }

    public ShowMsgDeleteBasketSheet(DeleteListener listener) {
        this.listener = listener;
    }

    public static ShowMsgDeleteBasketSheet newInstance(CartBase basket, DeleteListener listener) {
        ShowMsgDeleteBasketSheet fragment = new ShowMsgDeleteBasketSheet(listener);
        Bundle args = new Bundle();
        // The key "list" must match the one setupDependencies reads. Storing the basket as a
        // Parcelable in the arguments keeps it available when the fragment is recreated.
        args.putParcelable("list", Parcels.wrap(basket));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return co.brivedex.baghban.R.layout.sheet_show_message;
    }

    @OnClick(R.id.btnCancel)
    void btnCancel() {
        try {
            dismiss();
            cancelAction();
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.btnConfirm)
    void btnConfirm() {
        confirmAction();
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void setupViews() {
        title.setText(strMsg);
        btnConfirm.setText(strConfirmButton);
    }

    @Override
    public void setupDependencies() {
        setCancelable(false);
        basket = (CartBase) Parcels.unwrap(getArguments().getParcelable("list"));
    }

    private void cancelAction() {

    }

    private void confirmAction() {
        if (listener != null) {
            // The listener is set only through the one-argument constructor. A sheet rebuilt
            // through the empty constructor skips straight to dismiss.
            listener.onDelete(basket);
        }
        dismiss();
    }
}
