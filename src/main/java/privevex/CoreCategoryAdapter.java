/*
 * Shows category rows whose colors chain from one row to the next: each row's content area is
 * filled with the previous row's main color, and the first row's with white. The item list sits in
 * an observable delegate that starts empty. Assigning a new list sends the old and new lists to
 * dispatchDiff with CoreCategoryIdMatcher, and getItems reads the current list for counting and
 * binding. Row views come from row_child_profile_category through data binding.
 */
package privevex;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CoreCategoryBindingBase;
import app.ui.listeners.DialogClickListener;
import app.ui2.DiffDispatchKt;

import android.view.LayoutInflater;

import androidx.core.graphics.ColorUtils;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.helper.Controller;

import kotlin.Unit;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.math.MathKt;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class CoreCategoryAdapter extends RecyclerView.Adapter {
    public final ReadWriteProperty arrayListDelegate;
    public Function1<? super CoreCategoryBean, Unit> onItemClickListener;
    public static final KProperty<Object>[] arrayListProperties;

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int i2;
        CoreCategoryViewHolder coreCategoryViewHolder = (CoreCategoryViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(coreCategoryViewHolder, "holder");
        CoreCategoryBean coreCategoryBean = (CoreCategoryBean)getItems().get(i);
        List<CoreCategoryBean> items = getItems();
        // Position 0 has no predecessor and uses itself, so the index never goes below 0; at
        // position 3 the previous item is the one at index 2.
        CoreCategoryBean coreCategoryBean2 = i > 0 ? items.get(i + -1) : items.get(i);
        Intrinsics.checkNotNullParameter(coreCategoryBean, "currentItem");
        Intrinsics.checkNotNullParameter(coreCategoryBean2, "previousItem");
        coreCategoryViewHolder.binding.setCategory(coreCategoryBean);
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE. Radii come in x/y pairs for top-left, top-right,
        // bottom-right and bottom-left, so 100 px in the first four values rounds only the top
        // corners.
        gradientDrawable.setShape(0);
        gradientDrawable.setCornerRadii(new float[]{100.0f, 100.0f, 100.0f, 100.0f, 0.0f, 0.0f, 0.0f, 0.0f});
        gradientDrawable.setColor(coreCategoryBean.getMainColor());
        coreCategoryViewHolder.binding.layoutCategoryTop.setBackground(gradientDrawable);
        GradientDrawable gradientDrawable2 = new GradientDrawable();
        gradientDrawable2.setShape(0);
        // All eight radii are 100, so every corner of the content area is rounded.
        gradientDrawable2.setCornerRadii(new float[]{100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f});
        // The first row has no previous color to carry over, so white is used instead.
        if (i > 0)
            i2 = coreCategoryBean2.getMainColor();
        else
            i2 = ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite);
        gradientDrawable2.setColor(i2);
        coreCategoryViewHolder.binding.layoutCategoryContent.setBackground(gradientDrawable2);
        GradientDrawable gradientDrawable3 = new GradientDrawable();
        gradientDrawable3.setShape(0);
        gradientDrawable3.setCornerRadii(new float[]{100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f});
        // The divider uses this row's main color at alpha round(0.5 × 255) = 128, about half
        // transparent.
        gradientDrawable3.setColor(
                ColorUtils.setAlphaComponent(
                        coreCategoryBean.getMainColor(),
                        MathKt.roundToInt(Double.valueOf(0.5d).doubleValue() * 255.0d)));
        coreCategoryViewHolder.binding.viewDivider.setBackground(gradientDrawable3);
        GradientDrawable gradientDrawable4 = new GradientDrawable();
        gradientDrawable4.setShape(0);
        gradientDrawable4.setCornerRadii(new float[]{100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f, 100.0f});
        // White at alpha round(0.4 × 255) = 102 gives relativeLayoutContent a translucent white
        // fill.
        gradientDrawable4.setColor(
                ColorUtils.setAlphaComponent(
                        ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite),
                        MathKt.roundToInt(Double.valueOf(0.4d).doubleValue() * 255.0d)));
        coreCategoryViewHolder.binding.relativeLayoutContent.setBackground(gradientDrawable4);
        // A new listener is made on every bind, holding this adapter and the bound item, so a
        // recycled row reports its current item rather than an earlier one.
        coreCategoryViewHolder.binding.coordinatorCategory.setOnClickListener(
                new DialogClickListener(this, coreCategoryBean, 14));
        // Forces pending data-binding updates, including setCategory, to apply before the row is
        // drawn.
        coreCategoryViewHolder.binding.executePendingBindings();
    }

    public CoreCategoryAdapter() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.arrayListDelegate =
                new ObservableProperty(emptyList) {
                    @Override
                    public void afterChange(KProperty kProperty, Object obj, Object obj2) {
                        Intrinsics.checkNotNullParameter(kProperty, "property");
                        // obj2 is the new list and obj the old one, and they reach dispatchDiff in
                        // old-then-new order.
                        List<CoreCategoryBean> list = (List<CoreCategoryBean>) obj2;
                        List<CoreCategoryBean> list2 = (List<CoreCategoryBean>) obj;
                        CoreCategoryAdapter coreCategoryAdapter = CoreCategoryAdapter.this;
                        CoreCategoryIdMatcher coreCategoryIdMatcher = CoreCategoryIdMatcher.INSTANCE;
                        Objects.requireNonNull(coreCategoryAdapter);
                        DiffDispatchKt.dispatchDiff(
                                coreCategoryAdapter, (List) list2, (List) list, coreCategoryIdMatcher);
                    }
                };
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // Property reference for arrayList, used as the key when getItems reads the delegate and
        // passed to afterChange.
        kPropertyArr[0] =
                Reflection.mutableProperty1(
                        new MutablePropertyReference1Impl(
                                CoreCategoryAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0));
        arrayListProperties = kPropertyArr;
    }

    /**
     * Returns the list last assigned to the delegate, or the empty list before any assignment.
     */
    public final List<CoreCategoryBean> getItems() {
        return (List) this.arrayListDelegate.getValue(this, arrayListProperties[0]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        CoreCategoryBindingBase inflate =
                androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_child_profile_category, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new CoreCategoryViewHolder(inflate);
    }

    /**
     * Holds the data-binding object so the binding code reaches named views such as
     * layoutCategoryTop and coordinatorCategory.
     */
    public final class CoreCategoryViewHolder extends RecyclerView.ViewHolder {
        public final CoreCategoryBindingBase binding;

        public CoreCategoryViewHolder(CoreCategoryBindingBase coreCategoryBindingBase) {
            super(coreCategoryBindingBase.getRoot());
            this.binding = coreCategoryBindingBase;
        }
    }
}
