package dumo.com.digitalbank.game;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dumo.com.digitalbank.R;
import ui.base.BaseActivity;

/** Plays a web game full screen: loads the "gameUrl" extra, tagged with the game's "gameId". */
public final class GameViewActivity extends BaseActivity {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_game_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupViews() {
        String gameId = getIntent().getStringExtra("gameId");
        String gameUrl = getIntent().getStringExtra("gameUrl");
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient());
        if (gameUrl != null && !gameUrl.isEmpty()) {
            String separator = gameUrl.contains("?") ? "&" : "?";
            webView.loadUrl(gameId == null ? gameUrl : gameUrl + separator + "game_id=" + gameId);
        }
        findViewById(R.id.imageViewBack).setOnClickListener(view -> finishAfterTransition());
    }

    @Override
    public View createErrorView() {
        return findViewById(R.id.root);
    }

    @Override
    public void onDestroy() {
        ((WebView) findViewById(R.id.webView)).destroy();
        super.onDestroy();
    }
}
