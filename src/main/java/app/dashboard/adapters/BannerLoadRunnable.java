package app.dashboard.adapters;

import android.widget.ImageView;

import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.ui2.UiHelper;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.miderex.models.FastTrackBanners;

/** Posted on a fast-track banner once it is laid out: loads the banner's 400x200 image at the view's size. */
public final class BannerLoadRunnable implements Runnable {
    public final BannerViewHolder holder;
    public final CircularProgressDrawable progressDrawable;
    public final FastTrackBanners banner;
    public final int caseId;

    public BannerLoadRunnable(BannerViewHolder holder, CircularProgressDrawable progressDrawable, FastTrackBanners banner, int caseId) {
        this.holder = holder;
        this.progressDrawable = progressDrawable;
        this.banner = banner;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        RequestOptions options = new RequestOptions()
                .placeholder(progressDrawable)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.dumo_placeholder);
        int width = holder.banner.getWidth();
        int height = holder.banner.getHeight();
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        String url = banner.getImages().getImg400_200();
        UiHelper.INSTANCE.loadImageInto(url == null ? "" : url, options, progressDrawable, holder.banner,
                R.drawable.dumo_placeholder, ImageView.ScaleType.FIT_XY);
    }
}
