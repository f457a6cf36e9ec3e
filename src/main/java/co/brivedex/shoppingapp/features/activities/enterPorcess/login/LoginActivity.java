/*
 * Collects a phone number and asks the backend for a one-time code. During setup it caps the field
 * length, prepares the rules checkbox and opens the Google credential hint picker, whose result
 * comes back in onActivityResult and fills the field. Each text change enables submit only for a
 * valid number. Submit checks the rules box and passes the number to LoginPresenter, which calls
 * back through LoginView to toggle the loading state and either open the OTP screen or show a
 * snackbar. The presenter is built in initDependencies, so that has to run before any click
 * reaches submit.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatButton;

import javax.inject.Inject;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.common.session.UserSession;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.textfield.TextInputEditText;

public class LoginActivity extends BaseScreenActivity
        implements LoginView, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    @Inject
    ApiInterface apiInterface;

    @Inject
    UserSession dataManager;

    @BindView(R.id.phoneText)
    TextInputEditText phoneText;

    @BindView(R.id.submit)
    AppCompatButton submit;

    @BindView(R.id.progressBarSubmit)
    View progressBarSubmit;

    @BindString(R.string.onError)
    String onErrorText;

    @BindView(R.id.cbRolls)
    CheckBox cbRolls;

    @BindString(R.string.checkRollsError)
    String checkRollsError;
    private LoginPresenter presenter;
    private LoginActivity activity;
    private GoogleApiClient googleApiClient;

    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().inject(this);
        // The presenter takes the injected apiInterface, so it must be created after inject(this)
        // has filled that field.
        presenter = new LoginPresenter(apiInterface, this, dataManager);
        // activity is the same instance as this, kept for the snackbar calls.
        activity = this;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        requestPhoneHint();
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_login;
    }

    @Override
    public void showProgress() {
        showLoadingState();
    }

    @Override
    public void hideProgress() {
        showFormState();
    }

    /**
     * showDialog and showMessageDialog both open the OTP screen with the string they receive, and
     * the presenter passes the phone to both. The only difference between them is the boolean
     * given to Navigator.openOtpCode.
     */
    @Override
    public void showDialog(String phone) {
        Navigator.openOtpCode(this, phone, true);
    }

    @Override
    public void showMessageDialog(String message) {
        Navigator.openOtpCode(this, message, false);
    }

    @Override
    public void showError(String errorMsg) {
        // The snackbar is anchored to progressBarSubmit and shows the bound onErrorText resource.
        SnackbarUtils.showSnackbar(activity, progressBarSubmit, onErrorText);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(this, progressBarSubmit, message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.dispose();
    }

    @OnClick(R.id.submit)
    void submit() {
        // The rules checkbox must be ticked before any request is sent. Otherwise a snackbar with
        // checkRollsError is anchored to the phone field.
        if (cbRolls.isChecked()) {
            if (phoneText.getText() != null) {
                presenter.requestOtp(phoneText.getText().toString());
            }
        } else SnackbarUtils.showSnackbar(activity, phoneText, checkRollsError);
    }

    /**
     * INVISIBLE keeps the submit button's layout space while the progress bar shows. showFormState
     * hides the bar with GONE instead.
     */
    private void showLoadingState() {
        phoneText.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        progressBarSubmit.setVisibility(View.VISIBLE);
    }

    private void showFormState() {
        phoneText.setEnabled(true);
        progressBarSubmit.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Runs on every edit, including setText from the hint picker. For example, a partial entry
     * "091" fails the length check, so the button is disabled and dimmed to alpha 0.3.
     */
    @OnTextChanged(R.id.phoneText)
    protected void handleTextChange(CharSequence s) {
        if (isValidPhoneNumber(s)) {
            enableSubmitButton();
        } else {
            disableSubmitButton();
        }
    }

    private void disableSubmitButton() {
        submit.setEnabled(false);
        submit.setAlpha(0.3f);
    }

    private void enableSubmitButton() {
        submit.setEnabled(true);
        submit.setAlpha(1f);
    }

    /**
     * True only when the length equals Constants.maxItems exactly and the text starts with "09". A
     * number with the right prefix but one digit short is rejected.
     */
    private boolean isValidPhoneNumber(CharSequence s) {
        if (s.length() == Constants.maxItems && s.toString().startsWith("09")) {
            return true;
        } else {
            return false;
        }
    }

    // Shows the system picker that offers the device's phone numbers
    private void requestPhoneHint() {
        // The same Constants.maxItems that isValidPhoneNumber requires also caps the input here,
        // so the field can never hold more characters than a valid number.
        phoneText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(Constants.maxItems)});

        AppUtils.setupRulesCheckBox(activity, cbRolls);
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(this);

        builder.addConnectionCallbacks(this);
        // enableAutoManage ties the client to this activity's lifecycle and sends connection
        // failures to onConnectionFailed.
        builder.enableAutoManage(this, this);
        builder.addApi(Auth.CREDENTIALS_API);
        googleApiClient = builder.build();

        googleApiClient.connect();

        HintRequest.Builder hintRequestBuilder = new HintRequest.Builder();
        CredentialPickerConfig.Builder pickerConfigBuilder = new CredentialPickerConfig.Builder();
        pickerConfigBuilder.setShowCancelButton(true);
        hintRequestBuilder.setHintPickerConfig(pickerConfigBuilder.build());
        // Makes the picker offer the device's phone numbers as hints.
        hintRequestBuilder.setPhoneNumberIdentifierSupported(true);

        HintRequest hintRequest = hintRequestBuilder.build();
        PendingIntent intent =
                Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);

        try {
            // Request code 200 must match the check in onActivityResult, or the chosen number is
            // never read.
            startIntentSenderForResult(intent.getIntentSender(), 200, null, 0, 0, 0);

        } catch (IntentSender.SendIntentException e) {
            // If the picker cannot start, the user types the number by hand and nothing else
            // changes.
            Log.e("otp", "Could not start hint picker Intent", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {

            if (resultCode == Activity.RESULT_OK && data != null) {
                Credential cred = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                // replace changes every "+98" in the id to "0". For example, an id starting "+989"
                // becomes one starting "09", which passes the prefix check. A missing credential
                // leaves the field empty.
                String phone = cred != null ? cred.getId().replace("+98", "0") : "";

                // setText fires the text watcher, so handleTextChange updates the submit button
                // for the picked number.
                phoneText.setText("" + phone);
            } else Log.e("cred.getId", "1008 else");

        }
    }
}
