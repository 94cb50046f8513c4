/*
 * Caches a transaction row's name, date and coin text views, found once at construction so an
 * adapter can fill them without repeated lookups.
 */
package app.settings

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import dumo.com.digitalbank.R

class TransactionViewHolder(view : View) : RecyclerView.ViewHolder(view) {

    init {
        // Looked up only to require the layout to contain it
        val parentLayout = view.findViewById<View>(R.id.parentLayout) as LinearLayoutCompat
    }
    /**
     * Any missing ID or different widget type makes construction fail.
     */
    val nameText = view.findViewById<View>(R.id.textViewTransactionName) as AppCompatTextView
    val dateText = view.findViewById<View>(R.id.textViewTransactionDate) as AppCompatTextView
    val coinsText = view.findViewById<View>(R.id.textViewCoins) as AppCompatTextView

}
