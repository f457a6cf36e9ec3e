/*
 * Connects OtpCodeWithRegister to its inflated layout. It looks up each required view by id,
 * assigns it to the activity's fields, and wires clicks and name-field edits to the activity's
 * handlers. Color and string resources are read into the activity's fields once, during
 * construction. unbind reverses all of this by clearing the activity's view fields and detaching
 * every listener, and it may run only once.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.otpProcess.OtpCodeWithRegister;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class OtpCodeWithRegister_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind finds null and throws.
   */
  private OtpCodeWithRegister target;

  /**
   * Views that received listeners are kept so unbind can detach them. Views that are only assigned
   * to fields need no entry here.
   */
  private View nameFamilyView;
  private TextWatcher nameFamilyWatcher;
  private View submitView;
  private View stateView;
  private View cityView;
  private View zoneView;
  private View userGroupView;
  private View editPhoneView;

  public OtpCodeWithRegister_ViewBinding(OtpCodeWithRegister target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the given field description if the id is absent from the layout, so
    // a mismatched layout fails at bind time rather than later.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.nameFamilyText, "field 'nameFamilyText' and method 'handleTextChange'");
    target.nameFamilyText = Utils.castView(view, R.id.nameFamilyText, "field 'nameFamilyText'", AppCompatEditText.class);
    nameFamilyView = view;
    // Only onTextChanged does anything. It forwards every change to handleTextChange, which
    // enables or disables submit.
    nameFamilyWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(nameFamilyWatcher);
    target.regentCodeText = Utils.findRequiredViewAsType(source, R.id.regentCodeText, "field 'regentCodeText'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", AppCompatButton.class);
    submitView = view;
    // The debouncing listener drops a second click that arrives before the main thread has run its
    // re-enable step, so a quick double tap calls submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.progressBarSubmit = Utils.findRequiredView(source, R.id.progressBarSubmit, "field 'progressBarSubmit'");
    view = Utils.findRequiredView(source, R.id.txtLoginState, "field 'txtLoginState' and method 'state'");
    target.txtLoginState = Utils.castView(view, R.id.txtLoginState, "field 'txtLoginState'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.state();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginCity, "field 'txtLoginCity' and method 'city'");
    target.txtLoginCity = Utils.castView(view, R.id.txtLoginCity, "field 'txtLoginCity'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.city();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginZone, "field 'txtLoginZone' and method 'zone'");
    target.txtLoginZone = Utils.castView(view, R.id.txtLoginZone, "field 'txtLoginZone'", TextView.class);
    zoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zone();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtLoginUserGroup, "field 'txtLoginUserGroup' and method 'userGroup'");
    target.txtLoginUserGroup = Utils.castView(view, R.id.txtLoginUserGroup, "field 'txtLoginUserGroup'", TextView.class);
    userGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userGroup();
      }
    });
    target.ZoneTitle = Utils.findRequiredViewAsType(source, R.id.ZoneTitle, "field 'ZoneTitle'", TextView.class);
    target.usergropTitle = Utils.findRequiredViewAsType(source, R.id.usergropTitle, "field 'usergropTitle'", TextView.class);
    target.zoneLayout = Utils.findRequiredViewAsType(source, R.id.zoneLayout, "field 'zoneLayout'", LinearLayout.class);
    target.usergropLayout = Utils.findRequiredViewAsType(source, R.id.usergropLayout, "field 'usergropLayout'", LinearLayout.class);
    // editPhone has no field in the activity, only a click handler, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.editPhone, "method 'onBackPressed'");
    editPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });

    // Resources are read from the source view's context. ContextCompat resolves the colors for the
    // running API level.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.yellowColor = ContextCompat.getColor(context, R.color.textColorSplashText);
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.onErrorText = res.getString(R.string.onError);
    target.nameFamilyError = res.getString(R.string.nameFamilyError);
    target.userGroupError = res.getString(R.string.userGroupError);
    target.StateError = res.getString(R.string.StateError);
    target.CityError = res.getString(R.string.CityError);
  }

  @Override
  public void unbind() {
    OtpCodeWithRegister target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields is what the activity's null checks in its bus handler rely on to
    // skip views after unbind.
    target.scrollView = null;
    target.nameFamilyText = null;
    target.regentCodeText = null;
    target.submit = null;
    target.progressBarSubmit = null;
    target.txtLoginState = null;
    target.txtLoginCity = null;
    target.txtLoginZone = null;
    target.txtLoginUserGroup = null;
    target.ZoneTitle = null;
    target.usergropTitle = null;
    target.zoneLayout = null;
    target.usergropLayout = null;

    ((TextView) nameFamilyView).removeTextChangedListener(nameFamilyWatcher);
    nameFamilyWatcher = null;
    nameFamilyView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    zoneView.setOnClickListener(null);
    zoneView = null;
    userGroupView.setOnClickListener(null);
    userGroupView = null;
    editPhoneView.setOnClickListener(null);
    editPhoneView = null;
  }
}
