/*
 * Displays a title and an HTML fragment in a bottom sheet. newInstance puts both strings in the
 * arguments. setupDependencies runs readArguments, which also injects dependencies through the App
 * component. setupViews then sets the title and, when content is not null, configures the WebView
 * and loads the fragment inside a page that applies a bundled font. A private WebViewClient blanks
 * the page on load errors and cancels on SSL errors. It keeps http and https links inside the view
 * and hands other schemes to other apps.
 */
package co.brivedex.shoppingapp.Sheets;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.App;

import java.util.Objects;

public class ShowWebviewDetailSheet extends BaseBottomSheet {

    /**
     * Both stay null when the sheet has no arguments. A null title leaves the text view empty, and
     * a null content skips loading.
     */
    String title, content;
    @BindView(R.id.read_full_content_wv)
    WebView webview;

    @BindView(R.id.title)
    AppCompatTextView txtTitle;


    private void readArguments() {
        App.getInstance().getComponent().inject(this);

        if (getArguments() != null) {
            title = getArguments().getString("String");
            content = getArguments().getString("String2");
        }
    }


    @Override
    public void onViewDestroyed() {

    }

    @Override
    public int getLayoutResId() {
        return co.brivedex.baghban.R.layout.sheet_webview_details;
    }

    @Override
    public void setupViews() {
        showContent();
    }


    @Override
    public void setupDependencies() {
        readArguments();
    }

    private void showContent() {

        // Any exception thrown while filling the views is only logged at debug level, and the
        // sheet stays open without content.
        try {
            txtTitle.setText(title);
            if (content != null) {

                loadHtml(content);
            }

        } catch (Exception e) {
            Log.d("Nesws", "initView: " + e);
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadHtml(final String html) {

        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setGeolocationEnabled(true);
        webview.getSettings().setSaveFormData(true);
        webview.getSettings().setSavePassword(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.setScrollbarFadingEnabled(false);
        webview.getSettings().setLoadsImagesAutomatically(true);
        // Passing false clears only the in-memory cache and keeps cached files on disk.
        webview.clearCache(false);
        webview.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        // requireNonNull throws a NullPointerException here if the sheet is no longer attached to
        // an activity.
        webview.getSettings().setAppCachePath(Objects.requireNonNull(getActivity()).getApplicationContext().getCacheDir().getAbsolutePath());
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setAllowFileAccessFromFileURLs(false);
        webview.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webview.setPadding(0, 0, 0, 0);
        webview.getSettings().setDefaultTextEncodingName("utf-8");
        webview.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webview, true);

        webview.getSettings().setAppCachePath(getActivity().getCacheDir().getAbsolutePath());
        webview.getSettings().setPluginState(WebSettings.PluginState.ON);
        webview.setWebViewClient(new DetailWebViewClient());
        // Wrap the content in a page that uses the bundled font
        String ht =
                "<html>" +
                        "<head>" +
                        "<style type=\"text/css\">" +
                        "@font-face {" +
                        "font-family: MyFont;" +
                        "src: url(\"file:///android_asset/fonts/IRANSansMobile_Light.ttf\")" +
                        "}" +
                        "body {" +
                        "font-family: MyFont;" +
                        "font-size: medium;" +
                        "text-align: justify;" +
                        "}" +
                        "</style>" +
                        "</head>" +
                        "<body>" +
                        html +
                        "</body>" +
                        "</html>";
        webview.loadDataWithBaseURL("file:///android_asset/", ht, "text/html; charset=utf-8", "utf-8", null);
    }


    private class DetailWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On a load error the page is stopped and replaced with about:blank, so the WebView's
            // own error page is not shown.
            webview.stopLoading();
            webview.loadUrl("about:blank");

        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Cancelling the handler stops loading the resource whose certificate check failed.
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView w, String url) {
            // Returning false lets the WebView load web links itself. An https link stays in the
            // sheet, while a tel: link falls through to the intent below.
            if (url.startsWith("http:") || url.startsWith("https:")) {
                return false;
            }
            // Links that are not web pages are handed to other apps
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            // The BROWSABLE category plus a cleared component and selector stop the page from
            // naming a specific app component. Only activities that accept browsable links can
            // receive the intent.
            intent.setComponent(null);
            intent.setSelector(null);
            try {
                w.getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Log.d("Nesws", "shouldOverrideUrlLoading: " + e);
            }
            // Returning true tells the WebView not to load the URL itself, whether or not an app
            // was found to open it.
            return true;
        }
    }

    /**
     * The keys "String" and "String2" must match those in readArguments. This sheet takes no
     * listener, so the plain constructor is used.
     */
    public static ShowWebviewDetailSheet newInstance(String title, String content) {
        ShowWebviewDetailSheet fragment = new ShowWebviewDetailSheet();
        Bundle args = new Bundle();
        args.putString("String", title);
        args.putString("String2", content);
        fragment.setArguments(args);
        return fragment;
    }

}
