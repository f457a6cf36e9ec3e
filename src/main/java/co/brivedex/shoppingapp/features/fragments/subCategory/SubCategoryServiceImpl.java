/*
 * Process-wide SubCategoryService that forwards getProductCategory to an ApiInterface kept in a
 * static field.
 */
package co.brivedex.shoppingapp.features.fragments.subCategory;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.ProductGroupResponse;
import co.brivedex.shoppingapp.Models.BaseModel.ProductSearchRequest;

import io.reactivex.Observable;

public class SubCategoryServiceImpl implements SubCategoryService {
    private static SubCategoryServiceImpl instance;
    private static ApiInterface apiInterface;

    private SubCategoryServiceImpl() {
    }

    public static SubCategoryServiceImpl getInstance(ApiInterface apiInterface) {
        // The ApiInterface is taken from the first call only; later calls get the same instance
        // and their argument is ignored, even if it differs.
        if (instance == null) {
            SubCategoryServiceImpl.apiInterface = apiInterface;
            instance = new SubCategoryServiceImpl();
        }
        return instance;
    }

    @Override
    public Observable<ProductGroupResponse> getProductCategory(ProductSearchRequest productSearchRequest) {
        // Returns the API's Observable as it is; the presenter applies the threading.
        return apiInterface.getProductCategory(productSearchRequest);
    }
}
