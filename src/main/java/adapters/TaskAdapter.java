package adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.binding.TaskItemBinding;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TaskDataBean;
import kotlin.jvm.functions.Function2;

/**
 * Task rows (row_task). {@code type} 1: category task list, where a tap shows the row's button busy until the
 * task detail is loaded; 2: tasks of a homework course, where a tap opens the task at once.
 */
public final class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    public final ArrayList<TaskDataBean> items;
    public final int type;
    public Function2<TaskDataBean, Integer, ?> onItemClick;
    // homework detail: the list shows completed tasks, which have no answer button
    public boolean isCompleted;

    public TaskAdapter(ArrayList<TaskDataBean> items, int type) {
        this.items = items;
        this.type = type;
    }

    public static final class TaskViewHolder extends RecyclerView.ViewHolder {
        public final TaskItemBinding binding;

        public TaskViewHolder(TaskItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public TaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TaskItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_task, parent, false);
        return new TaskViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(TaskViewHolder holder, int position) {
        TaskDataBean task = items.get(position);
        TaskItemBinding binding = holder.binding;
        binding.textViewTaskTitle.setText(HtmlCompat.fromHtml(task.getQuestion(), HtmlCompat.FROM_HTML_MODE_COMPACT));
        binding.textViewTaskPoints.setText(String.valueOf(task.getTaskPoints()));
        binding.textViewTaskXp.setText(String.valueOf(task.getXpPoints()));
        // one star per difficulty level
        for (int i = 0; i < binding.ratingHolder.getChildCount(); i++) {
            binding.ratingHolder.getChildAt(i).setAlpha(i < task.getLevel() ? 1f : 0.3f);
        }
        binding.layoutDifficultyLevel.setVisibility(task.getLevel() > 0 ? View.VISIBLE : View.GONE);
        boolean busy = task.isLoading();
        binding.buttonLayout.progressBar.setVisibility(busy ? View.VISIBLE : View.GONE);
        binding.buttonLayout.buttonTitle.setVisibility(busy ? View.INVISIBLE : View.VISIBLE);
        binding.buttonLayout.buttonTitle.setText(type == 2 ? R.string.answer : R.string.start);
        binding.buttonLayout.button.setAlpha(busy ? 0.6f : 1f);
        binding.buttonLayout.button.setVisibility(isCompleted ? View.GONE : View.VISIBLE);
        if (type == 1) {
            binding.getRoot().setOnClickListener(new ItemClickListener(this, position, task, 0));
        } else {
            binding.getRoot().setOnClickListener(view -> {
                if (onItemClick != null) onItemClick.invoke(task, holder.getBindingAdapterPosition());
            });
        }
        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
