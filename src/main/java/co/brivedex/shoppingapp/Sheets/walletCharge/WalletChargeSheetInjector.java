/*
 * Static setters that assign the sheet's dependency fields from outside the class; apiInterface
 * and requestManager are package-private, so these setters must stay in the sheet's package.
 */
package co.brivedex.shoppingapp.Sheets.walletCharge;

import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.common.session.UserSession;

import com.bumptech.glide.RequestManager;

public final class WalletChargeSheetInjector {
      public static void setRequestManager(WalletChargeSheet owner, RequestManager requestManager){
        owner.requestManager = requestManager;
      }
      public static void setApiInterface(WalletChargeSheet owner, ApiInterface apiInterface){
        owner.apiInterface = apiInterface;
      }
      public static void setPreferences(WalletChargeSheet owner, UserSession preferences){
        owner.preferences = preferences;
      }
    }
