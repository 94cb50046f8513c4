/*
 * Caches the header, sub-header and earned-points text views of one header row, so the adapter can
 * fill them each time the row is rebound.
 */
package app.parentdashboard.listeners

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class HeaderHolder(view: View) : RecyclerView.ViewHolder(view) {
	@JvmField
	val header: AppCompatTextView = view.findViewById(R.id.textViewHeader)
	@JvmField
	val subHeader: AppCompatTextView = view.findViewById(R.id.textViewSubHeader)
	@JvmField
	val earnPoints: AppCompatTextView = view.findViewById(R.id.textViewEarnPoints)
}
