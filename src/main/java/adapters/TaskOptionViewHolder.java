/*
 * Holds the three views of one task-option row, so binding doesn't repeat the lookups by id.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import dumo.com.digitalbank.R;

public final class TaskOptionViewHolder extends RecyclerView.ViewHolder {
	public final AppCompatCheckBox checkBox;
	public final AppCompatTextView label;
	public final LinearLayoutCompat parentLayout;


	/**
	 * Each view is looked up once and checked for null straight away. A layout that lacks one of
	 * the ids fails here, with a message quoting the lookup, rather than later during binding. The
	 * casts also require each id to be the expected widget type.
	 */
	public TaskOptionViewHolder(View view) {
		super(view);
        View parentView = view.findViewById(R.id.task_parent_layout);
        Intrinsics.checkNotNullExpressionValue(parentView, "item.findViewById(R.id.task_parent_layout)");
        parentLayout = (LinearLayoutCompat) parentView;
        View labelView = view.findViewById(R.id.textViewTaskOption);
        Intrinsics.checkNotNullExpressionValue(labelView, "item.findViewById(R.id.textViewTaskOption)");
        label = (AppCompatTextView) labelView;
        View checkBoxView = view.findViewById(R.id.checkboxSelector);
        Intrinsics.checkNotNullExpressionValue(checkBoxView, "item.findViewById(R.id.checkboxSelector)");
        checkBox = (AppCompatCheckBox) checkBoxView;
    }
}
