/*
 * Models a notification list response: status, message and meta wrapping a list of Data entries,
 * one per notification.
 */
package dumo.com.digitalbank.notification.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.Meta

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor and fields
 * start empty rather than null.
 */
@Keep
data class NotificationResponseModel(
    @field:FieldAlias("data") var `data`: ArrayList<Data> = arrayListOf(),
    @field:FieldAlias("message") var message: String = "",
    @field:FieldAlias("meta") var meta: Meta = Meta(),
    @field:FieldAlias("status") var status: String = ""
) {
    @Keep
    data class Data(
        @field:FieldAlias("avtar") var avtar: String = "",
        @field:FieldAlias("created_at") var createdAt: String = "",
        @field:FieldAlias("from") var from: String = "",
        @field:FieldAlias("id") var id: Int = 0,
        @field:FieldAlias("message") var message: String = "",
        @field:FieldAlias("status") var status: String = "",
        @field:FieldAlias("time") var time: String = "",
        @field:FieldAlias("To") var to: String = ""
    )
}
