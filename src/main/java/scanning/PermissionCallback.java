package scanning;

import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.ArrayList;

import app.callbacks.SelectionListener;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.scancode.ScanCodeActivity;

/** Result of the camera permission asked by ScanCodeActivity: with it, the scanner web view may use the camera. */
public final class PermissionCallback implements SelectionListener {
    private final ScanCodeActivity activity;

    public PermissionCallback(ScanCodeActivity activity) {
        this.activity = activity;
    }

    // all permissions granted
    @Override
    public void onClear() {
        WebView webView = activity.findViewById(R.id.webview);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                return ScanCodeActivity.handleUri(activity, uri);
            }
        });
        View progress = activity.findViewById(R.id.progressView);
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
        webView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSelected(ArrayList<String> deniedPermissions) {
        denied();
    }

    @Override
    public void onCancel() {
        denied();
    }

    private void denied() {
        Toast.makeText(activity, "Permission denied", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
