package co.brivedex.shoppingapp.features.fragments.product;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;
import co.brivedex.shoppingapp.Models.category.Category;

import h.b.l_2;

/**
 * Process-wide singleton backed by the ApiInterface.
 */
public class ProductSearchRemote implements ProductSearchApi {

    private static ProductSearchRemote instance;
    private  static ApiInterface apiInterface;

    private ProductSearchRemote() {
    }

    /**
     * The ApiInterface given on the first call is kept for good; later arguments are ignored once
     * the instance exists.
     */
    public static ProductSearchRemote getInstance(ApiInterface search) {
        if (instance == null){
            apiInterface=search;
            instance = new ProductSearchRemote();}
        return instance;
    }


    @Override
    public l_2<Category> search(ProductSearchRequest search) {
        return apiInterface.getProductGroupAdvanceSearch(search);
    }
}
