/*
 * Shows a list of category score items as selectable rows in a RecyclerView. The list lives in an
 * observable delegate that starts empty. Assigning a new list through the delegate runs
 * dispatchDiff, which matches old and new entries by category id. getItemCount and
 * onBindViewHolder read the current list through the same delegate. Each bound row gets a
 * press-scale animation, a click listener, and a highlight style chosen by comparing
 * selectedPosition with the holder's adapter position.
 */
package app.coursecategory;

import adapters.CategoryClickListener;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import animation.AnimationHelper;

import app.binding.CourseCategoryBinding;

import kotlin.collections.EmptyList;

import androidx.core.content.ContextCompat;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;
import dumo.com.digitalbank.helper.Controller;

import app.touchfeedback.PressScaler;

import app.ui2.DiffDispatchKt;
import app.ui2.ImageBindings;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Unit;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;


public final class CourseAdapter extends RecyclerView.Adapter {

    /**
     * Holds the reflected property reference for arrayList; delegates[0] is passed as the property
     * argument on every getValue call so the delegate can be read from Java.
     */
    public static final KProperty<Object>[] delegates;
    public int selectedPosition;
    public int lastPosition;
    public Function2<? super CategoryScoreResponse.ScoreBean, ? super Integer, Unit> onItemClick;
    /**
     * Stores the item list; reads must go through getValue with delegates[0], and each replacement
     * of the list fires afterChange.
     */
    public final ReadWriteProperty arrayList;

    static {
        // One slot, because arrayList is the only delegated property in the class.
        KProperty[] propertyArray = new KProperty[1];
        MutablePropertyReference1Impl arrayListProperty = new MutablePropertyReference1Impl(CourseAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0);
        propertyArray[0] = Reflection.mutableProperty1(arrayListProperty);
        delegates = propertyArray;
    }

    // Treats two items as the same when their category ids match.
    public static final class SameCategory extends Lambda implements Function2 {

        /**
         * SameCategory keeps no state, so one shared instance serves every diff.
         */
        public static final SameCategory INSTANCE = new SameCategory();

        public SameCategory() {
            // Declares an arity of 2 for the Kotlin Lambda base, matching the two beans passed to
            // invoke.
            super(2);
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            CategoryScoreResponse.ScoreBean oldBean = (CategoryScoreResponse.ScoreBean) obj;
            CategoryScoreResponse.ScoreBean newBean = (CategoryScoreResponse.ScoreBean) obj2;
            Intrinsics.checkNotNullParameter(oldBean, "o");
            Intrinsics.checkNotNullParameter(newBean, "n");
            // areEqual is null-safe, so two items whose ids are both null also count as the same
            // category.
            return Intrinsics.areEqual(oldBean.getCategoryId(), newBean.getCategoryId());
        }
    }

    /**
     * Keeps the data binding of one inflated row, so bind code reaches categoryParent and
     * txtCourseCategory without view lookups.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final CourseCategoryBinding binding;

        public CourseViewHolder(CourseCategoryBinding courseCategoryBinding) {
            super(courseCategoryBinding.getRoot());
            this.binding = courseCategoryBinding;
        }
    }

    @Override
    public int getItemCount() {
        // Size of the current delegated list; 0 until a list is assigned, since the delegate
        // starts with EmptyList.
        return ((List) this.arrayList.getValue(this, delegates[0])).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CourseViewHolder courseViewHolder = (CourseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(courseViewHolder, "holder");
        // position comes from RecyclerView and must be below getItemCount, otherwise List.get
        // throws.
        CategoryScoreResponse.ScoreBean scoreBean = (CategoryScoreResponse.ScoreBean) ((List) this.arrayList.getValue(this, delegates[0])).get(position);
        Intrinsics.checkNotNullParameter(scoreBean, "item");
        LinearLayoutCompat linearLayoutCompat = courseViewHolder.binding.categoryParent;
        Intrinsics.checkNotNullExpressionValue(linearLayoutCompat, "binding.categoryParent");
        // Press animation on the category row.
        PressScaler pressScaler = new PressScaler(linearLayoutCompat);
        // A new PressScaler is built on every bind, and attach runs only when its view reference
        // is non-null.
        if (pressScaler.viewRef.get() != null) {
            AnimationHelper.attach(pressScaler, pressScaler.viewRef.get());
        }
        pressScaler.mode = 1;
        pressScaler.releaseScale = 6.0F;
        pressScaler.pressDuration = 50L;
        pressScaler.releaseDuration = 75L;
        pressScaler.releaseInterpolator = pressScaler.pressInterpolator = PressScaler.DEFAULT_INTERPOLATOR;
        // The listener receives the adapter, the holder, the item and the position as it was at
        // bind time.
        courseViewHolder.binding.categoryParent.setOnClickListener(new CategoryClickListener(this, courseViewHolder, scoreBean, position, 1));
        TextView textView;
        int colorRes;
        // The highlight test uses the holder's current adapter position, not the position
        // argument; with selectedPosition at its default 0, the first row starts highlighted.
        if (this.selectedPosition == courseViewHolder.getAdapterPosition()) {
            ViewGroup viewGroup = courseViewHolder.binding.categoryParent;
            Controller controller = Controller.getInstance();
            // The Controller singleton serves as the Context for every drawable and color lookup
            // in this method.
            viewGroup.setBackground(ContextCompat.getDrawable(controller, R.drawable.dusty_orange_button));
            textView = courseViewHolder.binding.txtCourseCategory;
            colorRes = R.color.colorWhite;
        } else {
            ViewGroup viewGroup2 = courseViewHolder.binding.categoryParent;
            Controller controller2 = Controller.getInstance();
            viewGroup2.setBackground(ContextCompat.getDrawable(controller2, R.drawable.auction_bg));
            textView = courseViewHolder.binding.txtCourseCategory;
            colorRes = R.color.greyishBrown;
        }
        // The text color is applied once after the branch, using the view and color resource that
        // the branch picked.
        textView.setTextColor(ContextCompat.getColor(Controller.getInstance(), colorRes));
        AppCompatTextView appCompatTextView = courseViewHolder.binding.txtCourseCategory;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.txtCourseCategory");
        ImageBindings.setTextOrNotAvailable(appCompatTextView, scoreBean.getCategoryName());
        // Applies pending binding changes right away, so the row is complete before it is drawn
        // instead of a frame later.
        courseViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflaterA = LayoutInflater.from(viewGroup.getContext());
        // The parent is passed so layout params resolve, and attachToRoot is false because
        // RecyclerView adds the row view itself.
        CourseCategoryBinding courseCategoryBinding = (CourseCategoryBinding) DataBindingUtil.inflate(layoutInflaterA, R.layout.row_course_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(courseCategoryBinding, "inflate(layoutInflater, parent, false)");
        return new CourseViewHolder(courseCategoryBinding);
    }

    public CourseAdapter() {
        // Kotlin's shared EmptyList is the initial value, so getItemCount returns 0 before any
        // list is set.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Dispatches a diff to this adapter whenever the list is replaced.
        this.arrayList = new ObservableProperty(emptyList) {
            @Override
            public void afterChange(KProperty property, Object oldValue, Object newValue) {
                Intrinsics.checkNotNullParameter(property, "property");
                List newList = (List) newValue;
                List oldList = (List) oldValue;
                CourseAdapter adapter = CourseAdapter.this;
                SameCategory comparator = SameCategory.INSTANCE;
                Objects.requireNonNull(adapter);
                DiffDispatchKt.dispatchDiff(adapter, oldList, newList, comparator);
            }
        };
    }
}
