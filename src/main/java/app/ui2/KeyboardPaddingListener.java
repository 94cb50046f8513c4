package app.ui2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class KeyboardPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final androidx.appcompat.widget.k_2 host;
    public final View contentView;

    public KeyboardPaddingListener(androidx.appcompat.widget.k_2 k_2Var, View view) {
        this.host = k_2Var;
        this.contentView = view;
    }

    @Override
    public final void onGlobalLayout() {
        androidx.appcompat.widget.k_2 host = this.host;
        View contentView = this.contentView;
        Rect rect = new Rect();
        ((View) host.l).getWindowVisibleDisplayFrame(rect);
        // Height hidden below the visible frame, e.g. by the soft keyboard
        int i = ((View) host.l).getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
        if (i != 0) {
            if (contentView.getPaddingBottom() != i) {
                contentView.setPadding(0, 0, 0, i);
            }
        } else if (contentView.getPaddingBottom() != 0) {
            contentView.setPadding(0, 0, 0, 0);
        }
    }
}
