/*
 * Non-cancelable bottom sheet shown with a version-check result, from which it unwraps and keeps
 * the update part. The cancel button either closes the app or asks the hosting SplashScreen to
 * route on with the same result. The update button opens UpdateActivity. Both handlers treat an
 * update whose Android mandatory flag equals "1" as forced.
 */
package co.brivedex.shoppingapp.Sheets;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResultsModel;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.shoppingapp.navigation.Navigator;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.activities.enterPorcess.splashScreen.SplashScreen;
import co.brivedex.shoppingapp.features.activities.enterPorcess.update.UpdateActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class NeedUpdateSheet extends BottomSheetDialogFragment {
    @BindView(R.id.title)
    AppCompatTextView title;

    private CheckVersionAuthorizationResultsModel resultsModel;
    private Unbinder unbinder;
    private CheckVersionAuthorizationUpdateModel update;
    /**
     * Stored on attach and used later to close the app or start UpdateActivity.
     */
    private FragmentActivity activity;

    public static NeedUpdateSheet newInstance(CheckVersionAuthorizationResultsModel resultsModel) {
        NeedUpdateSheet sheet = new NeedUpdateSheet();
        Bundle bundle = new Bundle();
        bundle.putParcelable("AndroidModelUpdateTag", org.parceler.Parcels.wrap(resultsModel));
        sheet.setArguments(bundle);
        return sheet;
    }

    @Override
    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps cannot close the sheet, so only the two buttons do.
        setCancelable(false);
        resultsModel = (CheckVersionAuthorizationResultsModel) org.parceler.Parcels.unwrap(getArguments().getParcelable("AndroidModelUpdateTag"));
        // With no result model, update stays null, and both buttons then do nothing beyond
        // cancel's dismiss.
        if (resultsModel != null)
            update = resultsModel.getUpdate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_need_update, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.cancel)
    void cancel() {
        try {
            // Dismisses first; when update is null nothing else happens.
            dismiss();
            if (update != null) {
                // A mandatory flag of "1" closes the app. Any other flag, or a missing Android
                // entry, routes on through the host activity. The host must be a SplashScreen, or
                // the cast fails and the exception is swallowed.
                if (update.getAndroid() != null && !update.getAndroid().getMandatory().equals("")
                        && update.getAndroid().getMandatory().equals("1")) {
                    AppUtils.closeApp(activity);
                } else {
                    ((SplashScreen) Objects.requireNonNull(getActivity())).routeByUserLogin(resultsModel);

                }
            }
        } catch (Exception ignored) {
        }

    }

    @OnClick(R.id.update)
    void Update() {
        if (update != null) {
            // Tells UpdateActivity whether the update is forced. For example, a flag of "0" leaves
            // it false, and the sheet stays open.
            boolean status = false;
            if (update.getAndroid() != null && !update.getAndroid().getMandatory().equals("")
                    && update.getAndroid().getMandatory().equals("1")) {
                status = true;
                // Only a forced update closes the sheet here.
                dismiss();
            }
            Navigator.startActivity(activity, UpdateActivity.class, status, update);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
