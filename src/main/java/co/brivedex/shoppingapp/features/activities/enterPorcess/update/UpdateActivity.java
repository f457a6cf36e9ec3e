/*
 * Shows the update screen: release notes and up to three store links from an update model passed
 * in the intent. setupViews calls showUpdateInfo, which unwraps the "list" extra with Parceler.
 * The notes card is shown only when the change text is non-empty. Store logos load through the
 * injected Glide RequestManager. Each logo click opens the link stored for its position, and the
 * toolbar menu acts as back.
 */
package co.brivedex.shoppingapp.features.activities.enterPorcess.update;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationUpdateModel;
import co.brivedex.shoppingapp.util.AppUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;

import com.bumptech.glide.RequestManager;

import org.parceler.Parcels;

public class UpdateActivity extends BaseScreenActivity {

    /**
     * Package-private so that UpdateActivityInjector can set it; loadMarketLogos needs it whenever
     * a link is non-empty.
     */
    RequestManager requestManager;
    @BindView(R.id.cardInfoUpdate)
    CardView cardInfoUpdate;
    @BindView(R.id.tvChangeVersion)
    TextView tvChangeVersion;
    @BindView(R.id.tvUpdate)
    TextView tvUpdate;
    @BindView(R.id.toolbar_title)
    TextView txtTitle;
    @BindView(R.id.imgMarket1)
    ImageView imgMarket1;
    @BindView(R.id.imgMarket2)
    ImageView imgMarket2;
    @BindView(R.id.imgMarket3)
    ImageView imgMarket3;
    @BindString(R.string.update)
    String strTitle;
    /**
     * Filled by loadMarketLogos from the first three links; a position with no link leaves its
     * field null.
     */
    private String marketLink1, marketLink2, marketLink3;
    private UpdateActivity activity;
    private CheckVersionAuthorizationUpdateModel updateInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {
        showUpdateInfo();
    }

    @Override
    public void initDependencies() {
        ((App) getApplication()).getAppComponent().injectUpdateActivity(this);
        activity = this;
    }

    @Override
    public void releaseResources() {

    }

    private void showUpdateInfo() {
        // Without the extra, only the title is set, and the card and store images keep their
        // layout state.
        if (getIntent().getParcelableExtra("list") != null) {
            updateInfo = Parcels.unwrap(getIntent().getParcelableExtra("list"));

            // The change notes are rendered as HTML; a missing general block or null or empty text
            // hides the card.
            if (updateInfo.getGeneral() != null && (updateInfo.getGeneral().getLatest_version_changes() != null) && (!updateInfo.getGeneral().getLatest_version_changes().equals(""))) {
                cardInfoUpdate.setVisibility(View.VISIBLE);
                tvUpdate.setText(Html.fromHtml(updateInfo.getGeneral().getLatest_version_changes()));
            } else {
                cardInfoUpdate.setVisibility(View.GONE);
            }
            loadMarketLogos();
        }
        txtTitle.setText(strTitle);
    }


    @OnClick(R.id.imgMarket1)
    void download() {
        AppUtils.openMarketLink(activity, marketLink1);
    }

    @OnClick(R.id.imgMarket2)
    void download2() {
        AppUtils.openMarketLink(activity, marketLink2);
    }

    @OnClick(R.id.imgMarket3)
    void download3() {
        AppUtils.openMarketLink(activity, marketLink3);
    }


    @OnClick(R.id.toolbar_menu)
    void imBack() {
        // The toolbar menu is wired to this, so it behaves like the system back key.
        onBackPressed();
    }


    private void loadMarketLogos() {
        // Links after the third are still looped over but match no branch, so they are ignored.
        if (updateInfo != null && updateInfo.getAndroid().getAndroid_app_links() != null) {

            for (int i = 0; i < updateInfo.getAndroid().getAndroid_app_links().size(); i++) {
                // Each non-empty link shows the images up to its own position, hides the later
                // ones and loads its logo. Example: two non-empty links leave images 1 and 2
                // visible and 3 gone. An empty second link leaves image 2 gone, as the first step
                // set it. An empty first link followed by a non-empty second still makes image 1
                // visible, with no logo loaded here.
                if (i == 0) {
                    marketLink1 = updateInfo.getAndroid().getAndroid_app_links().get(i).getMarket_link();
                    if (!marketLink1.equals("")) {
                        imgMarket1.setVisibility(View.VISIBLE);
                        imgMarket2.setVisibility(View.GONE);
                        imgMarket3.setVisibility(View.GONE);
                        requestManager.load(updateInfo.getAndroid().getAndroid_app_links().get(i).getMarket_logo()).into(imgMarket1);
                    }
                } else if (i == 1) {
                    marketLink2 = updateInfo.getAndroid().getAndroid_app_links().get(i).getMarket_link();
                    if (!marketLink2.equals("")) {
                        imgMarket1.setVisibility(View.VISIBLE);
                        imgMarket2.setVisibility(View.VISIBLE);
                        imgMarket3.setVisibility(View.GONE);
                        requestManager.load(updateInfo.getAndroid().getAndroid_app_links().get(i).getMarket_logo()).into(imgMarket2);
                    }
                } else if (i == 2) {
                    marketLink3 = updateInfo.getAndroid().getAndroid_app_links().get(i).getMarket_link();
                    if (!marketLink3.equals("")) {
                        imgMarket1.setVisibility(View.VISIBLE);
                        imgMarket2.setVisibility(View.VISIBLE);
                        imgMarket3.setVisibility(View.VISIBLE);
                        requestManager.load(updateInfo.getAndroid().getAndroid_app_links().get(i).getMarket_logo()).into(imgMarket3);
                    }
                }
            }
        }
    }


}
