/*
 * Gson-mapped response carrying a list of per-category scores plus status and message; @Keep keeps
 * field names intact under shrinking so the serialized keys still match.
 */
package dumo.com.digitalbank.childprofile.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class CategoryScoreResponse(
    @field:SerializedName("data")
    var `data`: ArrayList<ScoreBean>? = ArrayList(),
    @field:SerializedName("message")
    var message: String? = "",
    @field:SerializedName("meta")
    var meta: Any? = Any(),
    @field:SerializedName("status")
    var status: String? = ""
) {
    /**
     * One entry per category; every field is nullable but defaults to zero or empty when Gson
     * leaves it unset.
     */
    @Keep
    data class ScoreBean(
        @field:SerializedName("category_id")
        var categoryId: Int? = 0,
        @field:SerializedName("category_name")
        var categoryName: String? = "",
        @field:SerializedName("score")
        var score: Double? = 0.0
    )
}
