/*
 * Shows course categories as selectable chips in a RecyclerView and highlights the chip at
 * selectedIndex. The list lives in a delegated property backed by CategoryListProperty. Every
 * assignment through setArrayList or updateList therefore diffs the old and new lists instead of
 * doing a full refresh. Each bind wires a press-scale effect and a CategoryClickListener onto the
 * row. A click moves the selection, rebinds the old and new rows, and forwards the item to
 * onCategoryClick.
 */
package adapters;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseCategoryBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.helper.Controller;

import app.touchfeedback.PressScaler;

import java.util.List;

import app.touch.PressTouchBinder;

import app.ui2.ImageBindings;

import android.view.LayoutInflater;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Holds the KProperty for arrayList, which is passed as the property key on every getValue and
     * setValue call on the delegate; it is filled once in the static block.
     */
    public static final kotlin.reflect.KProperty<Object>[] $$delegatedProperties;
    /**
     * Starts as an empty list, so getItemCount returns zero until a list is set.
     */
    public final kotlin.properties.ReadWriteProperty arrayList$delegate;
    /**
     * Written only by the click listener, just before it rebinds the previously selected row.
     */
    public int previousIndex;
    public kotlin.jvm.functions.Function2<? super CoreCategoryBean, ? super Integer, kotlin.Unit> onCategoryClick;
    // the click listener under the name the courses screen sets; taken over as onCategoryClick when rows bind
    public kotlin.jvm.functions.Function2<? super CoreCategoryBean, ? super Integer, kotlin.Unit> onItemClick;
    /**
     * Defaults to 0, so the first row is styled as selected before any click.
     */
    public int selectedIndex;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        kotlin.jvm.internal.MutablePropertyReference1Impl reference = new kotlin.jvm.internal.MutablePropertyReference1Impl(CategoryAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0);
        properties[0] = kotlin.jvm.internal.Reflection.mutableProperty1(reference);
        $$delegatedProperties = properties;
    }

    public CategoryAdapter() {
        kotlin.collections.EmptyList emptyList = kotlin.collections.EmptyList.INSTANCE;
        // The delegate gets this adapter so its afterChange can send change notifications to it.
        this.arrayList$delegate = new CategoryListProperty(emptyList, this);
    }

    @Override
    public int getItemCount() {
        // Each read goes through the delegate with the stored KProperty key.
        return ((List) this.arrayList$delegate.getValue(this, $$delegatedProperties[0])).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (onItemClick != null) onCategoryClick = onItemClick;
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        CoreCategoryBean coreCategoryBean = (CoreCategoryBean) ((List) this.arrayList$delegate.getValue(this, $$delegatedProperties[0])).get(position);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coreCategoryBean, "item");
        LinearLayoutCompat categoryParent = categoryViewHolder.binding.categoryParent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(categoryParent, "binding.categoryParent");
        // Press-down scale effect on the category chip
        PressScaler pressScaler = new PressScaler(categoryParent);
        if (pressScaler.viewRef.get() != null) {
            PressTouchBinder.bind(pressScaler, pressScaler.viewRef.get());
        }
        pressScaler.mode = 1;
        pressScaler.releaseScale = 6.0f;
        pressScaler.pressDuration = 50L;
        pressScaler.releaseDuration = 75L;
        pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
        // The listener captures the item and the bind-time position, but the selection itself uses
        // the holder's position at click time.
        categoryViewHolder.binding.categoryParent.setOnClickListener(new CategoryClickListener(this, categoryViewHolder, coreCategoryBean, position, 0));
        // Worked example: with selectedIndex 2, only the holder at adapter position 2 gets the
        // orange background and white text. Every other row is reset to the default background and
        // brown text, which recycled rows need because they may carry the selected style.
        if (this.selectedIndex == categoryViewHolder.getAdapterPosition()) {
            categoryViewHolder.binding.categoryContainer.setBackground(androidx.core.content.ContextCompat.getDrawable(Controller.getInstance(), R.drawable.dusty_orange_button));
            categoryViewHolder.binding.categoryText.setTextColor(androidx.core.content.ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite));
        } else {
            categoryViewHolder.binding.categoryContainer.setBackground(androidx.core.content.ContextCompat.getDrawable(Controller.getInstance(), R.drawable.auction_bg));
            categoryViewHolder.binding.categoryText.setTextColor(androidx.core.content.ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown));
        }
        AppCompatTextView appCompatTextView = categoryViewHolder.binding.txtCourseCategory;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.txtCourseCategory");
        ImageBindings.setTextOrNotAvailable(appCompatTextView, coreCategoryBean.getName());
        // Runs pending data-binding updates now rather than on the next frame.
        categoryViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated against the parent for layout params but not attached, because RecyclerView
        // attaches holder views itself.
        CourseCategoryBinding binding = (CourseCategoryBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_course_item, viewGroup, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new CategoryViewHolder(binding);
    }

    /**
     * Assigns the callback directly, but onBindViewHolder replaces it with onItemClick whenever
     * that field is non-null.
     */
    public final void setOnCategoryClick(kotlin.jvm.functions.Function2<? super CoreCategoryBean, ? super Integer, kotlin.Unit> listener) {
        this.onCategoryClick = listener;
    }

    /** Shows [list] as the categories. */
    public final void updateList(List<CoreCategoryBean> list) {
        // Goes through the delegate, so the diff against the previous list is dispatched.
        setArrayList(list);
    }

    public final void setArrayList(List<CoreCategoryBean> list) {
        // A null list throws here before the delegate is touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.arrayList$delegate.setValue(this, $$delegatedProperties[0], list);
    }

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without view lookups.
     */
    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CourseCategoryBinding binding;

        public CategoryViewHolder(CourseCategoryBinding courseCategoryBinding) {
            super(courseCategoryBinding.getRoot());
            this.binding = courseCategoryBinding;
        }
    }
}
