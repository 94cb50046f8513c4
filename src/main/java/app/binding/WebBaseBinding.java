/*
 * Abstract base holding the views of a web page screen: the CoordinatorLayout container, a
 * ShimmerLayoutBinding, the included header binding and the WebView, each set once from the
 * constructor arguments.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebBaseBinding extends ViewDataBinding {

    public static final int LAYOUT_VERSION;

    public final CoordinatorLayout containerLayout;
    /**
     * Null when the layout has no view at the progressView slot, because WebViewBinding passes
     * null in that case.
     */
    public final ShimmerLayoutBinding progressView;
    public final HeaderBinding includeToolbar;
    public final WebView webView;

    static {
        LAYOUT_VERSION = 0;
    }

    public WebBaseBinding(Object bindingComponent, View root, int localFieldCount, CoordinatorLayout containerLayout2, ShimmerLayoutBinding progressView2, HeaderBinding includeToolbar2, WebView webView2) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout2;
        this.progressView = progressView2;
        this.includeToolbar = includeToolbar2;
        this.webView = webView2;
    }
}
