/*
 * Bottom-sheet dialog that shows a reCAPTCHA widget in a WebView and hands the solved token back
 * to native code. onCreateView inflates the layout, configures the WebView, removes the shared
 * indentation from an inline HTML template and loads it. The page's success callback reaches
 * CaptchaJsInterface through the name AndroidInterface, which moves the token onto the main
 * thread. Every navigation the page attempts goes through CaptchaWebViewClient to
 * handleCaptchaUri. binding is set in onCreateView, and RegisterClickListener assigns
 * onCaptchaToken just before showing the dialog.
 */
package app.signup;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.CaptchaLayoutBinding;

import androidx.activity.ActionRunnable;

import app.course.CourseErrorRunnable;

import app.ui.DispatchRunnable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.Unit;

import dumo.com.digitalbank.R;

import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.text.StringsKt;

public final class CaptchaDialog extends BottomSheetDialogFragment {
	public static final int STYLE_DEFAULT = 0;

	/**
	 * Receives the solved captcha token; RegisterClickListener assigns it right before calling
	 * show.
	 */
	public Function1<? super String, Unit> onCaptchaToken;
	public CaptchaLayoutBinding binding;
	public Map<Integer, View> viewCache = new LinkedHashMap<>();

	/**
	 * Object exposed to the page's JavaScript; only its methods annotated with JavascriptInterface
	 * can be called from the page.
	 */
	public final class CaptchaJsInterface {

		@JavascriptInterface
		public final void onCaptchaSuccess(String token) {
			Intrinsics.checkNotNullParameter(token, "token");
			// WebView calls JavaScript-interface methods on a background thread, so the token is
			// posted to the main looper before any UI work can touch it.
			new Handler(Looper.getMainLooper()).post(new CourseErrorRunnable(CaptchaDialog.this, token, 8));
		}
	}

	/**
	 * Decides whether the WebView skips loading a navigation: a URL with a path is logged and
	 * blocked (true), while a URL whose path is null, such as an opaque mailto: URI, loads
	 * normally (false).
	 */
	public static final boolean onCreateView$handleCaptchaUri(CaptchaDialog captchaDialog, Uri url) {
		Objects.requireNonNull(captchaDialog);
		String path = url.getPath();
		boolean handled;
		if (path != null) {
			Log.e("TAG", "handleUri: " + path);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// attachToRoot is false because the dialog fragment attaches the returned root view
		// itself.
		ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.include_alert_recaptcha, container, false);
		Intrinsics.checkNotNullExpressionValue(dataBinding, "inflate(\n\t\t\tinflater,\n\t\t\u2026\t\tcontainer,\n\t\t\tfalse\n\t\t)");
		binding = (CaptchaLayoutBinding) dataBinding;
		// The view lifecycle owner ties LiveData in the binding to this view rather than the
		// fragment, so updates stop once the view is destroyed.
		getBinding().setLifecycleOwner(getViewLifecycleOwner());

		CaptchaLayoutBinding layoutBinding = getBinding();
		// Both posted runnables run later on the main thread, once these views are attached, which
		// is after onCreateView has returned.
		layoutBinding.dialogContent.post(new DispatchRunnable(this, 6));

		ViewGroup linearLayoutCompat = getBinding().linearLayoutCompat;
		linearLayoutCompat.post(new ActionRunnable(this, 20));

		ViewGroup captchaLayout = getBinding().linearLayoutCompat;

		Intrinsics.checkNotNullExpressionValue(captchaLayout, "binding.linearLayoutCompat");
		WebView webView = (WebView) captchaLayout.findViewById(R.id.captchaWebView);
		webView.setWebChromeClient(new WebChromeClient());
		webView.setWebViewClient(new CaptchaWebViewClient(this));
		// Clearing history, form data and the resource cache makes each opening start without
		// saved state from an earlier page.
		webView.clearHistory();
		webView.clearFormData();
		webView.clearCache(true);
		webView.setFitsSystemWindows(true);
		WebSettings settings = webView.getSettings();

		Intrinsics.checkNotNullExpressionValue(settings, "webView.settings");
		// JavaScript is needed both for the widget script and for the page to call
		// AndroidInterface.
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(false);
		settings.setBuiltInZoomControls(false);
		settings.setDisplayZoomControls(false);
		settings.setBlockNetworkImage(false);
		settings.setLoadsImagesAutomatically(true);
		settings.setSafeBrowsingEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setMediaPlaybackRequiresUserGesture(false);
		settings.setSupportMultipleWindows(true);
		settings.setLoadWithOverviewMode(true);
		settings.setAllowContentAccess(true);
		settings.setGeolocationEnabled(true);
		settings.setAllowFileAccess(true);
		settings.setCacheMode(2);
		settings.setDomStorageEnabled(true);

		// lines splits on every line break, so the literal's leading newline yields an empty first
		// line and its trailing tabs yield a whitespace-only last line.
		List<String> lines = StringsKt.lines("\n\t\t\t<!DOCTYPE html>\n" +
			"\t\t\t\t<html lang=\"en\">\n" +
			"\t\t\t\t<head>\n" +
			"\t\t\t\t    <meta charset=\"UTF-8\">\n" +
			"\t\t\t\t    <meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">\n" +
			"\t\t\t\t    <title>reCAPTCHA Integration</title>\n" +
			"\t\t\t\t    <script src=\"https://www.google.com/recaptcha/api.js\" async defer></script>\n" +
			"\t\t\t\t\t <style>\n" +
			"\t\t\t\t        body, html {\n" +
			"\t\t\t\t            height: 100%;\n" +
			"\t\t\t\t            margin: 0;\n" +
			"\t\t\t\t            display: flex;\n" +
			"\t\t\t\t            justify-content: center;\n" +
			"\t\t\t\t            align-items: center;\n" +
			"\t\t\t\t            background-color: transparent;\n" +
			"\t\t\t\t        }\n" +
			"\t\t\t\t\n" +
			"\t\t\t\t        .recaptcha-container {\n" +
			"\t\t\t\t            display: flex;\n" +
			"\t\t\t\t            justify-content: center;\n" +
			"\t\t\t\t            align-items: center;\n" +
			"\t\t\t\t            height: 100vh;\n" +
			"\t\t\t\t        }\n" +
			"\t\t\t\t    </style>\n" +
			"\t\t\t\t</head>\n" +
			"\t\t\t\t<body>\n" +
			"\t\t\t\t<!-- reCAPTCHA widget -->\n" +
			"\t\t\t\t<div class=\"recaptcha-container\">\n" +
			"\t\t\t        <div class=\"g-recaptcha\" data-sitekey=\"RECAPTCHA_SITE_KEY\"\n" +
			"\t\t\t\t     data-callback=\"onSuccess\"></div>\n" +
			"\t\t\t    </div>\n" +
			"\t\t\t\n" +
			"\t\t\t\t<script>\n" +
			"\t\t\t\t    // This function is called when the CAPTCHA is completed successfully\n" +
			"\t\t\t\t    function onSuccess(token) {\n" +
			"\t\t\t\t        // Send a message back to the Android WebView to close the WebView\n" +
			"\t\t\t\t        window.AndroidInterface.onCaptchaSuccess(token);\n" +
			"\t\t\t\t    }\n" +
			"\t\t\t\t</script>\n" +
			"\t\t\t\t</body>\n" +
			"\t\t\t\t</html>\n" +
			"\t\t");

		// Strip the common leading indentation and the blank first/last lines of the template.
		ArrayList<String> nonBlankLines = new ArrayList<>();
		// Only non-blank lines count toward the shared indentation, so the empty first line cannot
		// pull the minimum down to zero.
		Iterator<String> lineIterator = lines.iterator();
		while (lineIterator.hasNext()) {
			String line = lineIterator.next();
			if (!StringsKt.isBlank(line)) {
				nonBlankLines.add(line);
			}
		}
		ArrayList<Integer> indents = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonBlankLines, 10));
		for (String line : nonBlankLines) {
			// Counts leading whitespace characters, each tab as one: four tabs before <html> give
			// 4, three tabs before <!DOCTYPE html> give 3.
			int length = line.length();
			int indent = 0;
			while (true) {
				if (indent >= length) {
					indent = -1;
					break;
				}
				if (!CharsKt.isWhitespace(line.charAt(indent))) {
					break;
				}
				indent++;
			}
			if (indent == -1) {
				indent = line.length();
			}
			indents.add(Integer.valueOf(indent));
		}
		// Keeps the smallest count; for this template it is 3, from three-tab lines such as the
		// DOCTYPE line.
		Iterator<Integer> indentIterator = indents.iterator();
		Integer smallestIndent;
		if (!indentIterator.hasNext()) {
			smallestIndent = null;
		} else {
			smallestIndent = indentIterator.next();
			while (indentIterator.hasNext()) {
				Integer nextIndent = indentIterator.next();
				if (smallestIndent.compareTo(nextIndent) > 0) {
					smallestIndent = nextIndent;
				}
			}
		}
		int minIndent;
		// With no non-blank lines there is no minimum, so 0 is used and every line stays as it is.
		if (smallestIndent != null) {
			minIndent = smallestIndent;
		} else {
			minIndent = 0;
		}
		int capacity = lines.size() * 0 + 1328;
		Function1<String, String> indentFunction = unindentedLine -> unindentedLine;
		int lastIndex = CollectionsKt.getLastIndex(lines);
		ArrayList<String> trimmedLines = new ArrayList<>();
		int index = 0;
		for (String line : lines) {
			int nextIndex = index + 1;
			if (index < 0) {
				CollectionsKt.throwIndexOverflow();
				throw null;
			}
			String result;
			// The first and last lines are dropped only when blank; interior blank lines are kept,
			// so the page keeps its spacing.
			if (index != 0 && index != lastIndex || !StringsKt.isBlank(line)) {
				Intrinsics.checkNotNullParameter(line, "<this>");
				if (minIndent < 0) {
					String message = "Requested character count " + minIndent + " is less than zero.";
					throw new IllegalArgumentException(message.toString());
				}
				int length = line.length();
				// Never removes more than the line's own length, so a short whitespace line
				// becomes empty rather than failing; with a minimum of 3, the four-tab <html> line
				// keeps one tab.
				if (minIndent <= length) {
					length = minIndent;
				}
				String unindented = line.substring(length);
				Intrinsics.checkNotNullExpressionValue(unindented, "this as java.lang.String).substring(startIndex)");
				// indentFunction returns its input unchanged, so each kept line is just its
				// unindented text.
				String reindented = indentFunction.invoke(unindented);
				if (reindented != null) {
					result = reindented;
				} else {
					result = line;
				}
			} else {
				result = null;
			}
			if (result != null) {
				trimmedLines.add(result);
			}
			index = nextIndex;
		}
		StringBuilder builder = new StringBuilder(capacity);
		// Joins the kept lines with newlines, with no prefix or suffix, and -1 means no limit on
		// how many lines are joined.
		CollectionsKt.joinTo(trimmedLines, builder, "\n", "", "", -1, "...", null);
		String htmlContent = builder.toString();
		Intrinsics.checkNotNullExpressionValue(htmlContent, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");

		// Must be registered before the load below, because an injected object only appears on the
		// next page load, and its name must match window.AndroidInterface in the template script.
		webView.addJavascriptInterface(new CaptchaJsInterface(), "AndroidInterface");
		// Passing a base URL makes it the page's origin, instead of the opaque origin a data URL
		// would have.
		webView.loadDataWithBaseURL("https://portal.example/", htmlContent, "text/html", "UTF-8", null);
		// Applies pending binding updates now so the root is returned with its bound values in
		// place.
		getBinding().executePendingBindings();
		View root = getBinding().getRoot();
		Intrinsics.checkNotNullExpressionValue(root, "binding.root");
		return root;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Drops cached view references together with the view, so none outlive it.
		this.viewCache.clear();
	}

	/**
	 * Throws UninitializedPropertyAccessException when called before onCreateView has set binding.
	 */
	public final CaptchaLayoutBinding getBinding() {
		CaptchaLayoutBinding binding = this.binding;
		if (binding != null) {
			return binding;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			return null;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The style takes effect only if set here, before the fragment creates its dialog.
		setStyle(STYLE_DEFAULT, R.style.TransparentDialog);
	}

	/** Opens the sheet fully expanded, so the whole captcha widget shows. */
	public final void expandSheet() {
		// getDialog is null before the dialog exists or after it is gone, so the call then does
		// nothing.
		if (getDialog() == null) {
			return;
		}
		// design_bottom_sheet is the Material container the behavior is attached to; if it is
		// missing, the state is left unchanged.
		View sheet = getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
		if (sheet != null) {
			BottomSheetBehavior.from(sheet).setState(BottomSheetBehavior.STATE_EXPANDED);
		}
	}
}
