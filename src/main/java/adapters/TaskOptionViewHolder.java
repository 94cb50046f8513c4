package adapters;

import aj.Intrinsics;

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


	public TaskOptionViewHolder(View view) {
		super(view);
        View parentView = view.findViewById(R.id.task_parent_layout);
        Intrinsics.h(parentView, "item.findViewById(R.id.task_parent_layout)");
        parentLayout = (LinearLayoutCompat) parentView;
        View labelView = view.findViewById(R.id.textViewTaskOption);
        Intrinsics.h(labelView, "item.findViewById(R.id.textViewTaskOption)");
        label = (AppCompatTextView) labelView;
        View checkBoxView = view.findViewById(R.id.checkboxSelector);
        Intrinsics.h(checkBoxView, "item.findViewById(R.id.checkboxSelector)");
        checkBox = (AppCompatCheckBox) checkBoxView;
    }
}
