/*
 * Connects an OtpCode to its inflated layout. It looks up each required view by ID, stores it in
 * the activity's fields, and attaches listeners that forward text changes and clicks to the
 * activity. It also copies one colour and several strings from resources into the activity. unbind
 * reverses this once, nulling the fields and detaching every listener it added.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCode;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.google.android.material.textfield.TextInputEditText;

public class OtpCode_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private OtpCode target;

  /**
   * Separate references to the views that have listeners, so the listeners can still be removed
   * after the activity's fields are nulled; editPhone has no activity field at all.
   */
  private View otpTextView;
  private TextWatcher otpTextTextWatcher;
  private View timerView;
  private View submitView;
  private View editPhoneView;

  public OtpCode_ViewBinding(final OtpCode target, View source) {
    this.target = target;

    View view;
    // The findRequiredView variants throw an exception naming the field or method when an ID is
    // missing, so the layout must contain every one of these views.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.otpTitle = Utils.findRequiredViewAsType(source, R.id.otpTitle, "field 'otpTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.otpText, "field 'otpText' and method 'handleTextChange'");
    target.otpText = Utils.castView(view, R.id.otpText, "field 'otpText'", TextInputEditText.class);
    otpTextView = view;
    // Each text change, including changes made through setText, calls handleTextChange with the
    // full current text, which keeps the submit button's state in step with the field.
    otpTextTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.handleTextChange(s);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(otpTextTextWatcher);
    view = Utils.findRequiredView(source, R.id.timer, "field 'timer' and method 'timer'");
    target.timer = Utils.castView(view, R.id.timer, "field 'timer'", AppCompatTextView.class);
    timerView = view;
    // DebouncingOnClickListener guards against rapid repeated clicks reaching timer().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timer();
      }
    });
    target.progressBarResendOtp = Utils.findRequiredView(source, R.id.progressBarResendOtp, "field 'progressBarResendOtp'");
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
    target.progressBarSubmit = Utils.findRequiredView(source, R.id.progressBarSubmit, "field 'progressBarSubmit'");
    view = Utils.findRequiredView(source, R.id.editPhone, "method 'onBackPressed'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });

    // Resources are read once here; the title and messages built later use these copies.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.yellowColor = ContextCompat.getColor(context, R.color.textColorSplashNumberText);
    target.otpCodeOne = res.getString(R.string.otpCodeOne);
    target.otpCodeTwo = res.getString(R.string.otpCodeTwo);
    target.resendCodeFinishText = res.getString(R.string.resendCodeFinish);
    target.onErrorText = res.getString(R.string.onError);
    target.onErrorFireBase = res.getString(R.string.onErrorFireBase);
  }

  @Override
  public void unbind() {
    OtpCode target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.otpTitle = null;
    target.otpText = null;
    target.timer = null;
    target.progressBarResendOtp = null;
    target.submit = null;
    target.progressBarSubmit = null;

    ((TextView) otpTextView).removeTextChangedListener(otpTextTextWatcher);
    otpTextTextWatcher = null;
    otpTextView = null;

    timerView.setOnClickListener(null);
    timerView = null;

    submitView.setOnClickListener(null);
    submitView = null;

    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
  }
}
