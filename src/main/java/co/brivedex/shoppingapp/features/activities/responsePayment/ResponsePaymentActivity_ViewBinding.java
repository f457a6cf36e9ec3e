/*
 * Connects a ResponsePaymentActivity to its inflated layout. The constructor looks up four views
 * by id and copies two strings into the activity's fields, and unbind clears the view fields
 * again. unbind leaves the two strings in place, so they can still be read after unbinding.
 */
package co.brivedex.shoppingapp.features.activities.responsePayment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class ResponsePaymentActivity_ViewBinding implements Unbinder {
    private ResponsePaymentActivity target;

    public ResponsePaymentActivity_ViewBinding(ResponsePaymentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source lacks the id or the view has another type, so a
        // layout that drops one of these ids fails here at binding time.
        target.image_succ = Utils.findRequiredViewAsType(source, R.id.payment_sucess, "field 'image_succ'", ImageView.class);
        target.btn_dl = Utils.findRequiredViewAsType(source, R.id.payment_btn, "field 'btn_dl'", Button.class);
        target.text_msg = Utils.findRequiredViewAsType(source, R.id.payment_msg, "field 'text_msg'", TextView.class);
        target.text_aut = Utils.findRequiredViewAsType(source, R.id.payment_aut, "field 'text_aut'", TextView.class);


        Resources res = source.getContext().getResources();
        target.strMsgPayment = res.getString(R.string.payment_faild);
        target.strMsgPaymentSucces = res.getString(R.string.payment_successful);

    }

    @Override
    public void unbind() {
        ResponsePaymentActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.image_succ = null;
        target.btn_dl = null;
        target.text_msg = null;
        target.text_aut = null;
    }
}
