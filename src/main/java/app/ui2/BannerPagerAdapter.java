package app.ui2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.InsightPopupBean;

/**
 * Pages of the popups' pagers: mode 0 the parent insights (image, title, text, source),
 * mode 1 plain images (drawable ids).
 */
public final class BannerPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ArrayList<?> items;
    public final int mode;

    public BannerPagerAdapter(Context context, ArrayList<?> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page;
        if (mode == 0) {
            InsightPopupBean insight = (InsightPopupBean) items.get(position);
            page = LayoutInflater.from(context).inflate(R.layout.row_insight_page, container, false);
            ((ImageView) page.findViewById(R.id.imageViewBanner)).setImageResource(insight.getImage());
            ((TextView) page.findViewById(R.id.textViewTitle)).setText(insight.getTitle());
            ((TextView) page.findViewById(R.id.textViewMessage)).setText(insight.getDesc());
            ((TextView) page.findViewById(R.id.textViewSource)).setText(insight.getSource());
        } else {
            ImageView image = new ImageView(context);
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageResource((Integer) items.get(position));
            page = image;
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
