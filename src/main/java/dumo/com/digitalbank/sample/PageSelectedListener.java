/*
 * Relays ViewPager2 page selections to SampleActivity: each selected position is wrapped in a
 * PositionUpdater with the activity and posted to the pager, so it runs after this callback
 * returns.
 */
package dumo.com.digitalbank.sample;

import androidx.viewpager2.widget.ViewPager2;

import app.videoplaylist.PositionUpdater;

public final class PageSelectedListener extends ViewPager2.OnPageChangeCallback {

    public final SampleActivity activity;
    public final ViewPager2 pager;

    public PageSelectedListener(ViewPager2 pager, SampleActivity activity) {
        this.pager = pager;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) { this.pager.post(new PositionUpdater(this.activity, position, 0)); }
}
