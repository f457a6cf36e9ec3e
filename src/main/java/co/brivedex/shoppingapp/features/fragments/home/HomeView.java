/*
 * Callbacks that HomePresenter2 uses for error and progress signals, plus one display method for
 * each kind of result it loads. onResult, inherited from ResultCallback, lets the presenter pass
 * itself to the view.
 */
package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.category.Category;
import co.brivedex.shoppingapp.Models.category.ProductGroups;
import co.brivedex.shoppingapp.data.slider.SliderResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

public interface HomeView extends ResultCallback<HomePresenter> {
    void showError(String error);
    void showServerError();
    void hideProgress();
    void showProgress();
    void showFeaturedCategory(Category category);
    void showNewestCategory(Category category);
    void showPopularCategory(Category category);
    void showSlider(SliderResponse slider);
    void showSearchResults(Category searchResult);
    void showSliderImages(SliderResponse response);
    void showProductGroups(ProductGroups productGroups);
}
