package co.brivedex.shoppingapp.features.fragments.home;

import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.subscriber.RequestCallback;

/**
 * Home screen presenter; every load reports back through the HomeView it was built with.
 */
public interface HomePresenter extends RequestCallback {

    /**
     * None of these methods returns data; each result reaches the screen through HomeView.
     */
    void loadOffPercentProducts(ProductSearchRequest productSearchRequest);

    void reset();

    void loadProductGroups();

    void loadNewSellProducts(ProductSearchRequest productSearchRequest);

    void loadTopSellProducts(ProductSearchRequest productSearchRequest);

    void loadSpecialSellProducts(ProductSearchRequest productSearchRequest);

    /**
     * Returns nothing despite its name; the slides arrive through HomeView.
     */
    void getSlider();
}
