/*
 * Static setters that write the sheet's two injected fields directly. This works because those
 * fields are package-private and this class shares their package.
 */
package co.brivedex.shoppingapp.Sheets.selectBank;

import co.brivedex.shoppingapp.Injection.ApiInterface;

import com.bumptech.glide.RequestManager;

public final class SelectBankSheetInjector {

    public static void setRequestManager(SelectBankSheet fragment, RequestManager requestManager) {
        fragment.requestManager = requestManager;
    }

    public static void setApiInterface(SelectBankSheet fragment, ApiInterface apiInterface) {
        fragment.apiInterface = apiInterface;
    }
}
