/*
 * Shows the user's invite code with a typing effect and lets them share it as text. initPresenter
 * builds an InvitePresenterImpl over the singleton InviteServiceImpl, and initViews asks it to
 * load. On success the presenter calls showInviteCode, which types the code into edtCode and also
 * builds shareText for the share button. The activity field, set by attachActivity, is read by the
 * loading, display and share paths.
 */
package co.brivedex.shoppingapp.features.fragments.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.Typewriter;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.util.ImageShareUtils;
import co.brivedex.shoppingapp.data.invite.InviteResponse;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;

public class InviteFragment extends BaseFragment implements InviteView {


    @BindView(R.id.edtCode)
    Typewriter edtCode;
    @BindString(R.string.invite)
    String strInvite;
    @BindString(R.string.personInvite)
    String strPersonInvite;
    @BindView(R.id.txtPersonInvite)
    TextView txtPersonInvite;
    ApiInterface apiInterface;
    private FragmentActivity activity;
    private InvitePresenter presenter;
    private ProgressDialog progressDialog;
    /**
     * Starts empty, so tapping share before a successful load shares an empty string.
     */
    private String shareText = "";


    private void showProgressAndLoad() {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(R.string.please_wait));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(true);
        progressDialog.setCanceledOnTouchOutside(true);
        presenter.loadInvite();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showInviteCode(InviteResponse response) {
        edtCode.setCharacterDelay(150);
        // A null or empty code is shown as " - "; a code such as AB12 is typed as it is.
        edtCode.startTyping(response.getResults().getCode() != null && !response.getResults().getCode().equals("") ? "" + response.getResults().getCode() : " - ");

        // Uses the same null-or-empty rule as the typed code, so the shared text matches the
        // screen: message M with code AB12 gives M, a newline and a space, the inviteCode label,
        // then AB12.
        shareText = response.getResults().getMessage() + "\n " + this.activity.getResources().getString(R.string.inviteCode) + (response.getResults().getCode() != null && !response.getResults().getCode().equals("") ? "" + response.getResults().getCode() : " - ");
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showError() {

    }

    @Override
    public void initViews() {
        showProgressAndLoad();
    }

    @Override
    public void initPresenter() {
        App.getInstance().getAppComponent().inject(this);
        // Injection runs first because apiInterface, read here, is only assigned through
        // InviteInjector.injectApi and is null before that. The presenter's constructor also calls
        // setPresenter(this), so this assignment stores the same object again.
        this.presenter = new InvitePresenterImpl(this, InviteServiceImpl.getInstance(apiInterface));
    }

    @Override
    public boolean shouldRefresh() {
        return true;
    }

    @Override
    public void releasePresenter() {
        // onStart clears the presenter's disposables, which drops any invite request still in
        // flight.
        presenter.onStart();
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Throws ClassCastException unless the host is a FragmentActivity.
        this.activity = (FragmentActivity) activity;
        return this.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_invite;
    }

    @Override
    public String getTitle2() {
        return strInvite;
    }

    @OnClick(R.id.txtShare)
    void shareClick() {
        ImageShareUtils.shareText(activity, this.activity.getResources().getString(R.string.app_name), "" + shareText);
    }

    @Override
    public void setPresenter(InvitePresenter presenter) {
        this.presenter = presenter;
    }


}
