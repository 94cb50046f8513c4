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

import press.PressScalerBinder;

import app.ui2.ImageBindings;

import views.LayoutInflaterHelper;

public final class CategoryAdapter extends RecyclerView.Adapter {
    public static final xi.KProperty<Object>[] $$delegatedProperties;
    public final ti.ReadWriteProperty arrayList$delegate;
    public int previousIndex;
    public qi.Function2<? super CoreCategoryBean, ? super Integer, gi.Unit> onCategoryClick;
    public int selectedIndex;

    static {
        xi.KProperty[] properties = new xi.KProperty[1];
        ri.MutablePropertyReference1Impl reference = new ri.MutablePropertyReference1Impl(CategoryAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0);
        properties[0] = ri.Reflection.mutableProperty1(reference);
        $$delegatedProperties = properties;
    }

    public CategoryAdapter() {
        hi.EmptyList emptyList = hi.EmptyList.INSTANCE;
        this.arrayList$delegate = new CategoryListProperty(emptyList, this);
    }

    @Override
    public int getItemCount() {
        return ((List) this.arrayList$delegate.getValue(this, $$delegatedProperties[0])).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        aj.Intrinsics.checkNotNullParameter(categoryViewHolder, "holder");
        CoreCategoryBean coreCategoryBean = (CoreCategoryBean) ((List) this.arrayList$delegate.getValue(this, $$delegatedProperties[0])).get(position);
        aj.Intrinsics.checkNotNullParameter(coreCategoryBean, "item");
        LinearLayoutCompat categoryParent = categoryViewHolder.binding.categoryParent;
        aj.Intrinsics.checkNotNullExpressionValue(categoryParent, "binding.categoryParent");
        // Press-down scale effect on the category chip
        PressScaler pressScaler = new PressScaler(categoryParent);
        if (pressScaler.viewRef.get() != null) {
            PressScalerBinder.attach(pressScaler, pressScaler.viewRef.get());
        }
        pressScaler.mode = 1;
        pressScaler.scale = 6.0f;
        pressScaler.pressDuration = 50L;
        pressScaler.releaseDuration = 75L;
        pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
        categoryViewHolder.binding.categoryParent.setOnClickListener(new CategoryClickListener(this, categoryViewHolder, coreCategoryBean, position, 0));
        if (this.selectedIndex == categoryViewHolder.getAdapterPosition()) {
            categoryViewHolder.binding.categoryParent.setBackground(a0.ContextCompat.getDrawable(Controller.getInstance(), R.drawable.dusty_orange_button));
            categoryViewHolder.binding.txtCourseCategory.setTextColor(a0.ContextCompat.getColor(Controller.getInstance(), R.color.colorWhite));
        } else {
            categoryViewHolder.binding.categoryParent.setBackground(a0.ContextCompat.getDrawable(Controller.getInstance(), R.drawable.auction_bg));
            categoryViewHolder.binding.txtCourseCategory.setTextColor(a0.ContextCompat.getColor(Controller.getInstance(), R.color.greyishBrown));
        }
        AppCompatTextView appCompatTextView = categoryViewHolder.binding.txtCourseCategory;
        aj.Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.txtCourseCategory");
        ImageBindings.setTextOrNotAvailable(appCompatTextView, coreCategoryBean.getName());
        categoryViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        CourseCategoryBinding binding = CourseCategoryBinding.inflate(LayoutInflaterHelper.from(viewGroup, "parent"), viewGroup, false);
        aj.Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new CategoryViewHolder(binding);
    }

    public final void setArrayList(List<CoreCategoryBean> list) {
        aj.Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.arrayList$delegate.setValue(this, $$delegatedProperties[0], list);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public final CourseCategoryBinding binding;

        public CategoryViewHolder(CourseCategoryBinding courseCategoryBinding) {
            super(courseCategoryBinding.getRoot());
            this.binding = courseCategoryBinding;
        }
    }
}
