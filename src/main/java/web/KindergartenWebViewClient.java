package web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dumo.com.digitalbank.kidergarten.KindergartenActivity;

/**
 * Web client of the kindergarten page: links to the app's own screens (missions, wishlist,
 * dashboard, logout) open natively, everything else loads in the WebView with a progress dialog.
 */
public final class KindergartenWebViewClient extends WebViewClient {
    public final KindergartenActivity activity;

    public KindergartenWebViewClient(KindergartenActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return KindergartenActivity.handleUri(activity, request.getUrl());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return KindergartenActivity.handleUri(activity, Uri.parse(url));
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (activity.progressDialog != null && !activity.isFinishing()) {
            activity.progressDialog.show();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
    }
}
