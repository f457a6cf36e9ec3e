/*
 * Contract for fetching the web content for a given URL as an RxJava Observable.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import io.reactivex.Observable;

import co.brivedex.shoppingapp.models.webcontent.WebContent;

public interface WebContentRepository {

    Observable<WebContent> fetchWebContent(String url);
}
