/*
 * Connects a PropertySheet subclass to its layout. The constructor resolves the search view, the
 * title and the recycler by id, and attaches a debounced click on the title that calls the
 * abstract inThis. It also loads the search hint and the empty-list string from the source view's
 * resources. unbind clears the three view fields and then detaches that click listener.
 */
package co.brivedex.shoppingapp.Sheets;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.brivedex.baghban.R;

public class PropertySheet_ViewBinding implements Unbinder {
  private PropertySheet target;

  private View viewInThis;

  public PropertySheet_ViewBinding(final PropertySheet target, View source) {
    this.target = target;

    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.inThis, "field 'txtTitle' and method 'inThis'");
    target.txtTitle = Utils.castView(view, R.id.inThis, "field 'txtTitle'", TextView.class);
    // The title view is held here because unbind sets target.txtTitle to null before it detaches
    // the listener.
    viewInThis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.inThis();
      }
    });
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.strHintSearch = res.getString(R.string.hintSearchSubject);
    target.strNoFeatures = res.getString(R.string.strNoFeatures);
  }

  @Override
  public void unbind() {
    PropertySheet target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.txtTitle = null;
    target.recycler = null;

    viewInThis.setOnClickListener(null);
    viewInThis = null;
  }
}
