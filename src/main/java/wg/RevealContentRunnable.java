package wg;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.splash.SplashActivity;
import dumo.com.digitalbank.splash.SplashRevealListener;

/**
 * Second step of the splash reveal: shows today's featured prize (when there is one) and then
 * the login / register buttons.
 */
public final class RevealContentRunnable implements Runnable {
    public final boolean showFeatured;
    public final SplashActivity activity;
    public final String imageUrl;

    public RevealContentRunnable(boolean showFeatured, SplashActivity activity, String imageUrl) {
        this.showFeatured = showFeatured;
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (showFeatured) {
            ImageView productImage = (ImageView) activity.findCachedView(R.id.productImage);
            if (imageUrl != null && !imageUrl.isEmpty()) {
                Glide.with(activity).load(imageUrl).into(productImage);
            }
            // the animation fades out, then SplashRevealListener shows the prize and the buttons
            activity.findCachedView(R.id.animation_view).animate().alpha(0f).setDuration(500)
                    .setListener(new SplashRevealListener(activity));
            return;
        }
        activity.findCachedView(R.id.buttonLoginRegister).setVisibility(View.VISIBLE);
    }
}
