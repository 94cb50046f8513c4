/*
 * Supplies a ViewPager with one page per course banner. Each page is an inflated image row whose
 * url comes from the banner's poster. instantiateItem builds a page, adds its root view to the
 * container and returns that same view as the page key. isViewFromObject can then match pages by
 * identity, and destroyItem can remove a page by casting the key back to a View. The banner list
 * is stored as given, not copied, so getCount and the pages read whatever list the caller passed
 * in.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.ImageItemBinding;

import app.ui.listeners.ClickDispatcher;

import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.superpowers.models.CourseDashboardResponseBean;

import java.util.ArrayList;

import app.ui2.UiHelper;

public final class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
    /**
     * The list passed to the constructor, assigned directly; getCount and instantiateItem index
     * into it.
     */
    public final ArrayList<CourseDashboardResponseBean.Data.Banner> banners;
    /**
     * Starts null, and nothing in this class assigns it, so callers set it from outside.
     */
    public kotlin.jvm.functions.Function1<? super CourseDashboardResponseBean.Data.Banner, kotlin.Unit> onBannerClick;

    public BannerPagerAdapter(ArrayList<CourseDashboardResponseBean.Data.Banner> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return this.banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "object");
        // Identity comparison works because instantiateItem returns the page's root view itself as
        // the key object.
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Object obj = this.banners.get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "introList[position]");
        CourseDashboardResponseBean.Data.Banner banner = (CourseDashboardResponseBean.Data.Banner) obj;
        // Inflated with no parent and not attached, because the root is added to the container
        // explicitly a few lines below.
        ImageItemBinding binding = (ImageItemBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), dumo.com.digitalbank.R.layout.row_pager_image, null, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
        UiHelper uiHelper = UiHelper.instance;
        ProductImages posterUrl = banner.getPosterUrl();
        ProductImages posterUrl2;
        String str;
        // Falls back to an empty url when the poster is missing
        if (uiHelper.isNullOrEmpty(posterUrl != null ? posterUrl.getOriginal() : null)
                || (posterUrl2 = banner.getPosterUrl()) == null
                || (str = posterUrl2.getOriginal()) == null) {
            // str is assigned only inside the condition's last clause, so this branch covers three
            // cases: the helper flags the original url, the poster is null on the second read, or
            // its original is null.
            str = "";
        }
        binding.setImageUrl(str);
        // ClickDispatcher receives this adapter, the banner and the kind code 1.
        binding.container.setOnClickListener(new ClickDispatcher(this, banner, 1));
        // The pager expects instantiateItem to attach the page to the container before returning
        // its key.
        viewGroup.addView(binding.getRoot());
        View view = binding.getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "view");
        // The cast relies on obj being the root view that instantiateItem returned for this page.
        viewGroup.removeView((View) obj);
    }
}
