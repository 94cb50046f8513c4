/*
 * Orders chat messages oldest first by their created_at timestamp, and puts messages with null
 * data or no timestamp before all others.
 */
package dumo.com.digitalbank.chat

import dumo.com.digitalbank.chat.models.ChatResponseBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatDateNullSafeComparator : (ChatResponseBean.Data?, ChatResponseBean.Data?) -> Int {
    override fun invoke(obj1: ChatResponseBean.Data?, obj2: ChatResponseBean.Data?): Int {
        val dateString1: String? = obj1?.created_at
        val dateString2: String? = obj2?.created_at
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // A non-null string that doesn't match the pattern makes parse throw ParseException, which
        // ends the sort.
        val date1: Date? = dateString1?.let { sdf.parse(it) }
        val date2: Date? = dateString2?.let { sdf.parse(it) }
        val resultDate1 = date1?.time
        val resultDate2 = date2?.time
        // compareValues ranks null below any value, so (null, 5) returns a negative number.
        return compareValues(resultDate1, resultDate2)
    }
}
