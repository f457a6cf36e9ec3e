/*
 * View side of the search screen: callbacks for results, messages, server errors and loading
 * state, plus the ResultCallback methods typed on SearchPresenter.
 */
package co.brivedex.shoppingapp.features.fragments.search;

import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface SearchView2 extends ResultCallback<SearchPresenter> {
    void showResults(Category category);

    void showMessage(String message);

    void showServerError();

    void showContent();

    void showLoading();
}
