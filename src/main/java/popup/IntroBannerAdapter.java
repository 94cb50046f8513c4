package popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import app.ui2.UiHelper;

/**
 * Pages of the intro popup: one banner image a page, from the comma-separated image URLs of the intro setting.
 */
public final class IntroBannerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<String> urls = new ArrayList<>();

    public IntroBannerAdapter(Context context, String url) {
        this.context = context;
        if (url != null) {
            for (String part : url.split(",")) {
                if (!part.trim().isEmpty()) {
                    urls.add(part.trim());
                }
            }
        }
    }

    @Override
    public int getCount() {
        return urls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AppCompatImageView image = new AppCompatImageView(context);
        image.setAdjustViewBounds(true);
        UiHelper.INSTANCE.loadImageScaled(urls.get(position), image, ImageView.ScaleType.FIT_CENTER);
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
