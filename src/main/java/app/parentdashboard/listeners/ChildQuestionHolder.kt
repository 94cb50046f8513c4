package app.parentdashboard.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R
import dumo.com.digitalbank.customclasses.CircleProgress

class ChildQuestionHolder(view: View) : RecyclerView.ViewHolder(view) {
	val parentLayout: LinearLayoutCompat = view.findViewById(R.id.parentLayout)
	val circularProgress: CircleProgress = view.findViewById(R.id.circularProgress)
	val childScore: AppCompatTextView = view.findViewById(R.id.textViewChildScore)
	val earnPoints: AppCompatTextView = view.findViewById(R.id.textViewEarnPoints)
	val question: AppCompatTextView = view.findViewById(R.id.textViewQuestion)
	val answer: AppCompatTextView = view.findViewById(R.id.textViewAnswer)
}
