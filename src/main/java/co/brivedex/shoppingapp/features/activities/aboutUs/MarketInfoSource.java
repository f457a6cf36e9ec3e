/*
 * Abstracts where a market's info comes from: an Observable looked up by market id.
 */
package co.brivedex.shoppingapp.features.activities.aboutUs;

import co.brivedex.shoppingapp.Models.BaseModel.MarketResponse;

import io.reactivex.Observable;

public interface MarketInfoSource {
    Observable<MarketResponse> getMarketInfo(int marketid);
}
