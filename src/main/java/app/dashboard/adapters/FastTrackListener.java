/*
 * Callbacks for the banner list: a countdown ending, a banner tapped and a banner removed.
 */
package app.dashboard.adapters;

import dumo.com.digitalbank.miderex.models.FastTrackBanners;

public interface FastTrackListener {
    void onCountdownFinished();

    void onBannerClick(FastTrackBanners banner, int position);

    void onRemoveBanner(FastTrackBanners banner, int position);
}
