/*
 * Connects InviteFragment's annotated fields and its share click to an inflated layout. The
 * constructor looks up edtCode and txtPersonInvite, wires txtShare to shareClick and reads the two
 * strings, and unbind undoes the view parts.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Core.customViews.Typewriter;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class InviteFragment_ViewBinding implements Unbinder {
  private InviteFragment target;

  private View txtShare;

  public InviteFragment_ViewBinding(final InviteFragment target, View source) {
    this.target = target;

    View view;
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", Typewriter.class);
    target.txtPersonInvite = Utils.findRequiredViewAsType(source, R.id.txtPersonInvite, "field 'txtPersonInvite'", TextView.class);
    // A lookup throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.txtShare, "method 'shareClick'");
    txtShare = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of taps
    // triggers shareClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    target.strInvite = res.getString(R.string.invite);
    target.strPersonInvite = res.getString(R.string.personInvite);
  }

  @Override
  public void unbind() {
    InviteFragment target = this.target;
    // Bindings can be released only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCode = null;
    target.txtPersonInvite = null;

    // Removing the listener stops the view from holding the fragment through the anonymous class.
    txtShare.setOnClickListener(null);
    txtShare = null;
  }
}
