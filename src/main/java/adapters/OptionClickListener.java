/*
 * Routes a click to one of three targets chosen by an integer kind. Kind 0 selects an option in a
 * TaskOptionsAdapter unless that adapter is locked. Kind 1 moves the highlight in a
 * BoostCategoryAdapter. Any other kind writes a task limit into TaskLimitActivity and closes its
 * bottom sheet. The target is held as Object and cast only in onClick, so a kind that doesn't
 * match the target's real type throws ClassCastException on the first click. The position is fixed
 * when the listener is built.
 */
package adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import dumo.com.digitalbank.settings.TaskLimitActivity;

import app.parentdashboard.listeners.BoostCategoryAdapter;

public final class OptionClickListener implements View.OnClickListener {
	/**
	 * Only 0 and 1 have their own branches; every other value, not just 2, falls to the
	 * TaskLimitActivity branch.
	 */
	public final int kind;
	public final Object target;
	public final int position;

	public OptionClickListener(Object target, int position, int kind) {
		this.kind = kind;
		this.target = target;
		this.position = position;
	}

	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
				TaskOptionsAdapter taskOptionsAdapter = (TaskOptionsAdapter) this.target;
				int optionPosition = this.position;
				Intrinsics.checkNotNullParameter(taskOptionsAdapter, "this$0");
                if (!taskOptionsAdapter.locked) {
					taskOptionsAdapter.selectOption(optionPosition);
				}
                return;
			case 1:
                int categoryPosition = this.position;
				BoostCategoryAdapter boostCategoryAdapter = (BoostCategoryAdapter) this.target;
				Intrinsics.checkNotNullParameter(boostCategoryAdapter, "this$0");
                // Clicking the category that is already highlighted does nothing, which avoids a
                // full rebind of the list.
                if (categoryPosition != boostCategoryAdapter.selectedPosition) {
					boostCategoryAdapter.selectedPosition = categoryPosition;
					boostCategoryAdapter.notifyDataSetChanged();
                    return;
                }
                return;
		    default:
				TaskLimitActivity taskLimitActivity = (TaskLimitActivity) this.target;
				int limitPosition = this.position;
				int requestCode = TaskLimitActivity.INITIAL_VALUE;
				Intrinsics.checkNotNullParameter(taskLimitActivity, "this$0");
                // The stored limit is one-based: position 0 is saved as "1" and position 2 as "3".
                // It goes to the child at the activity's selected position, not at the clicked
                // position.
                taskLimitActivity.childList.get(taskLimitActivity.getSelectedPosition()).setTaskLimit(String.valueOf(limitPosition + 1));
                RecyclerView.Adapter adapter = taskLimitActivity.getAdapter();
                if (adapter != null) {
					adapter.notifyItemChanged(taskLimitActivity.getSelectedPosition());
					BottomSheetDialog dialog = taskLimitActivity.getBottomSheet();
					if (dialog != null) {
						dialog.cancel();
						BottomSheetDialog shownDialog = taskLimitActivity.getBottomSheet();
						if (shownDialog != null) {
							shownDialog.dismiss();
							return;
						}
						Intrinsics.throwUninitializedPropertyAccessException("taskLimitDialog");
						throw null;
					}
					return;
				}
				// A null adapter fails with Kotlin's uninitialized-property exception, which names
				// "adapter", so the screen must set up its adapter before any option can be
				// clicked.
				Intrinsics.throwUninitializedPropertyAccessException("adapter");
				throw null;
		}
	}

	/**
	 * Always builds a kind 1 listener. Note that the argument order is the reverse of the
	 * three-argument constructor.
	 */
	public OptionClickListener(int position, BoostCategoryAdapter target) {
		this.kind = 1;
		this.position = position;
		this.target = target;
	}
}
