/*
 * Shows the result of a payment when the screen opens with a data URI. The "success" and "message"
 * query parameters choose the icon, the text and the button style, and a success also empties the
 * basket table. initDependencies must run before setupViews, because it sets self and the injected
 * database that the success branch uses. Both the button and the back key go through
 * onBackPressed, which ends by opening the order list.
 */
package co.brivedex.shoppingapp.features.activities.responsePayment;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.saveData.RoomDatabase.AppDatabase;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.features.activities.order.orderList.OrderListActivity;

public class ResponsePaymentActivity extends BaseScreenActivity {

    private final String TAG = ResponsePaymentActivity.class.getSimpleName();
    @BindView(R.id.payment_sucess)
    ImageView image_succ;
    @BindView(R.id.payment_btn)
    Button btn_dl;
    @BindView(R.id.payment_msg)
    TextView text_msg, text_aut;
    private String success, message;

    @BindString(R.string.payment_faild)
    String strMsgPayment;
    @BindString(R.string.payment_successful)
    String strMsgPaymentSucces;

    private ResponsePaymentActivity self;
    AppDatabase database;

    @Override
    public void setupViews(Bundle savedInstanceState) {

        // Without URI data the views keep their layout defaults and the button gets no click
        // listener.
        Uri intentData = getIntent().getData();
        Log.d(TAG, "onCreate=: " + intentData);
        if (intentData != null) {
            intentData.getQueryParameter("status");
            Log.d(TAG, "onCreate=: " + intentData);

            Log.d(TAG, "onCreate: " + intentData.getQueryParameter("success"));
            Log.d(TAG, "getQueryParameter: " + intentData.getQueryParameter("message"));


            success = intentData.getQueryParameter("success");
            message = intentData.getQueryParameter("message");

            // Success means the exact string "1", so a missing parameter or "true" takes the
            // failure branch. Comparing from the literal side keeps a null success from throwing.
            if ("1".equals(success)) {

                image_succ.setImageResource(R.drawable.sucess);
                // An empty or absent message falls back to the bound string; for example
                // "message=" shows strMsgPaymentSucces.
                text_msg.setText(message == null || message.equals("") ? strMsgPaymentSucces : message);
                btn_dl.setBackgroundDrawable(self.getResources().getDrawable(R.drawable.selector_button_succ));
                // The basket is cleared on success only, so after a failed payment its items
                // remain.
                database.getInstance(App.getContext()).basketDao().deleteAll();
            } else {

                image_succ.setImageResource(R.drawable.failed);
                text_msg.setText(message == null || message.equals("") ? strMsgPayment : message);
                btn_dl.setBackgroundDrawable(self.getResources().getDrawable(R.drawable.selector_button_faild));
            }

            btn_dl.setOnClickListener(v -> onBackPressed());
        }
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().inject(this);
        // setupViews and onBackPressed both read self, so it has to be set here before either of
        // them runs.
        self = this;
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_response_payment;
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then the order list is opened from self.
        super.onBackPressed();

        Navigator.navigateTo(self, OrderListActivity.class, true);
    }
}
