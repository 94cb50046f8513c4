/*
 * Caches one row's parent layout, option text and checkbox, found by id in the constructor, so
 * binding code can set the text and check state directly on each reuse.
 */
package app.leaderboard

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class TaskViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val taskParentLayout: LinearLayoutCompat =
        itemView.findViewById(R.id.task_parent_layout)
    val taskOptionText: AppCompatTextView =
        itemView.findViewById(R.id.textViewTaskOption)
    val taskCheckBox: AppCompatCheckBox = itemView.findViewById(R.id.checkboxSelector)
}
