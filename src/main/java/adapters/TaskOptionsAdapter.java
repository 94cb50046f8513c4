/*
 * Shows a list of TaskOptions as single-choice rows that can be dragged to a new order. Binding
 * paints each row from its option's selected flag. A click on the row or its checkbox goes through
 * OptionClickListener kind 0, which calls selectOption unless the adapter is locked. selectOption
 * clears every flag, sets one, and rebinds the whole list. Drag callbacks swap entries in the same
 * list, so list order is always display order. The constructor stores the caller's list without
 * copying it, so reorders and selection flags show up in the caller's list.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import dumo.com.digitalbank.R;
import dumo.com.digitalbank.beans.TaskOptions;

import java.util.ArrayList;
import java.util.Collections;

import app.ui2.UiHelper;

import unnamed.ItemMoveCallback;

public final class TaskOptionsAdapter extends RecyclerView.Adapter implements ItemMoveCallback.ItemTouchListener {
	/**
	 * When true, checkboxes are disabled and clicks don't change the selection.
	 */
	public final boolean locked;
	/**
	 * The value "3" hides the checkbox; every other value shows it.
	 */
	public final String questionType;
	public ArrayList<TaskOptions> options;

	@Override
	public void onItemClear(RecyclerView.ViewHolder viewHolder) {
		((TaskOptionViewHolder) viewHolder).itemView.setAlpha(1.0F);
	}

	/**
	 * The row being dragged is dimmed to half opacity; onItemClear restores full opacity once the
	 * drag ends.
	 */
	@Override
	public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
		((TaskOptionViewHolder) viewHolder).itemView.setAlpha(0.5F);
	}

	@Override
	public void onItemMove(int fromPosition, int toPosition) {
		// The backing list is swapped before the view is notified, so the next bind reads the
		// moved item. notifyItemMoved animates the move without rebinding.
		Collections.swap(this.options, fromPosition, toPosition);
		notifyItemMoved(fromPosition, toPosition);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		TaskOptionViewHolder taskHolder = (TaskOptionViewHolder) holder;
        Intrinsics.checkNotNullParameter(taskHolder, "holder");
        Object item = this.options.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "arrayList[position]");
        TaskOptions options = (TaskOptions) item;
        // 8 and 0 are Android's View.GONE and View.VISIBLE.
        if (Intrinsics.areEqual(this.questionType, "3")) {
            taskHolder.checkBox.setVisibility(8);
        } else {
            taskHolder.checkBox.setVisibility(0);
        }
        taskHolder.checkBox.setEnabled(!this.locked);
        TextView labelView = taskHolder.label;
        UiHelper uiHelper = UiHelper.instance;
        // An empty label is shown as the n_a string rather than as a blank row.
        labelView.setText(uiHelper.isEmptyValue(options.getLabel()) ? uiHelper.getString(R.string.n_a) : options.getLabel());
        // The old listener is cleared before setChecked, so restoring the check state on a
        // recycled holder can't fire a listener left over from an earlier row.
        taskHolder.checkBox.setOnCheckedChangeListener(null);
        taskHolder.checkBox.setChecked(options.isSelected());
        View.OnClickListener clickListener = v -> {
            // The position is read when the click happens, because drag moves shift rows without
            // rebinding them. NO_POSITION means the holder is being removed, so that click is
            // ignored.
            int current = taskHolder.getAdapterPosition();
            if (current != RecyclerView.NO_POSITION) {
                new OptionClickListener(this, current, 0).onClick(v);
            }
        };
        taskHolder.checkBox.setOnClickListener(clickListener);
        taskHolder.parentLayout.setOnClickListener(clickListener);
        if (options.isSelected()) {
            taskHolder.parentLayout.setBackground(uiHelper.getDrawable(R.drawable.task_selected_box));
            taskHolder.label.setTextColor(uiHelper.getColor(R.color.colorWhite));
            return;
        }
        taskHolder.parentLayout.setBackground(uiHelper.getDrawable(R.drawable.task_default_box));
        taskHolder.label.setTextColor(uiHelper.getColor(R.color.greyishBrown));
    }

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		return new TaskOptionViewHolder(ViewUtils.inflateView(viewGroup, R.layout.row_task_options, viewGroup, false, "from(parent.context).inf…\t\t\tparent,\n\t\t\t\tfalse\n\t\t\t)"));
	}

	/**
	 * Keeps exactly one option selected. The position must be in range, or get throws
	 * IndexOutOfBoundsException after the flags have already been cleared. A full
	 * notifyDataSetChanged is used because the previously selected row could be anywhere in the
	 * list.
	 */
	public final void selectOption(final int position) {
		for (final TaskOptions taskOptions : this.options) {
			taskOptions.setSelected(false);
		}
		this.options.get(position).setSelected(true);
		notifyDataSetChanged();
	}
	public TaskOptionsAdapter(final ArrayList<TaskOptions> arrayList, final String questionType, final boolean locked) {
		Intrinsics.checkNotNullParameter(arrayList, "arrayList");
		Intrinsics.checkNotNullParameter(questionType, "questionType");
		this.options = arrayList;
		this.questionType = questionType;
		this.locked = locked;
	}

	@Override
	public int getItemCount() {
		return this.options.size();
	}
}
