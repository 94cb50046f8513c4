/*
 * Models the parent dashboard reply as a tree of Gson-mapped data classes: an envelope with
 * message and status wraps a Data block, which nests the plan, one kid's details with categories
 * and interpretation, and the tagged kids. Each @SerializedName ties a property to its snake_case
 * JSON key, so Kotlin names can change but the string keys must match the JSON. Every constructor
 * parameter has a default, which gives Kotlin a no-argument constructor Gson can use, so keys
 * absent from the JSON keep those defaults.
 */
package dumo.com.digitalbank.parentdashboard.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import dumo.com.digitalbank.beans.ProductImages

@Keep
data class ParentDashboardResponse(

    @SerializedName("data")
    var data: Data = Data(),

    @SerializedName("message")
    var message: String = "",

    @SerializedName("status")
    var status: String = "") {

    /**
     * disbursedHistory and subscriptionHistory are read as plain strings, so a JSON array or
     * object under those keys would fail to parse.
     */
    @Keep
    data class Data(

        @SerializedName("disbursed_history")
        var disbursedHistory: String = "",

        @SerializedName("kid_details")
        var kidDetails: KidDetails = KidDetails(),

        @SerializedName("parent_avtar")
        var parentAvtar: String = "",

        @SerializedName("parent_current_bal")
        var parentCurrentBal: Int = 0,

        @SerializedName("parent_email")
        var parentEmail: String = "",

        @SerializedName("parent_id")
        var parentId: Int = 0,

        @SerializedName("parent_mobile")
        var parentMobile: String = "",

        @SerializedName("parent_user_name")
        var parentUserName: String = "",

        @SerializedName("plan_data")
        var planData: PlanData = PlanData(),

        @SerializedName("subscription_history")
        var subscriptionHistory: String = "",

        @SerializedName("tagged_kids")
        var taggedKids: ArrayList<TaggedKid> = ArrayList()) {

        /**
         * The single picture string and the pictures object are separate keys, each filled only
         * from its own JSON field.
         */
        @Keep
        data class PlanData(
            @SerializedName("base_url")
            var baseUrl: String = "",
            @SerializedName("description")
            var description: String = "",
            @SerializedName("name")
            var name: String = "",
            @SerializedName("picture")
            var picture: String = "",
            @SerializedName("pictures")
            var pictures: ProductImages = ProductImages(),
            @SerializedName("sub_id")
            var subId: String = "")

        /**
         * Holds one kid's details rather than a list; balances are Int, so a fractional JSON
         * number in balance or money_jar_balance would fail to parse.
         */
        @Keep
        data class KidDetails(
            @SerializedName("balance")
            var balance: Int = 0,
            @SerializedName("categories")
            var categories: ArrayList<Category> = ArrayList(),
            @SerializedName("category_tips")
            var categoryTips: ArrayList<String> = ArrayList(),
            @SerializedName("interpretation")
            var interpretation: Interpretation = Interpretation(),
            @SerializedName("money_jar_balance")
            var moneyJarBalance: Int = 0) {

            /**
             * isDashboardVisible is an Int rather than a Boolean, so the JSON must send a number
             * there.
             */
            @Keep
            data class Category(
                @SerializedName("cat_score_in_percent")
                var catScoreInPercent: Int = 0,
                @SerializedName("category_name")
                var categoryName: String = "",
                @SerializedName("code")
                var code: Int = 0,
                @SerializedName("icons")
                var icons: ProductImages = ProductImages(),
                @SerializedName("id")
                var id: Int = 0,
                @SerializedName("is_dashboard_visible")
                var isDashboardVisible: Int = 0)

            /**
             * Mirrors the nested JSON object whose only mapped key is "text".
             */
            @Keep
            data class Interpretation(
                @SerializedName("text")
                var text: String = "")
        }

        /**
         * schoolId and digitalId are strings while childId and countryId are Int, matching how
         * each key is typed in the JSON.
         */
        @Keep
        data class TaggedKid(
            @SerializedName("child_avtar")
            var childAvtar: String = "",
            @SerializedName("child_id")
            var childId: Int = 0,
            @SerializedName("country_id")
            var countryId: Int = 0,
            @SerializedName("digital_id")
            var digitalId: String = "",
            @SerializedName("school_id")
            var schoolId: String = "",
            @SerializedName("user_name")
            var userName: String = "")
    }
}
