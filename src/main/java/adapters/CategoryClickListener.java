/*
 * One click listener class serves two selectable-row adapters. Type 0 handles CategoryAdapter rows
 * with CoreCategoryBean items, and any other type handles CourseAdapter rows with score items.
 * Both branches follow the same order: save the old selection and take the clicked holder's
 * current adapter position as the new one. They then rebind both rows and invoke the adapter's
 * callback with the item and the position captured when the listener was built.
 */
package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coursecategory.CourseAdapter;

import dumo.com.digitalbank.beans.CoreCategoryBean;
import dumo.com.digitalbank.childprofile.model.CategoryScoreResponse;

// Selects the clicked category row; type picks the adapter kind
public final class CategoryClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Stored untyped and cast in onClick according to type, so a type that does not match the
     * adapter passed in throws ClassCastException on click.
     */
    public final Object adapter;
    public final Object holder;
    public final Object item;
    /**
     * Bind-time position, handed to the callback unchanged.
     */
    public final int position;

    public CategoryClickListener(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, Object item, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.adapter;
                RecyclerView.ViewHolder categoryViewHolder = (CategoryAdapter.CategoryViewHolder) this.holder;
                CoreCategoryBean coreCategoryBean = (CoreCategoryBean) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoryViewHolder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(coreCategoryBean, "$item");
                // The old index must be saved before it is overwritten so that both the previously
                // highlighted row and the new one get rebound. Clicking the already-selected row
                // notifies the same position twice.
                categoryAdapter.previousIndex = categoryAdapter.selectedIndex;
                // getAdapterPosition reflects the holder's current place, which can differ from
                // the captured position after the list changes.
                categoryAdapter.selectedIndex = categoryViewHolder.getAdapterPosition();
                categoryAdapter.notifyItemChanged(categoryAdapter.previousIndex);
                categoryAdapter.notifyItemChanged(categoryAdapter.selectedIndex);
                // Read at click time, so a callback assigned after binding is still used.
                kotlin.jvm.functions.Function2 function2 = categoryAdapter.onCategoryClick;
                if (function2 != null) {
                    function2.invoke(coreCategoryBean, position);
                }
                return;
            }
            default: {
                CourseAdapter courseAdapter = (CourseAdapter) this.adapter;
                RecyclerView.ViewHolder courseViewHolder = (CourseAdapter.CourseViewHolder) this.holder;
                CategoryScoreResponse.ScoreBean scoreBean = (CategoryScoreResponse.ScoreBean) this.item;
                int position = this.position;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseViewHolder, "this$1");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scoreBean, "$item");
                // Same order as the category branch, using CourseAdapter's lastPosition and
                // selectedPosition fields.
                courseAdapter.lastPosition = courseAdapter.selectedPosition;
                courseAdapter.selectedPosition = courseViewHolder.getAdapterPosition();
                courseAdapter.notifyItemChanged(courseAdapter.lastPosition);
                courseAdapter.notifyItemChanged(courseAdapter.selectedPosition);
                kotlin.jvm.functions.Function2 function2 = courseAdapter.onItemClick;
                if (function2 != null) {
                    // Runs after both notifications are queued, so the callback already sees the
                    // new selectedPosition.
                    function2.invoke(scoreBean, position);
                }
                return;
            }
        }
    }
}
