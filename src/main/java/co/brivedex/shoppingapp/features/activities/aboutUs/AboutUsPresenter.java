/*
 * A presenter contract for loading one market's info by its id, plus RequestCallback's hooks.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.subscriber.RequestCallback;

public interface AboutUsPresenter extends RequestCallback {
    void loadMarketInfo(int marketid);
}
