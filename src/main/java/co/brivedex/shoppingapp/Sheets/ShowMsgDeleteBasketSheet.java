package co.brivedex.shoppingapp.Sheets;

import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.shoppingapp.Models.BaseModel.CartBase;

import org.parceler.Parcels;

public class ShowMsgDeleteBasketSheet extends BaseBottomSheet {
    @BindView
    AppCompatTextView title;
    @BindView
    Button btnConfirm;
    @BindView
    Button btnCancel;
    @BindString
    String strMsg;
    @BindString
    String strConfirmButton;
    private CartBase basket;
    private DeleteListener listener;

    public interface DeleteListener {
        void onDelete(CartBase cart);
    }

    public ShowMsgDeleteBasketSheet(DeleteListener listener) {
        this.listener = listener;
    }

    public static ShowMsgDeleteBasketSheet newInstance(CartBase basket, DeleteListener listener) {
        ShowMsgDeleteBasketSheet fragment = new ShowMsgDeleteBasketSheet(listener);
        Bundle args = new Bundle();
        args.putParcelable("list", Parcels.wrap(basket));
        fragment.c3(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return co.brivedex.baghban.R.layout.sheet_show_message;
    }

    @OnClick
    void btnCancel() {
        try {
            k3();
            cancelAction();
        } catch (Exception e) {

        }
    }

    @OnClick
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
        q3(false);
        basket = (CartBase) Parcels.unwrap(P0().getParcelable("list"));
    }

    private void cancelAction() {

    }

    private void confirmAction() {
        listener.onDelete(basket);
        k3();
    }
}
