/*
 * Shows a list of category scores as rows with a tinted circular header, the rounded percentage
 * and the category name. The list lives in an observable delegate that starts empty. Each time a
 * new list is assigned, afterChange hands the old and new lists to dispatchDiff with
 * ScoreBeanIdMatcher. getItemCount and onBindViewHolder read the current list through the same
 * delegate and KProperty.
 */
package privevex;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderTextBinding;
import app.ui2.DiffDispatchKt;

import android.view.LayoutInflater;

import androidx.core.graphics.ColorUtils;

import dumo.com.digitalbank.R;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;
import dumo.com.digitalbank.helper.Controller;

import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.math.MathKt;

import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KProperty;

public final class AchievementAdapter extends RecyclerView.Adapter {
    public final ReadWriteProperty arrayListDelegate;
    public static final KProperty<Object>[] arrayListProperties;

    @Override
    public int getItemCount() {
        return ((List) this.arrayListDelegate.getValue(this, arrayListProperties[0])).size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AchievementViewHolder achievementViewHolder = (AchievementViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(achievementViewHolder, "holder");
        // Position i indexes whichever list was last assigned to the delegate.
        CategoryScoreResponse.ScoreBean scoreBean = (CategoryScoreResponse.ScoreBean) ((List) this.arrayListDelegate.getValue(this, arrayListProperties[0])).get(i);
        Intrinsics.checkNotNullParameter(scoreBean, "item");
        GradientDrawable gradientDrawable = new GradientDrawable();
        // Shape 1 is GradientDrawable.OVAL. It is filled with the orangish color at alpha
        // round(0.1 × 255) = 26 and ringed by a 1 px stroke of the same color at full opacity.
        gradientDrawable.setShape(1);
        gradientDrawable.setColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(Controller.getInstance(), R.color.orangish), MathKt.roundToInt(Double.valueOf(0.1d).doubleValue() * 255.0d)));
        gradientDrawable.setStroke(1, ContextCompat.getColor(Controller.getInstance(), R.color.orangish));
        achievementViewHolder.binding.headerContainer.setBackground(gradientDrawable);
        Double score = scoreBean.getScore();
        // A null score shows as 0%; any other score is rounded to the nearest whole number, so
        // 87.5 becomes 88%.
        achievementViewHolder.binding.setTitle(MathKt.roundToInt(score == null ? 0.0d : score.doubleValue()) + "%");
        achievementViewHolder.binding.setSubtitle(scoreBean.getCategoryName());
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's text.
        achievementViewHolder.binding.executePendingBindings();
    }

    public AchievementAdapter() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.arrayListDelegate = new ObservableProperty(emptyList) {
            @Override
            public void afterChange(KProperty kProperty, Object obj, Object obj2) {
                Intrinsics.checkNotNullParameter(kProperty, "property");
                // obj is the previous list and obj2 the new one, so dispatchDiff receives them in
                // old-then-new order.
                List list = (List) obj2;
                List list2 = (List) obj;
                AchievementAdapter achievementAdapter = AchievementAdapter.this;
                ScoreBeanIdMatcher scoreBeanIdMatcher = ScoreBeanIdMatcher.INSTANCE;
                Objects.requireNonNull(achievementAdapter);
                DiffDispatchKt.dispatchDiff(achievementAdapter, list2, list, scoreBeanIdMatcher);
            }
        };
    }

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        // Describes the arrayList property by name and getter signature. This single reference is
        // the key passed to the delegate on every read and the property received in afterChange.
        kPropertyArr[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(AchievementAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0));
        arrayListProperties = kPropertyArr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates without a parent view, so the row is not attached here; RecyclerView attaches
        // it when laying out.
        HeaderTextBinding inflate = HeaderTextBinding.inflate(LayoutInflater.from(viewGroup.getContext()));
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
        return new AchievementViewHolder(inflate);
    }

    /**
     * Keeps the row's binding so onBindViewHolder can set its container background and text
     * variables directly.
     */
    public final class AchievementViewHolder extends RecyclerView.ViewHolder {
        public final HeaderTextBinding binding;

        public AchievementViewHolder(HeaderTextBinding headerTextBinding) {
            super(headerTextBinding.getRoot());
            this.binding = headerTextBinding;
        }
    }
}
