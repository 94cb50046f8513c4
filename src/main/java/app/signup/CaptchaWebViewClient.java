/*
 * Sends every navigation request from the captcha WebView, through both the WebResourceRequest
 * overload and the older String overload, to CaptchaDialog's URI handler; a true result stops the
 * WebView from loading that URL itself.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class CaptchaWebViewClient extends WebViewClient {
	public final CaptchaDialog captchaDialog;

	public CaptchaWebViewClient(CaptchaDialog captchaDialog) {
		this.captchaDialog = captchaDialog;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
		Intrinsics.checkNotNullParameter(request, "request");
		Uri url = request.getUrl();
		Intrinsics.checkNotNullExpressionValue(url, "request.url");
		return CaptchaDialog.onCreateView$handleCaptchaUri(this.captchaDialog, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Uri.parse does not validate its input, so a malformed string still yields a Uri, whose
		// path may be null and then lets the load go ahead.
		Uri uri = Uri.parse(url);
		Intrinsics.checkNotNullExpressionValue(uri, "parse(url)");
		return CaptchaDialog.onCreateView$handleCaptchaUri(this.captchaDialog, uri);
	}
}
