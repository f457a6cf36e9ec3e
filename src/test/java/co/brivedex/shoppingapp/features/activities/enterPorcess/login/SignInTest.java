/*
 * Drives sign-in through Robolectric from the splash screen to the login screen and then to the
 * OTP screen, reading the code the test server issued for a mobile with server.lastOtp. sendOtp is
 * the shared path: it starts the splash, types the mobile, ticks the rules box and submits, then
 * returns the OTP screen. Each test then types or receives the code and checks which screen opens
 * and what UserSession holds. ShadowFirebaseInstanceId.token is static and shared by every test,
 * so one test sets it to null and hostAnswers restores it after each test.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.ShopTestBase;
import co.brivedex.shoppingapp.common.session.UserSession;
import firebasehost.ShadowFirebaseInstanceId;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode.OtpCode;
import co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister.OtpCodeWithRegister;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.mainActivity.MainActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class SignInTest extends ShopTestBase {

    /**
     * JUnit runs this after every test, including a failed one, so a null push token left by the
     * refusal test cannot reach the next test.
     */
    @After
    public void hostAnswers() {
        ShadowFirebaseInstanceId.token = "local-push-token";
    }


    @Test
    public void registeredUserSignsInWithTheTypedCodeAndLaterCallsCarryTheToken() {
        OtpCode otp = sendOtp("09120000001");
        // A default of true means this passes only if the extra is present and false, so a missing
        // flag is caught.
        assertFalse(otp.getIntent().getBooleanExtra("isNewUserTag", true));
        ((EditText) find(otp, R.id.otpText)).setText(server.lastOtp("09120000001"));
        click(find(otp, R.id.submit));
        // A registered mobile skips registration and opens the main screen directly.
        next(MainActivity.class);
        UserSession session = new UserSession(app());
        assertTrue(session.getToken().length() > 0);
        // The config is filled in after the screen opens, so the test polls for it instead of
        // reading it at once.
        await("the signed-in user's menu", () -> session.getConfig() != null);
        assertEquals("09120000001", session.getConfig().getUser().getMobile());
    }

    @Test
    public void newUserTakesTheCodeFromTheSmsConsentAndGoesOnToRegister() {
        OtpCode otp = sendOtp("09351110001");
        // The default of false makes this pass only when the extra is present and true.
        assertTrue(otp.getIntent().getBooleanExtra("isNewUserTag", false));
        // The success broadcast carries this intent as the consent to launch, and the screen is
        // expected to start it for a result; matching its action below shows that exactly this
        // intent was started.
        Intent consent = new Intent("com.google.android.gms.auth.api.phone.USER_CONSENT");
        otp.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS)
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        // Draining the main looper delivers the broadcast before the started activity is
        // inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Intent asked = shadowOf(otp).getNextStartedActivityForResult().intent;
        assertEquals(consent.getAction(), asked.getAction());
        // The returned SMS wraps the code in other text, and the following assertion expects only
        // the code in the field.
        shadowOf(otp).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE,
                "Baghban code: " + server.lastOtp("09351110001")));
        assertEquals(server.lastOtp("09351110001"), ((EditText) find(otp, R.id.otpText)).getText().toString());
        click(find(otp, R.id.submit));
        // A new user goes on to the register screen, but a token is already saved by this point.
        next(OtpCodeWithRegister.class);
        assertTrue(new UserSession(app()).getToken().length() > 0);
    }

    @Test
    public void wrongNumberOrUntickedRulesSendNoCode() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        LoginActivity login = (LoginActivity) next(LoginActivity.class);
        EditText phone = find(login, R.id.phoneText);
        // Ten digits is one short, and eleven digits starting with 1 is refused; both must leave
        // submit disabled.
        for (String wrong : new String[]{"0912000000", "19120000001"}) {
            phone.setText(wrong);
            assertFalse(wrong, find(login, R.id.submit).isEnabled());
        }
        // Twelve digits are typed but the field keeps only the first eleven.
        phone.setText("091200000019");
        assertEquals("input stops at 11 digits", "09120000001", phone.getText().toString());
        // The rules box is left unticked, so submitting shows the rules error and no code is
        // requested, which leaves lastOtp null.
        click(find(login, R.id.submit));
        assertTrue(text(login.getWindow().getDecorView()).contains(login.getString(R.string.checkRollsError)));
        assertNull(server.lastOtp("09120000001"));
    }

    @Test
    public void shortOrWrongCodeOrNoPushTokenIsRefusedWithTheScreensMessage() {
        OtpCode otp = sendOtp("09120000002");
        String right = server.lastOtp("09120000002");
        EditText code = find(otp, R.id.otpText);
        // Dropping the first character leaves the code one digit short, which keeps submit
        // disabled.
        code.setText(right.substring(1));
        assertFalse(find(otp, R.id.submit).isEnabled());
        code.setText(right);
        // With no push token the submit is refused with the Firebase message, and the server's
        // last code stays unchanged.
        ShadowFirebaseInstanceId.token = null;
        click(find(otp, R.id.submit));
        assertTrue(text(otp.getWindow().getDecorView()).contains(otp.getString(R.string.onErrorFireBase)));
        assertEquals("the code was not sent", right, server.lastOtp("09120000002"));
        ShadowFirebaseInstanceId.token = "local-push-token";
        // Picks a wrong code that always differs from the right one: if the right code is 00000,
        // then 11111 is sent.
        code.setText(right.equals("00000") ? "11111" : "00000");
        click(find(otp, R.id.submit));
        await("refusal", () -> text(otp.getWindow().getDecorView()).contains("The code is not correct"));
        // A refused code saves no token and starts no activity.
        assertEquals("", new UserSession(app()).getToken());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /**
     * Runs the login screen up to a requested code for the given mobile, with the rules accepted,
     * and returns the OTP screen it opens.
     */
    private static OtpCode sendOtp(String mobile) {
        Robolectric.buildActivity(SplashScreen.class).setup();
        LoginActivity login = (LoginActivity) next(LoginActivity.class);
        ((EditText) find(login, R.id.phoneText)).setText(mobile);
        ((CheckBox) find(login, R.id.cbRolls)).setChecked(true);
        click(find(login, R.id.submit));
        return (OtpCode) next(OtpCode.class);
    }
}
