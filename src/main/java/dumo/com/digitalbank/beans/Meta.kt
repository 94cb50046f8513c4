/*
 * Holds paging and count metadata for a list reply, with perpage kept as a String.
 */
package dumo.com.digitalbank.beans

import androidx.annotation.Keep
import app.annotations.FieldAlias

/**
 * Every field is mutable and defaulted, so Meta() gives zeros, an empty perpage and moreRecord
 * false; moreRecord alone may be null.
 */
@Keep
data class Meta(
        @FieldAlias("page")
        @Keep
        var page: Int = 0,

        @FieldAlias("perpage")
        @Keep
        var perpage: String = "",

        @FieldAlias("total")
        @Keep
        var total: Int = 0,

        @FieldAlias("total_wishlist")
        @Keep
        var totalWishlist: Int = 0,

        @FieldAlias("total_activity")
        @Keep
        var totalActivity: Int = 0,

        @FieldAlias("xp_points")
        @Keep
        var xpPoints: Int = 0,

        @FieldAlias("more_record")
        var moreRecord: Boolean? = false
)
