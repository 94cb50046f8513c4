/*
 * Caches the six views of one question row, found by id once when the holder is built, so binding
 * only fills in content.
 */
package app.parentdashboard.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.CircleProgress

class ChildQuestionHolder(view: View) : RecyclerView.ViewHolder(view) {
	@JvmField
	val parentLayout: LinearLayoutCompat = view.findViewById(R.id.parentLayout)
	@JvmField
	val circularProgress: CircleProgress = view.findViewById(R.id.circularProgress)
	@JvmField
	val childScore: AppCompatTextView = view.findViewById(R.id.textViewChildScore)
	@JvmField
	val earnPoints: AppCompatTextView = view.findViewById(R.id.textViewEarnPoints)
	@JvmField
	val question: AppCompatTextView = view.findViewById(R.id.textViewQuestion)
	@JvmField
	val answer: AppCompatTextView = view.findViewById(R.id.textViewAnswer)
}
