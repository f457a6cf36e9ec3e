/*
 * Wires LoginActivity to its layout. It finds phoneText, submit, progressBarSubmit and cbRolls in
 * source, attaches a text watcher that calls handleTextChange and a click listener that calls
 * submit, and loads checkRollsError and onErrorText from resources. unbind reverses all of this by
 * nulling the fields and removing both listeners, and it may be called only once.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.login;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

import com.google.android.material.textfield.TextInputEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View phoneTextView;

  private View submitView;

  private TextWatcher phoneTextWatcher;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if the id is missing, Utils fails with the given description.
    view = Utils.findRequiredView(source, R.id.phoneText, "field 'phoneText' and method 'handleTextChange'");
    target.phoneText = Utils.castView(view, R.id.phoneText, "field 'phoneText'", TextInputEditText.class);
    phoneTextView = view;
    // Only onTextChanged forwards to the activity. It fires for every change, including text set
    // by code.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.handleTextChange(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    // The same view variable is reused for each lookup after the phone field is stored in
    // phoneTextView.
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
    target.cbRolls = Utils.findRequiredViewAsType(source, R.id.cbRolls, "field 'cbRolls'", CheckBox.class);
    // Both strings are read from the resources of the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.checkRollsError = res.getString(R.string.checkRollsError);
    target.onErrorText = res.getString(R.string.onError);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After unbind these view fields are null, so activity code that reads them must not run
    // later. The watcher is removed using the same instance stored in the constructor.
    target.phoneText = null;
    target.submit = null;
    target.progressBarSubmit = null;
    target.cbRolls = null;

    ((TextView) phoneTextView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneTextView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
