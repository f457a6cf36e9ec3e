/*
 * Callbacks through which ProvincePresenterImpl reports a province request: loading state,
 * content, the list, a server message or a failure.
 */
package co.brivedex.shoppingapp.Sheets.provinceSheet;

import co.brivedex.shoppingapp.Models.BaseModel.ProvinceResponse;
import co.brivedex.shoppingapp.subscriber.ResultCallback;

/**
 * View contract for the province sheet.
 */
public interface ProvinceView extends ResultCallback<ProvincePresenter> {
    void showProvinces(ProvinceResponse response);

    void showMessage(String message);

    void showServerError();

    void showContent();

    void showLoading();
}
