/*
 * Lazy singleton that passes each search to the ApiInterface advanced group search. The
 * ApiInterface given on the first getInstance call stays in a static field; later calls return the
 * same instance and ignore their argument.
 */
package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import io.reactivex.Observable;

public class ProductSearchRemote implements ProductSearchApi {

    private static ProductSearchRemote instance;
    private  static ApiInterface apiInterface;

    private ProductSearchRemote() {
    }

    public static ProductSearchRemote getInstance(ApiInterface search) {
        if (instance == null){
            apiInterface=search;
            instance = new ProductSearchRemote();}
        return instance;
    }


    @Override
    public Observable<Category> search(ProductSearchRequest search) {
        return apiInterface.getProductGroupAdvanceSearch(search);
    }
}
