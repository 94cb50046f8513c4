package app.ui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Pager adapter of the looping game pager: when infinite, a copy of the last page sits before the
 * first and a copy of the first after the last, so the pager can wrap around.
 */
public abstract class BaseListAdapter<T> extends PagerAdapter {
    public ArrayList<T> itemList;
    public final boolean isInfinite;
    public Function1<? super T, Unit> onItemClick;

    public BaseListAdapter(ArrayList<T> itemList, boolean isInfinite) {
        this.itemList = itemList;
        this.isInfinite = isInfinite;
    }

    public abstract View createView(int viewType, ViewGroup container, int listPosition);

    public abstract void bindView(View convertView, int listPosition, int viewType);

    public int getItemViewType(int listPosition) {
        return 0;
    }

    public final int getListCount() {
        return itemList == null ? 0 : itemList.size();
    }

    private boolean loops() {
        return isInfinite && getListCount() > 1;
    }

    /** The list position shown at a pager position. */
    public final int getListPosition(int position) {
        if (!loops()) {
            return position;
        }
        if (position == 0) {
            return getListCount() - 1;
        }
        if (position > getListCount()) {
            return 0;
        }
        return position - 1;
    }

    @Override
    public int getCount() {
        return loops() ? getListCount() + 2 : getListCount();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int listPosition = getListPosition(position);
        int viewType = getItemViewType(listPosition);
        View view = createView(viewType, container, listPosition);
        bindView(view, listPosition, viewType);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
