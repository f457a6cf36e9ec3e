/*
 * Connects DetailArticleFragment's fields to its layout. The constructor looks up each view by id,
 * checks its type and fills the string fields from resources. unbind clears the view fields again
 * and may be called only once per binding.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;

import co.brivedex.baghban.R;

import com.glide.slider.library.SliderLayout;

public class DetailArticleFragment_ViewBinding implements Unbinder {

    private DetailArticleFragment target;

    public DetailArticleFragment_ViewBinding(DetailArticleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type, so the layout must contain all five views.
        target.webview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
        target.txtDate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
        target.txtCategory = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
        target.txtTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
        target.slider = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.slider, "field 'slider'", SliderLayout.class);

        // Strings come from the root view's context resources, so they follow that context's
        // locale and configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.titlePage = res.getString(R.string.detailArticle);
        target.strCategory = res.getString(R.string.otherCategoryTitle);
        target.strDatePublish = res.getString(R.string.datePublish);

    }

    @Override
    public void unbind() {
        DetailArticleFragment fragment = this.target;
        // A second unbind finds target already null and throws; the binding cannot be reused.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Only the view fields are cleared; the three string fields keep their values after
        // unbind.
        fragment.webview = null;
        fragment.txtDate = null;
        fragment.txtCategory = null;
        fragment.txtTitle = null;
        fragment.slider = null;

    }
}
