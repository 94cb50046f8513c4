package coursecategory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.binding.HeaderTextBinding;
import app.ui2.DiffDispatchKt;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import privevex.ScoreBeanIdMatcher;

/** The core skill's categories with their scores, one card each; a tap on a card goes to {@link #onItemClick}. */
public final class CourseCategoryAdapter extends RecyclerView.Adapter<CourseCategoryAdapter.CategoryHolder> {
    public static final KProperty<Object>[] delegates = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(CourseCategoryAdapter.class, "arrayList", "getArrayList()Ljava/util/List;", 0))};

    public final ReadWriteProperty<Object, List<CategoryScoreResponse.ScoreBean>> arrayList =
            new ObservableProperty<List<CategoryScoreResponse.ScoreBean>>(Collections.emptyList()) {
                @Override
                protected void afterChange(KProperty<?> property, List<CategoryScoreResponse.ScoreBean> oldValue, List<CategoryScoreResponse.ScoreBean> newValue) {
                    DiffDispatchKt.dispatchDiff(CourseCategoryAdapter.this, (List) oldValue, (List) newValue, ScoreBeanIdMatcher.INSTANCE);
                }
            };

    public Function2<? super CategoryScoreResponse.ScoreBean, ? super Integer, Unit> onItemClick;

    private List<CategoryScoreResponse.ScoreBean> items() {
        return arrayList.getValue(this, delegates[0]);
    }

    @Override
    public int getItemCount() {
        return items().size();
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_profile_achievement, parent, false);
        return new CategoryHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        CategoryScoreResponse.ScoreBean item = items().get(position);
        Double score = item.getScore();
        holder.binding.setTitle(MathKt.roundToInt(score == null ? 0.0d : score) + "%");
        holder.binding.setSubtitle(item.getCategoryName());
        holder.binding.executePendingBindings();
        holder.itemView.setOnClickListener(view -> {
            if (onItemClick != null) {
                onItemClick.invoke(item, holder.getBindingAdapterPosition());
            }
        });
    }

    public static final class CategoryHolder extends RecyclerView.ViewHolder {
        public final HeaderTextBinding binding;

        public CategoryHolder(HeaderTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
