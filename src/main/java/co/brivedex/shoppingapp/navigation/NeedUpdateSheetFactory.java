/*
 * Returns a NeedUpdateSheet by passing the version-check results model straight to
 * NeedUpdateSheet.newInstance, adding nothing else.
 */
package co.brivedex.shoppingapp.navigation;

import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.shoppingapp.Sheets.NeedUpdateSheet;

public class NeedUpdateSheetFactory
{

    public static NeedUpdateSheet createNeedUpdateSheet(CheckVersionAuthorizationResultsModel model)
    {
        return NeedUpdateSheet.newInstance(model);
    }

}
