/*
 * Gson mapping for one page of chat messages. The outer fields carry paging values from the
 * server, and the nested Data class describes each message. @Keep on the classes and fields keeps
 * them from being renamed or stripped by code shrinking, so the SerializedName keys still match
 * the JSON.
 */
package dumo.com.digitalbank.chat.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every outer field has a default value, so a page with no messages is an empty list rather than
 * null.
 */
@Keep
data class ChatResponseBean(
    @field:SerializedName("current_page")
    @field:Keep
    val current_page : Int = 0,

    @field:SerializedName("data")
    @field:Keep
    var data : ArrayList<Data> = ArrayList<Data>(),

    @field:SerializedName("from")
    @field:Keep
    val from : Int = 0,

    @field:SerializedName("last_page")
    @field:Keep
    val last_page : Int = 0,

    @field:SerializedName("next_page_url")
    @field:Keep
    val next_page_url : String = "",

    @field:SerializedName("path")
    @field:Keep
    val path : String = "",

    @field:SerializedName("per_page")
    @field:Keep
    val per_page : String = "",

    @field:SerializedName("prev_page_url")
    @field:Keep
    val prev_page_url : String = "",

    @field:SerializedName("to")
    @field:Keep
    val to : Int = 0,

    @field:SerializedName("total")
    @field:Keep
    val total : Int = 0
){
    /**
     * One chat message. Its created_at text is what the chat comparators parse with the pattern
     * yyyy-MM-dd HH:mm:ss. is_user and is_admin have no defaults, so code that builds a Data must
     * pass both.
     */
    @Keep
    data class Data(
        @field:SerializedName("message_id")
        val message_id : String="",

        @field:SerializedName("type")
        val type : String="",

        @field:SerializedName("message")
        val message : String="",

        @field:SerializedName("created_at")
        val created_at : String="",

        @field:SerializedName("updated_at")
        val updated_at : String="",

        @field:SerializedName("is_user")
        val is_user : Boolean,

        @field:SerializedName("is_admin")
        var is_admin : Boolean
    )
}
