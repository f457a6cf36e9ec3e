/*
 * Shows one article. A Post arrives wrapped by Parceler in the arguments; its title, first
 * category, date, HTML body and index image are rendered at once, and the full detail is requested
 * by id. initPresenter injects the API client, builds the presenter and unwraps the post.
 * initViews then renders it, so the presenter and post must already be set when initViews runs.
 * When the detail arrives, showPostDetail replaces the post and re-renders the category, date,
 * body and image, but not the title. The progress, error and message callbacks do nothing here.
 */
package co.brivedex.shoppingapp.features.fragments.article.detailArticle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindString;
import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Core.customViews.ExternalLinkWebViewClient;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.Models.BaseModel.Post;
import co.brivedex.shoppingapp.Models.BaseModel.PostDetail;
import co.brivedex.shoppingapp.features.fragments.BaseFragment;

import com.glide.slider.library.SliderLayout;

import org.parceler.Parcels;

public class DetailArticleFragment extends BaseFragment implements ArticleDetailView {

    /**
     * Filled by ArticleDetailInjector during App's component injection in initPresenter; read once
     * to build the repository.
     */
    ApiInterface apiInterface;

    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.txtDate)
    TextView txtDate;
    @BindView(R.id.txtCategory)
    TextView txtCategory;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.slider)
    SliderLayout slider;

    @BindString(R.string.detailArticle)
    String titlePage;
    @BindString(R.string.otherCategoryTitle)
    String strCategory;
    @BindString(R.string.datePublish)
    String strDatePublish;

    /**
     * Starts as the post from the arguments and is replaced by the server's version in
     * showPostDetail.
     */
    private Post post;
    /**
     * Set by attachActivity; used as the slider's context and for the web view's cache directory,
     * so it must be attached before the views are rendered.
     */
    private FragmentActivity activity;

    /**
     * Assigned twice in initPresenter: once through setPresenter from the presenter's constructor,
     * then again by the assignment itself. Both assignments refer to the same object.
     */
    private ArticleDetailPresenter presenter;

    /**
     * Adds one DefaultSliderView for the given image URL with its progress bar visible; callers
     * clear the slider first so only one image stays.
     */
    private void showSlider(String image) {

        com.glide.slider.library.slidertypes.BaseSliderView sliderView;
        sliderView = new com.glide.slider.library.slidertypes.DefaultSliderView(activity);
        sliderView.image(image);
        sliderView.setProgressBarVisible(true);
        slider.addSlider(sliderView);
    }

    @SuppressLint("SetTextI18n")
    private void bindPost() {

        Post postData = post;
        if (postData != null) {

            // The detail request starts before the local fields render, so the cached post is
            // shown right away and is overwritten when the response arrives.
            presenter.loadPostDetail(postData.getId());

            // Only the first category's name is shown; a null or empty category list leaves the
            // label with whatever text it already had.
            if (postData.getCategories() != null && postData.getCategories().size() > 0)
                txtCategory.setText(strCategory + " " + postData.getCategories().get(0).getName());

            txtDate.setText(strDatePublish + " " + postData.getPublished_at());
            txtTitle.setText(postData.getTitle());

            //      Set Web Content
            loadWebContent(postData.getContent_html());

            //      show slider image
            slider.removeAllSliders();
            // The slider is emptied and made visible before adding, so running this again does not
            // stack duplicate images.
            slider.setVisibility(View.VISIBLE);
            showSlider(postData.getIndex_image());

        }
    }

    /**
     * Configures the WebView, then loads the article HTML. Every render applies the settings
     * again, and both bindPost and showPostDetail call it.
     */
    private void loadWebContent(String html) {

        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        // Passing false clears the cache in memory only; files already on disk stay.
        webview.clearCache(false);
        // 8 * 1024 * 1024 = 8,388,608 bytes.
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);// 8MB
        webview.getSettings().setAppCachePath(activity.getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setPadding(0, 0, 0, 0);

        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);


        // CookieManager.setAcceptThirdPartyCookies exists only from API level 21, so older devices
        // skip it.
        if (Build.VERSION.SDK_INT >= 21) {

            CookieManager webCookieManager = CookieManager.getInstance();
            webCookieManager.setAcceptThirdPartyCookies(webview, true);

        }

        webview.getSettings().setAppCachePath(activity.getCacheDir().getAbsolutePath());
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);

        webview.setWebViewClient(new ExternalLinkWebViewClient());
        // With a null base URL the WebView treats the content as having no site origin, so
        // relative links and images in the HTML cannot resolve against a server. The HTML is read
        // as UTF-8.
        webview.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
    }

    /**
     * The post travels through the Bundle under the key "list", and initPresenter reads it back
     * from that same key. Renaming one side without the other leaves post null, and then nothing
     * is rendered.
     */
    public static DetailArticleFragment newInstance(Post item) {
        DetailArticleFragment da = new DetailArticleFragment();
        Bundle b = new Bundle();
        b.putParcelable("list", Parcels.wrap(item));
        da.setArguments(b);
        return da;

    }

    /**
     * Left empty, so a response whose success flag is not 1 shows nothing on this screen.
     */
    @Override
    public void showMessage(String message) {

    }

    /**
     * Also empty, so network failures are not shown to the user on this screen.
     */
    @Override
    public void showServerError() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    // ============================================================================View===============================================================
    @Override
    public void showPostDetail(PostDetail detail) {
        // The server's post replaces the local one. getResults and getPost are assumed non-null,
        // and the title is not updated from it.
        post = detail.getResults().getPost();
        if (post.getCategories() != null && post.getCategories().size() > 0)
            txtCategory.setText(strCategory + " " + post.getCategories().get(0).getName());

        txtDate.setText(strDatePublish + " " + post.getPublished_at());
        loadWebContent(post.getContent_html());

        slider.removeAllSliders();
        slider.setVisibility(View.VISIBLE);
        showSlider(post.getIndex_image());
    }

    @Override
    public void initViews() {
        bindPost();
    }

    @Override
    public void initPresenter() {
        // Injection must come first, because the repository is built from apiInterface on the next
        // line.
        App.getInstance().getComponent().inject(this);
        // The repository is a singleton, so only the first fragment's apiInterface is ever used by
        // it.
        this.presenter = new ArticleDetailPresenterImpl(this, ArticleDetailRepository.getInstance(apiInterface));
        // When there are no arguments, post stays null and bindPost renders nothing and makes no
        // request.
        if (getArguments() != null)
            post = Parcels.unwrap(getArguments().getParcelable("list"));
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean shouldRefresh() {
        return true;
    }

    @Override
    public void releasePresenter() {
    }

    @Override
    public FragmentActivity attachActivity(Activity activity) {
        // Stores the activity and returns it. The cast assumes the host is a FragmentActivity and
        // throws ClassCastException otherwise.
        return this.activity = (FragmentActivity) activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_detail_article;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTitle2() {
        return titlePage;
    }

    @Override
    public void setPresenter(ArticleDetailPresenter presenter) {
        this.presenter = presenter;
    }

}
