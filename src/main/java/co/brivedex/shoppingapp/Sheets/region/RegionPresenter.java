package co.brivedex.shoppingapp.Sheets.region;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

/**
 * Presenter that loads the regions of a city.
 */
public interface RegionPresenter extends RequestCallback {
    /**
     * Results arrive through the RegionView callbacks, not a return value.
     */
    void loadRegions(int cityId);
}
