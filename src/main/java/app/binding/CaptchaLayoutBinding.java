/*
 * Base binding for a captcha layout that exposes its content LinearLayoutCompat and root
 * CoordinatorLayout, each under two field names.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CaptchaLayoutBinding extends ViewDataBinding    {
    // views
    public final LinearLayoutCompat contentLayout;
    public final CoordinatorLayout rootCoordinator;
    // the same views under the names CaptchaDialog reads
    public final CoordinatorLayout dialogContent;
    public final LinearLayoutCompat linearLayoutCompat;
    public CaptchaLayoutBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final WebView captchaWebView
        , final LinearLayoutCompat contentLayout
        , final CoordinatorLayout rootCoordinator
    ) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.rootCoordinator = rootCoordinator;
        // dialogContent and rootCoordinator hold the same object, as do linearLayoutCompat and
        // contentLayout, so a change made to the view through one name is seen through the other.
        this.dialogContent = rootCoordinator;
        this.linearLayoutCompat = contentLayout;
    }

}
