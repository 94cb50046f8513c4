package dumo.com.digitalbank.help;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;

import app.clicks.ViewClickListener;
import dumo.com.digitalbank.R;
import ui.base.BaseActivity;

/** Shows a help, terms or privacy page: the URL comes in the "callUrl" extra, an optional header in "title". */
public final class WebViewHelp extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_web_view_help;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupViews() {
        String url = getIntent().getStringExtra("callUrl");
        String title = getIntent().getStringExtra("title");
        AppCompatTextView titleView = findViewById(R.id.textViewTitle);
        titleView.setText(title == null ? "" : title);
        findViewById(R.id.imageViewBack).setOnClickListener(new ViewClickListener(this, 13));
        final ContentLoadingProgressBar progress = findViewById(R.id.progressView);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (title == null || title.isEmpty()) {
            // no title given (the help centre's links): the page's own title heads it
            titleView.setText(R.string.nav_help);
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onReceivedTitle(WebView view, String pageTitle) {
                    if (pageTitle != null && !pageTitle.isEmpty()) titleView.setText(pageTitle);
                }
            });
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                progress.setVisibility(View.GONE);
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public View createErrorView() {
        return findViewById(R.id.root);
    }
}
