/*
 * Holds a task option row's container, option text and selection checkbox, each looked up by id
 * once when a RecyclerView adapter creates the holder.
 */
package app.ui.adapters

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class TaskOptionViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val taskParentLayout: LinearLayoutCompat = itemView.findViewById(R.id.task_parent_layout)
    val taskOption: AppCompatTextView = itemView.findViewById(R.id.textViewTaskOption)
    val checkbox: AppCompatCheckBox = itemView.findViewById(R.id.checkboxSelector)
}
