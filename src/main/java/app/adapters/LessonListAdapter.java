/*
 * Binds a list of lessons to RecyclerView rows built from a data-binding layout. The list lives in
 * an observable delegated property that starts empty. Writing a new list through it makes
 * LessonsObservableProperty dispatch the old-to-new change to this adapter. Item count and binding
 * both read that current list. Each bind pushes the lesson, its poster url, a formatted duration
 * text and a completed flag into the row binding.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.LessonBean;
import dumo.com.digitalbank.beans.ProductImages;


import java.util.List;
import java.util.Objects;

import app.binding.LessonItemBinding;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.ui2.UiHelper;

public final class LessonListAdapter extends RecyclerView.Adapter {
    /**
     * Holder class used to initialize new items.
     */
    public final class LessonViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row binding that onBindViewHolder writes into; its root is the holder's item view.
         */
        public final LessonItemBinding binding;

        public LessonViewHolder(LessonItemBinding lessonItemBinding, Context context) {
            super(lessonItemBinding.getRoot());
            this.binding = lessonItemBinding;
        }
    }

    /**
     * Read with getValue(this, delegatedProperties[0]). Calling setValue with the same property
     * swaps the list and triggers afterChange.
     */
    public final ReadWriteProperty lessons = new LessonsObservableProperty(CollectionsKt.emptyList(), this);

    /**
     * Holds the single KProperty handed to the delegate on every read; it is built once in the
     * static block.
     */
    public static final KProperty<Object>[] delegatedProperties;

    static {
        KProperty[] properties = new KProperty[1];
        MutablePropertyReference1Impl reference = new MutablePropertyReference1Impl(LessonListAdapter.class,
                "arrayList", "getArrayList()Ljava/util/List;",
                0);
        properties[0] = Reflection.mutableProperty1(reference);
        delegatedProperties = properties;
    }

    @Override
    public int getItemCount() {
        // Zero until a first list is set, since the delegate starts with an empty list.
        return ((List) this.lessons.getValue(this, delegatedProperties[0])).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LessonViewHolder lessonViewHolder = (LessonViewHolder) holder;
        Intrinsics.checkNotNullParameter(lessonViewHolder, "holder");
        LessonBean lessonBean = (LessonBean) ((List) this.lessons.getValue(this, delegatedProperties[0])).get(position);
        Intrinsics.checkNotNullParameter(lessonBean, "item");
        lessonViewHolder.binding.setLesson(lessonBean);
        LessonItemBinding lessonItemBinding = lessonViewHolder.binding;
        UiHelper uiHelper = UiHelper.INSTANCE;
        ProductImages posterUrl = lessonBean.getPosterUrl();
        String original_url = "";
        // Falls back to an empty url when the poster is missing or blank
        if (!uiHelper.isEmptyValue(posterUrl == null ? null : posterUrl.getOriginal())) {
            ProductImages posterUrl1 = lessonBean.getPosterUrl();
            String original = posterUrl1 != null ? posterUrl1.getOriginal() : null;
            if (original != null) {
                original_url = original;
            }
        }
        lessonItemBinding.setAvatarUrl(original_url);
        // Both branches format lesson_duration. An empty duration is replaced by an empty argument
        // rather than skipping the string.
        lessonViewHolder.binding.setLessonTitle(!uiHelper.isEmptyValue(lessonBean.getDurationTime()) ? uiHelper.getResources2().getString(R.string.lesson_duration, lessonBean.getDurationTime()) : uiHelper.getResources2().getString(R.string.lesson_duration, ""));
        // True only for a non-empty label other than TASK. A TASK label or an empty label gives
        // false.
        lessonViewHolder.binding.setCompleted(!uiHelper.isEmptyValue(lessonBean.getTypeLabel()) ? Boolean.valueOf(!Intrinsics.areEqual(lessonBean.getTypeLabel(), "TASK")) : Boolean.FALSE);
        // Applies the new values now instead of on the next frame, so a recycled row never shows
        // the previous lesson.
        lessonViewHolder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int initFlag = LessonItemBinding.NONE;
        // Inflates row_course_lesson without attaching it; RecyclerView adds the root itself.
        LessonItemBinding lessonItemBinding = (LessonItemBinding) DataBindingUtil.inflate(inflater, R.layout.row_course_lesson, parent, false);
        Intrinsics.checkNotNullExpressionValue(lessonItemBinding, "inflate(layoutInflater, parent, false)");
        Context context = parent.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "parent.context");
        return new LessonViewHolder(lessonItemBinding, context);
    }

}
