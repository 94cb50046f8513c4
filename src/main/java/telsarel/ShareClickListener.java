/*
 * Handles share-style clicks by switching on mode. Modes 0, 1 and 2 build the message "won-one
 * text, product name, won-two text" from MyWishlistProductsActivity, MideRexFragment or
 * MideRexFragmentOld respectively, then open a share chooser. Any other mode reloads missions on a
 * FastTrackActivity. Every branch does nothing when shareEnabled is false. Both message texts come
 * from the Controller's context resources.
 */
package telsarel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.catalogue.MyWishlistProductsActivity;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.miderex.MideRexFragmentOld;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.fasttrack.FastTrackActivity;
import dumo.com.digitalbank.helper.Controller;

public final class ShareClickListener implements View.OnClickListener {
    public final boolean shareEnabled;
    /**
     * This value is cast to the type its mode expects, so a mismatched object throws
     * ClassCastException on click.
     */
    public final Object object;
    public final int mode;

    public ShareClickListener(boolean shareEnabled, Object object, final int mode) {
        this.mode = mode;
        this.shareEnabled = shareEnabled;
        this.object = object;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                if (shareEnabled){
                    MyWishlistProductsActivity activity = (MyWishlistProductsActivity) object;
                    StringBuilder builder = new StringBuilder();
                    // The parts are joined with single spaces; with texts "A" and "B" and product
                    // "Watch", the message is "A Watch B".
                    String shareText = builder.append(Controller.getInstance().context.getResources().getString(R.string.price_won_one)).append(" ").append(activity.getSelectedProductName()).append(" ").append(Controller.getInstance().context.getResources().getString(R.string.price_won_two)).toString();
                    shareText(shareText, activity);
                }
                break;
            case 1:
                if (shareEnabled) {
                    MideRexFragment fragment = (MideRexFragment) object;
                    StringBuilder builder = new StringBuilder();
                    String shareText = builder.append(Controller.getInstance().context.getResources().getString(R.string.price_won_one)).append(" ").append(fragment.selectedProductName).append(" ").append(Controller.getInstance().context.getResources().getString(R.string.price_won_two)).toString();
                    // The chooser is started from MainActivity.getInstance(), not from the
                    // fragment.
                    shareText(shareText, MainActivity.getInstance());
                }
                break;
            case 2:
                if (shareEnabled) {
                    MideRexFragmentOld fragment = (MideRexFragmentOld) object;
                    StringBuilder builder = new StringBuilder();
                    String shareText = builder.append(Controller.getInstance().context.getResources().getString(R.string.price_won_one)).append(" ").append(fragment.getRedeemedProductName()).append(" ").append(Controller.getInstance().context.getResources().getString(R.string.price_won_two)).toString();
                    // Here the chooser is started from the old fragment's host activity.
                    shareText(shareText, fragment.getHostActivity());
                }
                break;
            default:
                // The default covers every mode other than 0, 1 and 2, for example 3 or -1.
                if (shareEnabled) {
                    FastTrackActivity activity = (FastTrackActivity) object;
                    activity.reloadMissions();
                }
                break;
        }
    }

    // Opens the system share sheet with the given plain text
    private static void shareText(String shareText, Activity activity) {
        // An ACTION_SEND intent carrying plain text in EXTRA_TEXT is wrapped in a chooser with the
        // fixed title "Share".
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", shareText);
        activity.startActivity(Intent.createChooser(intent, "Share"));
    }
}
