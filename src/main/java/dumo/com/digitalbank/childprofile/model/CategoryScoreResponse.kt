package dumo.com.digitalbank.childprofile.model

import androidx.annotation.Keep

import app.annotations.b_2

@Keep
data class CategoryScoreResponse(
    @field:b_2("data")
    var `data`: ArrayList<ScoreBean>? = ArrayList(),
    @field:b_2("message")
    var message: String? = "",
    @field:b_2("meta")
    var meta: Any? = Any(),
    @field:b_2("status")
    var status: String? = ""
) {
    @Keep
    data class ScoreBean(
        @field:b_2("category_id")
        var categoryId: Int? = 0,
        @field:b_2("category_name")
        var categoryName: String? = "",
        @field:b_2("score")
        var score: Double? = 0.0
    )
}
