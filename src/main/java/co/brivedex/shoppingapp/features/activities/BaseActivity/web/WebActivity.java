/*
 * Shows HTML content fetched from a server in a WebView, with pull-to-refresh. initDependencies
 * reads the page title and a URL from the intent extras and builds the presenter; setupViews then
 * shows the title and asks the presenter to load that URL. The presenter calls back into
 * showContent, showMessage, showServerError and the progress methods. showContent wraps the
 * returned HTML in a page that uses a font from the app assets and loads it. Pull-to-refresh
 * reloads the same URL and is enabled only while the page is scrolled to the top.
 */
package co.brivedex.shoppingapp.features.activities.BaseActivity.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;
import co.brivedex.shoppingapp.Injection.ApiInterface;
import co.brivedex.shoppingapp.snackbar.SnackbarUtils;
import co.brivedex.shoppingapp.features.activities.BaseActivity.BaseScreenActivity;
import co.brivedex.shoppingapp.models.webcontent.WebContent;

public class WebActivity extends BaseScreenActivity implements WebContentView,
        SwipeRefreshLayout.OnRefreshListener, ViewTreeObserver.OnScrollChangedListener {

    /**
     * Filled by the application component's inject call in initDependencies; it must be set before
     * the repository is obtained.
     */
    ApiInterface apiInterface;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout Refresh;
    private String title;
    private String url;
    /**
     * Points to this same activity and is used as the context for snackbars.
     */
    private WebActivity activity;
    private WebPresenter presenter;

    @Override
    public void setupViews(Bundle savedInstanceState) {
        Refresh.setColorSchemeResources(R.color.refresh1, R.color.refresh2, R.color.refresh3);
        toolbar_title.setText(title);
        presenter.loadContent(url);
        Refresh.setOnRefreshListener(this);
        webview.getViewTreeObserver().addOnScrollChangedListener(this);

    }


    @Override
    public void initDependencies() {
        ((App) getApplication()).getComponent().inject(this);
        activity = this;
        // Building the presenter also makes it call onResult with itself, which assigns the same
        // object to presenter again.
        presenter = new WebPresenterImpl(this, WebRepositoryImpl.getInstance(apiInterface));

        Bundle bundle = this.getIntent().getExtras();
        // Without extras, title and url stay null, so setupViews sets a null title and passes null
        // to loadContent.
        if (bundle != null) {
            title = bundle.getString("titlePage");
            url = bundle.getString("url");
        }
    }

    @Override
    public void releaseResources() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void onResult(WebPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(activity, toolbar_back, message);
    }

    @Override
    public void showServerError() {
        SnackbarUtils.showSnackbar(activity, toolbar_back, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void hideProgress() {
        Refresh.setRefreshing(false);

    }

    @Override
    public void showProgress() {
        Refresh.setRefreshing(true);
    }

    @Override
    public void onRefresh() {
        presenter.loadContent(url);
    }

    @Override
    public void showContent(WebContent webContent) {
        loadHtml("" + webContent.getResult().getContent());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing makes the presenter clear every subscription it tracks, so a load still in
        // flight delivers no result after the screen leaves the foreground.
        presenter.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In WebPresenterImpl onFinish has no body, so a load cleared in onPause is not restarted
        // here; a pull-to-refresh starts a new one.
        presenter.onFinish();
    }

    /**
     * Reapplies all WebView settings and both clients on every call, then loads the wrapped HTML.
     * It runs again for each refresh result.
     */
    private void loadHtml(String content) {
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

        // The false argument clears the in-memory cache but keeps the cache files on disk.
        webview.clearCache(false);

        // The app cache is capped at 8 * 1024 * 1024 = 8,388,608 bytes and lives in the app's
        // cache directory.
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        webview.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        // File URLs may not read other files or reach other origins.
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);


        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");

        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        if (Build.VERSION.SDK_INT >= 21) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);
        }

        webview.getSettings().setAppCachePath(this.getCacheDir().getAbsolutePath());
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        WebChromeClient mChrome = new WebChromeClient() {
            // Shows the refresh spinner while a page loads and hides it when progress reaches 100;
            // setProgress gets the value times 100, so 45 becomes 4500.
            public void onProgressChanged(WebView view, int newProg) {

                Refresh.setRefreshing(true);
                setProgress(newProg * 100);
                if (newProg == 100) {
                    Refresh.setRefreshing(false);
                }

            }
        };


        webview.setWebChromeClient(mChrome);
        webview.setWebViewClient(new AppWebViewClient());


        // The asset folder is the base URL, so the @font-face url to the font file resolves and
        // the body text is justified in that font.
        String stringBuilder = "<html><head>" +
                "<style type=\"text/css\">" +
                "@font-face {font-family: MyFont;src: url(\"file:///android_asset/fonts/IRANSansMobile_Light.ttf\")}" +
                "body {font-family: MyFont;font-size: medium;text-align: justify;}" +
                "</style></head><body>" + content + "</body></html>";

        // The content is treated as UTF-8 HTML, and no history URL is kept.
        webview.loadDataWithBaseURL("file:///android_asset/", stringBuilder, "text/html; charset=utf-8", "utf-8", null);
    }

    @Override
    public void onScrollChanged() {
        // Refresh is enabled only at scrollY 0, so a downward swipe inside a scrolled page scrolls
        // the WebView instead of reloading it.
        if (webview.getScrollY() == 0)
            Refresh.setEnabled(true);
        else
            Refresh.setEnabled(false);


    }
    @OnClick(R.id.toolbar_menu)
    void setToolbar_back(){
        this.onBackPressed();
    }

    private class AppWebViewClient extends WebViewClient {

        /**
         * On a load error the page is replaced with about:blank.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode,
                                    String description, String failingUrl) {
            webview.stopLoading();
            webview.loadUrl("about:blank");

        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load rather than letting it continue.
            handler.cancel();
        }



        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only http and https links stay in the WebView. Other schemes such as mailto or tel
            // go to an external app through ACTION_VIEW, and the link is dropped if no app handles
            // it; returning true stops the WebView from loading it itself.
            if ((!url.startsWith("http:")) && (!url.startsWith("https:"))) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }

            // Returning false lets the WebView load http and https links itself.
            return false;
        }
    }


}
