/*
 * Binds fast track banners into rows. Each row loads its image through a posted task, can run a
 * countdown to the banner's expiry, and can show a remove icon. Each holder keeps at most one
 * running timer, and a bind cancels it before setting up the new banner. When a countdown ends,
 * the listener is told through BannerCountdownTimer. Taps on the remove icon and on the banner
 * container go through shared click listener classes.
 */
package app.dashboard.adapters;

import android.os.CountDownTimer;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import adapters.ItemClickListener;
import adapters.RowClickListener;
import adapters.ViewUtils;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.miderex.models.FastTrackBanners;
import dumo.com.digitalbank.helper.Controller;

import app.ui2.UiHelper;

import java.util.ArrayList;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class FastTrackAdapter extends RecyclerView.Adapter {
    public final ArrayList<FastTrackBanners> items;

    public FastTrackListener listener;

    public FastTrackAdapter(ArrayList<FastTrackBanners> data) {
        this.items = data;
    }

    /**
     * Recycled holders can still carry a timer from an earlier banner, which would keep writing
     * into the reused text view if it were not cancelled here.
     */
    public final void cancelTimer(BannerViewHolder holder) {
        CountDownTimer countDownTimer = holder.countdownTimer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Object obj = this.items.get(position);
        FastTrackBanners fastTrackBanners = (FastTrackBanners) obj;
        cancelTimer(holder);
        // The image is loaded only when the 400x200 image value is not empty. Otherwise the banner
        // view keeps whatever it showed before.
        if (!UiHelper.instance.isEmptyValue(fastTrackBanners.getImages().getImg400_200())) {
            // Loading indicator handed to the banner post task
            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(Controller.getAppContext());
            progressDrawable.setStrokeWidth(5.0f);
            progressDrawable.setCenterRadius(30.0f);
            progressDrawable.start();
            holder.banner.post(new BannerLoadRunnable(holder, progressDrawable, fastTrackBanners, 10));
        }
        // A "noaction" banner, or one whose call to action has no time flag, clears and hides the
        // countdown text (visibility 8 is GONE, 0 is VISIBLE).
        if (!Intrinsics.areEqual(fastTrackBanners.getActionType(), "noaction")) {
            FastTrackBanners.CallToAction callToAction = fastTrackBanners.getCallToAction();
            if (callToAction.getTimeFlag()) {
                holder.countdownText.setVisibility(0);
                cancelTimer(holder);
                long expireInTimestamp = callToAction.getExpireInTimestamp();
                AppCompatTextView appCompatTextView = holder.countdownText;
                // The expiry is in seconds and is scaled to milliseconds. For example, an expiry
                // 90 seconds away gives time of about 90000 ms, which is about 90 ticks.
                Date date = new Date(expireInTimestamp * 1000);
                Date date2 = new Date();
                long time = date.getTime() - date2.getTime();
                // An expiry already passed starts no timer and leaves the text view visible with
                // its old text.
                if (time > 0) {
                    cancelTimer(holder);
                    holder.countdownTimer = new BannerCountdownTimer(time, appCompatTextView, this);
                    holder.countdownTimer.start();
                }
            } else {
                cancelTimer(holder);
                holder.countdownText.setText("");
                holder.countdownText.setVisibility(8);
            }
        } else {
            cancelTimer(holder);
            holder.countdownText.setText("");
            holder.countdownText.setVisibility(8);
        }
        if (fastTrackBanners.isRemoveable()) {
            holder.removeIcon.setVisibility(0);
        } else {
            holder.removeIcon.setVisibility(8);
        }
        // Both click listeners are replaced on every bind and keep the position as it was at bind
        // time.
        holder.removeIcon.setOnClickListener(new ItemClickListener(this, fastTrackBanners, position, 4));
        holder.bannerContainer.setOnClickListener(new RowClickListener(this, fastTrackBanners, position, 5));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(ViewUtils.inflateView(parent, R.layout.item_fast_track_row, parent, false,
                "from(parent.context).inf\u2026\t\t\tparent,\n\t\t\t\tfalse\n\t\t\t)"));
    }
}
