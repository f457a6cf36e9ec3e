package co.brivedex.shoppingapp.Core.customViews;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ExternalLinkWebViewClient extends WebViewClient {

    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler,
                                   final SslError error) {
        // Any certificate error cancels the load instead of proceeding.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
        // web links stay in the WebView, other schemes go to an external app
        if (url.startsWith("http:") || url.startsWith("https:")) {
            return false;
        }
        // Ignored if no app handles the scheme, for example a tel: or intent link.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            view.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no app can open this link
        }
        return true;
    }

}
