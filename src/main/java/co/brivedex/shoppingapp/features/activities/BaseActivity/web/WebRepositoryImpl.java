/*
 * Lazily created singleton repository that passes fetches on to the API interface. The API
 * interface is stored in a static field on the first getInstance call, and later calls return the
 * same instance and ignore their argument.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.models.webcontent.WebContent;

import io.reactivex.Observable;

public class WebRepositoryImpl implements WebContentRepository {

    private static WebRepositoryImpl instance;
    private static ApiInterface apiInterface;

    private WebRepositoryImpl() {
    }

    public static WebRepositoryImpl getInstance(ApiInterface apiInterface) {

        if (instance == null) {
            WebRepositoryImpl.apiInterface = apiInterface;
            instance = new WebRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<WebContent> fetchWebContent(String data) {
        // Passes the URL straight to the API call, with no caching or mapping.
        return apiInterface.getApiWebContent(data
        );
    }
}
