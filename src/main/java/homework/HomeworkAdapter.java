package homework;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapters.RowClickListener;
import app.binding.HomeworkBaseBinding;
import app.ui.listeners.ClickDispatcher;
import app.ui.listeners.DialogClickListener;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.homework.model.HomeworkResponseBean;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Homework list of HomeWorkActivity: one row_homework card a homework, with its reset button.
 */
public final class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.HomeworkViewHolder> {
    public final ArrayList<HomeworkResponseBean.Homeworks> items = new ArrayList<>();
    public Function1<? super HomeworkResponseBean.Homeworks, Unit> onHomeworkClick;
    public Function1<? super HomeworkResponseBean.Homeworks, Unit> onHomeworkReset;
    public Function1<? super HomeworkResponseBean.Homeworks, Unit> onCategoryClick;

    public final void setList(List<HomeworkResponseBean.Homeworks> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HomeworkBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_homework, parent, false);
        return new HomeworkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(HomeworkViewHolder holder, int position) {
        HomeworkResponseBean.Homeworks item = items.get(position);
        int total = item.getTotalTasks() == null ? 0 : item.getTotalTasks();
        int pending = item.getTotalPendingTasks() == null ? 0 : item.getTotalPendingTasks();
        boolean completed = "completed".equalsIgnoreCase(item.getStatus()) || (total > 0 && pending == 0);
        HomeworkBaseBinding binding = holder.binding;
        binding.setHomework(item);
        binding.setCompleted(completed);
        binding.setTitle(item.getPosterUrl() == null ? null : item.getPosterUrl().getOriginal());
        binding.setDate((total - pending) + "/" + total);
        binding.executePendingBindings();
        View root = binding.getRoot();
        root.setOnClickListener(new RowClickListener(position, this, item));
        binding.buttonStatus.setOnClickListener(new ClickDispatcher(this, item, 17));
        View reset = root.findViewById(R.id.ivResetHomework);
        if (reset != null) {
            reset.setOnClickListener(new DialogClickListener(this, item, 21));
        }
    }

    public static final class HomeworkViewHolder extends RecyclerView.ViewHolder {
        public final HomeworkBaseBinding binding;

        public HomeworkViewHolder(HomeworkBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
