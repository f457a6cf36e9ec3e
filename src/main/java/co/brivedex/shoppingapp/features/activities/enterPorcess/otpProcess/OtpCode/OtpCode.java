/*
 * Runs the screen where the user enters a one-time code sent to their phone. It shows the number
 * in a title, runs a resend countdown, enables submit once enough characters are typed, and can
 * fill the code from an SMS through the user-consent flow. Clicks and text changes arrive through
 * OtpCode_ViewBinding and are routed to OtpPresenter, which makes the network calls and reports
 * back through the OtpView callbacks. On successful verification the session is replaced with the
 * phone number and new token, and the user moves on to registration or the main screen depending
 * on the isNewUserTag extra.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.services.SmsBroadcastReceiver;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.model.UserInfo;
import co.brivedex.shoppingapp.constants.Constants;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.gms.tasks.Task;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Retrofit;

public class OtpCode extends BaseScreenActivity implements OtpView, SmsBroadcastReceiver.SmsListener {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.otpTitle)
    AppCompatTextView otpTitle;
    @BindView(R.id.otpText)
    TextInputEditText otpText;
    @BindView(R.id.timer)
    AppCompatTextView timer;
    @BindView(R.id.progressBarResendOtp)
    View progressBarResendOtp;
    @BindView(R.id.submit)
    AppCompatButton submit;
    @BindView(R.id.progressBarSubmit)
    View progressBarSubmit;
    @BindString(R.string.onError)
    String onErrorText;
    @BindString(R.string.otpCodeTwo)
    String otpCodeTwo;
    @BindString(R.string.onErrorFireBase)
    String onErrorFireBase;
    @BindString(R.string.otpCodeOne)
    String otpCodeOne;
    @BindString(R.string.resendCodeFinish)
    String resendCodeFinishText;
    @BindColor(R.color.textColorSplashNumberText)
    int yellowColor;

    private OtpPresenter presenter;
    private String phoneNumber;
    private boolean isNewUser;

    /**
     * Package-private so OtpCodeInjector can assign these three fields; apiInterface must be set
     * before initDependencies builds the presenter.
     */
    UserSession repository;
    Retrofit retrofit;
    ApiInterface apiInterface;


    /**
     * A new receiver is created on every onStart and unregistered in onStop, so it is registered
     * only while the screen is started.
     */
    private SmsBroadcastReceiver smsReceiver;

    @SuppressLint("ClickableViewAccessibility")
    private void makeOtpFocusable(AppCompatEditText aEt) {
        aEt.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });
    }

    @Override
    public void setupViews(Bundle aSavedInstanceBundle) {
        setupViews();
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().inject(this);
        presenter = new OtpPresenter(apiInterface, this);
        phoneNumber = Objects.requireNonNull(getIntent().getExtras()).getString("PhoneNumberTag");
        isNewUser = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isNewUserTag");
    }

    @Override
    public void releaseResources() {
        presenter.cancelAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_enter_otp_code;
    }

    /**
     * Relies on initDependencies having run, since it uses presenter and phoneNumber; the
     * countdown starts at once, so resend stays locked for the first cycle.
     */
    private void setupViews() {
        makeOtpFocusable(otpText);
        otpTitle.setText(buildOtpTitle());
        presenter.startCountdown();
        startSmsRetriever();
    }

    /**
     * Joins the first prompt, the phone number coloured with yellowColor, and the second prompt,
     * with two spaces on each side of the number, so only the number is coloured.
     */
    private SpannableStringBuilder buildOtpTitle() {
        SpannableString otpOne = new SpannableString(otpCodeOne + "  ");
        otpOne.setSpan(new StyleSpan(Typeface.NORMAL), 0, otpOne.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString Number = new SpannableString(phoneNumber);
        Number.setSpan(new StyleSpan(Typeface.NORMAL), 0, Number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Number.setSpan(new ForegroundColorSpan(yellowColor), 0, Number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString otpTwo = new SpannableString("  " + otpCodeTwo);
        Number.setSpan(new StyleSpan(Typeface.NORMAL), 0, Number.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(otpOne);
        builder.append(Number);
        builder.append(otpTwo);

        return builder;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void showCountdown(long millisUntilFinished) {
        // Shows only the seconds part of the remaining time, padded to two digits. For 45300 ms,
        // toSeconds gives 45 and toMinutes gives 0, so 45 is shown; for exactly 60000 ms the
        // result is 60 minus 60, shown as 00.
        timer.setText(getResources().getString(R.string.resendCode, String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))));

    }

    @Override
    public void onCountdownStarted() {
        disableTimerButton();
    }

    @Override
    public void onCountdownFinished() {
        timer.setText(resendCodeFinishText);
        enableTimerButton();
    }

    /**
     * The timer text also acts as the resend button, so it stays disabled and dimmed while the
     * countdown runs.
     */
    private void disableTimerButton() {
        timer.setEnabled(false);
        timer.setAlpha(0.7f);
    }

    private void enableTimerButton() {
        timer.setEnabled(true);
        timer.setAlpha(1.0f);
    }

    private void disableSubmitButton() {
        submit.setEnabled(false);
        submit.setAlpha(0.3f);
    }

    private void enableSubmitButton() {
        submit.setEnabled(true);
        submit.setAlpha(1.0f);
    }

    @Override
    public void onResendStarted() {
        showResendProgress();
    }

    /**
     * Restarting the countdown after a successful resend locks the resend button again for a full
     * cycle.
     */
    @Override
    public void onOtpResent() {
        presenter.startCountdown();
    }

    @Override
    public void onResendFinished() {
        showTimerHideResend();
    }

    private void showTimerHideResend() {
        progressBarResendOtp.setVisibility(View.GONE);
        timer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSubmitFinished() {
        showSubmitButton();
    }

    @Override
    public void onVerifyStarted() {
        showSubmitProgress();
    }

    private void showSubmitButton() {
        otpText.setEnabled(true);
        progressBarSubmit.setVisibility(View.GONE);
        submit.setVisibility(View.VISIBLE);
    }

    private void showResendProgress() {
        timer.setVisibility(View.INVISIBLE);
        progressBarResendOtp.setVisibility(View.VISIBLE);
    }

    /**
     * Disabling the field keeps the submitted code from being edited until onSubmitFinished
     * enables it again.
     */
    private void showSubmitProgress() {
        otpText.setEnabled(false);
        submit.setVisibility(View.INVISIBLE);
        progressBarSubmit.setVisibility(View.VISIBLE);
    }

    @OnTextChanged(R.id.otpText)
    protected void handleTextChange(CharSequence s) {
        if (isOtpLengthValid(s)) {
            enableSubmitButton();
        } else {
            disableSubmitButton();
        }
    }

    /**
     * This is only a lower bound: any input at least Constants.otpCodeLength characters long
     * enables submit, including longer input.
     */
    private boolean isOtpLengthValid(CharSequence s) {
        return s.length() >= Constants.otpCodeLength;
    }

    @Override
    public void showError(String errorMessage) {
        SnackbarUtils.showSnackbar(this, scrollView, onErrorText);
    }

    @Override
    public void onOtpVerified(String token) {

        // The old session is cleared first, so the stored user holds only this phone number and
        // the token returned by verification.
        repository.clear();
        UserInfo user = new UserInfo();
        user.setPhoneNumber(phoneNumber);
        user.setToken(token);
        repository.saveUser(user);
        if (isNewUser)
            Navigator.openOtpCodeWithRegister(this, phoneNumber);
        else
            Navigator.startMainActivity(this);
    }


    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(this, scrollView, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 200 is the request code passed in onSmsConsentIntent, so only the consent prompt's
        // result is handled; a cancelled prompt or missing data leaves the field unchanged.
        if (requestCode == 200) {
            if ((resultCode == RESULT_OK) && (data != null)) {

                //get sms message
                String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");

                fillOtpFromSms(message);

            }
        }
    }

    /**
     * Also bound to the edit-phone view, so tapping it returns to the previous screen.
     */
    @Override
    @OnClick(R.id.editPhone)
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        registerSmsReceiver();
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterReceiver(smsReceiver);
    }

    @OnClick(R.id.submit)
    void submit() {
        // The Firebase instance ID token is fetched asynchronously and sent with the code; if the
        // fetch fails, a Firebase error snackbar is shown and no verification request is made.
        FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(task -> {
            if (!task.isSuccessful()) {
                SnackbarUtils.showSnackbar(this, scrollView, onErrorFireBase);
                return;
            }
            // Get new Instance ID token
            String token = Objects.requireNonNull(task.getResult()).getToken();
            Log.d("submit", "=== " + token);
            // The field text is read when the token arrives, not at the moment the button was
            // tapped.
            presenter.verifyOtp(phoneNumber, Objects.requireNonNull(otpText.getText()).toString(), token);
        });

    }

    @OnClick(R.id.timer)
    void timer() {
        // Reachable only after the countdown finishes, because the timer view is disabled while it
        // runs.
        presenter.resendOtp(phoneNumber);
    }

    /**
     * SMS Retriever
     */

    private void fillOtpFromSms(String message) {
        // Each run of digits, with an optional leading minus, is written into the field in turn,
        // so the last match in the message is what remains. A message whose only number is 48213
        // leaves 48213.
        Pattern otp = Pattern.compile("-?\\d+");
        Matcher matcher = otp.matcher(message);
        while (matcher.find())
            otpText.setText(matcher.group());
    }

    private void registerSmsReceiver() {
        smsReceiver = new SmsBroadcastReceiver(this);
        // Listens for the Play services SMS-retrieved broadcast, with this activity as the
        // receiver's SmsListener.
        final IntentFilter intentFilter = new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED");
        registerReceiver(smsReceiver, intentFilter);
    }

    @Override
    public void onSmsConsentIntent(Intent intent) {
        // Opens the consent prompt; its result comes back to onActivityResult under request code
        // 200, where the SMS text is read.
        startActivityForResult(intent, 200);
    }

    @Override
    public void onSmsFailure() {
    }

    private void startSmsRetriever() {
        // Starts the SMS User Consent listening window that the SMS-retrieved broadcast depends
        // on; both listeners are empty, so after a failure the code can only be typed by hand.
        Task<Void> task = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(this).startSmsUserConsent(null);
        task.addOnSuccessListener((com.google.android.gms.tasks.OnSuccessListener<Void>) v -> {
        });
        task.addOnFailureListener(e -> {
        });
    }
}
