/*
 * A WebViewClient subclass that adds nothing, so every callback keeps the platform's default
 * behaviour.
 */
package app.webview;

import android.webkit.WebViewClient;

public final class EmptyWebViewClient extends WebViewClient {
}
