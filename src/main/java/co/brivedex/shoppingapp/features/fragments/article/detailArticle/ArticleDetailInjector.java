/*
 * Writes an ApiInterface straight into the fragment's package-private field, so the fragment gets
 * its API client without a constructor argument.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import co.brivedex.shoppingapp.Injection.ApiInterface;

public final class ArticleDetailInjector {

    public static void injectApiInterface(DetailArticleFragment fragment, ApiInterface obj) {
        fragment.apiInterface = obj;
    }

}
