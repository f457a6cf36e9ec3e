package co.brivedex.shoppingapp.Sheets.citySheet;

import android.os.Bundle;

import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityPresenter;
import co.brivedex.shoppingapp.Sheets.cityStateSheet.CityStateListSheet;

import java.util.Objects;

/**
 * Searchable bottom sheet of the cities that have a worker (locations/cities/exist/worker), for an
 * address: the province city sheet with another list. A pick is posted on the app bus as the
 * CityBase, then the sheet closes.
 */
public class CityListSheet extends CityStateListSheet {

    /**
     * The selected id goes through the arguments Bundle, which setupDependencies reads back.
     */
    public static CityListSheet newInstance(int cityId) {
        CityListSheet sheet = new CityListSheet();
        Bundle args = new Bundle();
        // Only "id" is stored. setupDependencies then reads provinceId as 0, because Bundle.getInt
        // returns 0 for a missing key.
        args.putInt("id", cityId);
        sheet.setArguments(args);
        return sheet;
    }

    /**
     * Uses its own component method so the injector for this subclass is the one that runs.
     */
    @Override
    protected void inject() {
        ((App) Objects.requireNonNull(getActivity()).getApplication()).getComponent().injectCityListSheet(this);
    }

    @Override
    protected void loadCities(CityPresenter presenter, int provinceId) {
        // The province id is ignored here. The request without an id asks the server for its
        // worker city list.
        presenter.loadCities();
    }
}
