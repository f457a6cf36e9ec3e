/*
 * Callbacks the region presenter calls while loading: the loading and content states, the region
 * list, a server message or a server error.
 */
package co.brivedex.shoppingapp.Sheets.region;

import co.brivedex.shoppingapp.Models.BaseModel.RegionResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

/**
 * View contract for the region sheet.
 */
public interface RegionView extends ResultCallback<RegionPresenter> {
    void showRegions(RegionResponse response);

    void showMessage(String message);

    void showServerError();

    void showContent();

    void showLoading();
}
