package clicks;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import dumo.com.digitalbank.customclasses.ButtonShadow;

/** A popup's action button: swaps its title for a progress bar, locks it against double taps, then runs the action. */
public final class ProgressClickListener implements View.OnClickListener {
    public final ContentLoadingProgressBar progressView;
    public final TextView buttonTitle;
    public final ButtonShadow button;
    public final View.OnClickListener action;
    public final int mode;

    public ProgressClickListener(ContentLoadingProgressBar progressView, TextView buttonTitle, ButtonShadow button,
                                 View.OnClickListener action, int mode) {
        this.progressView = progressView;
        this.buttonTitle = buttonTitle;
        this.button = button;
        this.action = action;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        progressView.setVisibility(View.VISIBLE);
        buttonTitle.setVisibility(View.GONE);
        button.setEnabled(false);
        if (action != null) {
            action.onClick(view);
        }
    }
}
