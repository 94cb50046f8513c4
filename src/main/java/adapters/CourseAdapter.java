/*
 * Feeds a RecyclerView with course rows built from a data-bound row layout. The course list lives
 * in a Kotlin observable delegate, so each call to setCourses or updateList hands the old and new
 * lists to CourseListObserver, which dispatches a diff to this adapter instead of a full refresh.
 * onCreateViewHolder inflates one binding per holder. onBindViewHolder then rewrites the recycled
 * row from the CourseBean at that position and styles it as locked or open. Taps on a row's middle
 * area go to a DialogClickListener built with this adapter and that row's course.
 */
package adapters;

import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseDetailBinding;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.CourseBean;
import dumo.com.digitalbank.beans.ProductImages;
import dumo.com.digitalbank.beans.TrainerInfo;


import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.ui.listeners.DialogClickListener;

import app.ui2.UiHelper;

public final class CourseAdapter extends RecyclerView.Adapter {
    /**
     * Property metadata for the delegated course list; its single entry is the key passed with
     * every getValue and setValue call on courses$delegate.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * Listener for course taps; on each bind it is replaced by onCourseClickListener whenever that
     * one is set.
     */
    public Function1<? super CourseBean, Unit> onCourseClick;
    // the click listener under the name the dashboard sets; taken over as onCourseClick when rows bind
    public Function1<? super CourseBean, Unit> onCourseClickListener;
    /**
     * Layout variant chosen by the creator; only the value 2 changes a row, by hiding layoutStart
     * at the end of the bind.
     */
    public final int mode;
    /**
     * Holds the current course list and calls CourseListObserver after each replacement.
     */
    public final ReadWriteProperty courses$delegate;

    static {
        // Built once when the class loads; the property reference names the delegated list, and
        // the delegate receives it on every access.
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(CourseAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0);
        properties[0] = Reflection.mutableProperty1(reference);
        $$delegatedProperties = properties;
    }

    public CourseAdapter(int i) {
        this.mode = i;
        // Starting from the shared empty list makes getItemCount return 0 until a list is set, and
        // gives the first diff an empty old list.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.courses$delegate = new CourseListObserver(emptyList, this);
    }

    public final void setOnCourseClick(Function1<? super CourseBean, Unit> listener) {
        this.onCourseClick = listener;
    }

    /** Shows [list] as the courses. */
    public final void updateList(List<CourseBean> list) {
        setCourses(list);
    }

    public final void setCourses(List<CourseBean> list) {
        // Rejects null at once, so neither the delegate nor the diff ever sees a null list.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // Storing through the delegate replaces the value and then triggers
        // CourseListObserver.afterChange with the old and new lists.
        this.courses$delegate.setValue(this, $$delegatedProperties[0], list);
    }

    @Override
    public int getItemCount() {
        // Reads through the delegate, so the count always matches the list last passed to
        // setCourses.
        return ((List) this.courses$delegate.getValue(this, $$delegatedProperties[0])).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (onCourseClickListener != null) onCourseClick = onCourseClickListener;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        CourseBean courseBean = (CourseBean) ((List) this.courses$delegate.getValue(this, $$delegatedProperties[0])).get(i);
        // layoutStart is made visible first because holders are recycled and mode 2 may have
        // hidden it on an earlier bind.
        Intrinsics.checkNotNullParameter(courseBean, "item");
        ((CourseViewHolder) viewHolder).binding.layoutStart.setVisibility(0);
        ((CourseViewHolder) viewHolder).binding.setCourse(courseBean);
        ((CourseViewHolder) viewHolder).binding.setTitle(courseBean.getName());
        ProductImages posterUrl = courseBean.getPosterUrl();
        // The footer gets the poster's original value, or an empty string when the poster is
        // missing or UiHelper reports its original value as empty.
        if (!UiHelper.instance.isEmptyValue(posterUrl == null ? null : posterUrl.getOriginal())) {
            CourseDetailBinding binding = ((CourseViewHolder) viewHolder).binding;
            ProductImages posterUrl2 = courseBean.getPosterUrl();
            String original;
            if (posterUrl2 == null || (original = posterUrl2.getOriginal()) == null) {
                original = "";
            }
            binding.setFooter(original);
        } else {
            ((CourseViewHolder) viewHolder).binding.setFooter("");
        }
        // Rows without a trainer hide layoutEnd (8 is View.GONE, 0 is View.VISIBLE); otherwise the
        // description gets the trainer avatar's original value or an empty string.
        if (courseBean.getTrainer() == null) {
            ((CourseViewHolder) viewHolder).binding.layoutEnd.setVisibility(8);
        } else {
            ((CourseViewHolder) viewHolder).binding.layoutEnd.setVisibility(0);
            TrainerInfo trainer = courseBean.getTrainer();
            Intrinsics.checkNotNull(trainer);
            if (!UiHelper.instance.isEmptyValue(trainer.getAvatarUrl().getOriginal())) {
                CourseDetailBinding binding2 = ((CourseViewHolder) viewHolder).binding;
                TrainerInfo trainer2 = courseBean.getTrainer();
                Intrinsics.checkNotNull(trainer2);
                String original = trainer2.getAvatarUrl().getOriginal();
                binding2.setDescription(original);
            } else {
                ((CourseViewHolder) viewHolder).binding.setDescription("");
            }
        }
        ((CourseViewHolder) viewHolder).binding.tvTitle.setText(Intrinsics.areEqual((Object) courseBean.isLocked(), (Object) true) ? UiHelper.instance.getResources().getString(R.string.course_paid, new Object[]{courseBean.getCurrencySymbol(), courseBean.getPrice()}) : UiHelper.instance.getString(R.string.start));
        ((CourseViewHolder) viewHolder).binding.setIconUrl(UiHelper.instance.getResources().getString(R.string.course_lessons, new Object[]{courseBean.getDurationTime(), String.valueOf(courseBean.getLessonsCount())}));
        // Rounded background for layoutStart; the eight values are the x and y radii of the four
        // corners, 30 pixels each.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(new float[]{30.0f, 30.0f, 30.0f, 30.0f, 30.0f, 30.0f, 30.0f, 30.0f});
        // isLocked is compared with true through Intrinsics.areEqual, so a null value counts as
        // open. Locked rows show the course_paid title text, a white-tinted lock icon padded by
        // the _4sdp dimension, a hidden title and a grayOff fill. Open rows show the start text,
        // hide the cover and use an orangish fill.
        if (Intrinsics.areEqual((Object) courseBean.isLocked(), (Object) true)) {
            ((CourseViewHolder) viewHolder).binding.ivCover.setVisibility(0);
            ((CourseViewHolder) viewHolder).binding.ivCover.setImageDrawable(UiHelper.instance.getDrawable(R.drawable.lock_white));
            ((CourseViewHolder) viewHolder).binding.ivCover.setColorFilter(UiHelper.instance.getColor(R.color.colorWhite), PorterDuff.Mode.MULTIPLY);
            int dimensionPixelOffset = UiHelper.instance.getResources().getDimensionPixelOffset(R.dimen._4sdp);
            ((CourseViewHolder) viewHolder).binding.ivCover.setPadding(dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset, dimensionPixelOffset);
            ((CourseViewHolder) viewHolder).binding.tvTitle.setVisibility(8);
            gradientDrawable.setColor(UiHelper.instance.getColor(R.color.grayOff));
        } else {
            ((CourseViewHolder) viewHolder).binding.ivCover.setVisibility(8);
            ((CourseViewHolder) viewHolder).binding.tvTitle.setVisibility(0);
            gradientDrawable.setColor(UiHelper.instance.getColor(R.color.orangish));
        }
        ((CourseViewHolder) viewHolder).binding.layoutStart.setBackground(gradientDrawable);
        ViewGroup layoutMiddle = ((CourseViewHolder) viewHolder).binding.layoutMiddle;
        // The listener is rebuilt on each bind so it carries the course now shown in this holder,
        // not one from an earlier position.
        layoutMiddle.setOnClickListener(new DialogClickListener(this, courseBean, 1));
        // Applied after everything else so it overrides the visibility set at the start of the
        // bind.
        if (this.mode == 2) {
            ((CourseViewHolder) viewHolder).binding.layoutStart.setVisibility(8);
        }
        ((CourseViewHolder) viewHolder).binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        CourseDetailBinding inflate = (CourseDetailBinding) DataBindingUtil.inflate(inflater, R.layout.row_superpower, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, parent, false)");
        return new CourseViewHolder(inflate);
    }

    /**
     * Keeps the generated binding so binds reach the row's views without lookups; the binding's
     * root becomes the item view.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 0;
        public final CourseDetailBinding binding;

        public CourseViewHolder(CourseDetailBinding courseDetailBinding) {
            super(courseDetailBinding.getRoot());
            this.binding = courseDetailBinding;
        }
    }
}
