/*
 * Orders chat message records oldest first by parsing each record's created_at text and comparing
 * the resulting epoch milliseconds. It is a plain two-argument function type, usable as a sorting
 * lambda.
 */
package dumo.com.digitalbank.chat

import dumo.com.digitalbank.chat.models.ChatResponseBean
import java.text.SimpleDateFormat
import java.util.Locale

class ChatDateAscComparator : (ChatResponseBean.Data, ChatResponseBean.Data) -> Int {
    override fun invoke(obj1: ChatResponseBean.Data, obj2: ChatResponseBean.Data): Int {
        val dateString1: String = obj1.created_at
        val dateString2: String = obj2.created_at
        // A fresh formatter is built on every call, so no formatter state is shared between
        // comparisons.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date1 = sdf.parse(dateString1)
        val date2 = sdf.parse(dateString2)
        val resultDate1 = date1?.time!!
        val resultDate2 = date2?.time!!
        // The result is negative when obj1 is earlier, zero when equal and positive when later.
        return resultDate1.compareTo(resultDate2)
    }
}
