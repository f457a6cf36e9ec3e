/*
 * Serves market info by passing the id to the ApiInterface's getMarketInformation call and
 * returning that Observable unchanged. The single shared instance exists only through getInstance.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;

import io.reactivex.Observable;

public class MarketInfoRemoteSource implements MarketInfoSource {

    /**
     * Static and assigned in getInstance just before the only instance is created. The private
     * constructor means getMarketInfo never runs before this field is set.
     */
    private static ApiInterface apiService;
    private static MarketInfoRemoteSource instance = null;

    private MarketInfoRemoteSource() {
    }

    // The api passed on the first call is kept for all later calls.
    public static MarketInfoRemoteSource getInstance(ApiInterface api) {
        if (instance == null) {
            apiService = api;
            instance = new MarketInfoRemoteSource();
        }
        return instance;
    }

    @Override
    public Observable<MarketResponse> getMarketInfo(int marketid) {
        return apiService.getMarketInformation(marketid);
    }
}
