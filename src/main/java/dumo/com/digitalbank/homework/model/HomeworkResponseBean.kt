/*
 * Holds a homework list response: a list of homework entries plus a message, meta and status
 * string, each mapped to a JSON key through @FieldAlias. Every property is a nullable var with a
 * non-null default value. Homeworks is Serializable, so the detail view model can read one entry
 * from a SavedStateHandle under "information".
 */
package dumo.com.digitalbank.homework.model

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.Meta
import dumo.com.digitalbank.beans.ProductImages
import java.io.Serializable

@Keep
data class HomeworkResponseBean (

        @FieldAlias("data")
        var data: ArrayList<Homeworks>? = ArrayList(),

        @FieldAlias("message")
        var message: String? = "",

        @FieldAlias("meta")
        var meta: Meta? = Meta(),

        @FieldAlias("status")
        var status: String? = ""

        ) {
    /**
     * One homework entry; the detail screen subtracts totalPendingTasks from totalTasks to get the
     * completed count, and both default to 0.
     */
    @Keep
    data class Homeworks (

            @FieldAlias("core_category")
            var coreCategory: String? = "",

            @FieldAlias("currency")
            var currency: String? = "",

            @FieldAlias("description")
            var description: String? = "",

            @FieldAlias("id")
            var id: Int? = 0,

            @FieldAlias("name")
            var name: String? = "",

            @FieldAlias("poster_url")
            var posterUrl: ProductImages? = ProductImages(),

            @FieldAlias("price")
            var price: String? = "",

            @FieldAlias("status")
            var status: String? = "",

            @FieldAlias("total_pending_tasks")
            var totalPendingTasks: Int? = 0,

            @FieldAlias("total_tasks")
            var totalTasks: Int? = 0

    ) : Serializable

}
