/*
 * Describes a banner card: id, text, images, a removable flag, a sort order, an action type and a
 * nested call-to-action carrying a time flag, an expiry timestamp, an action id and a payload.
 * Every property is a var with a default, so Kotlin also emits a no-argument constructor and an
 * instance can be built empty and filled in later.
 */
package dumo.com.digitalbank.miderex.models

import androidx.annotation.Keep
import app.annotations.FieldAlias
import dumo.com.digitalbank.beans.ProductImages

/**
 * Keep stops code shrinking from removing or renaming this class, so its property names survive
 * minification.
 */
@Keep
data class FastTrackBanners(

    @FieldAlias("id")
    var id: Int = 0,

    @FieldAlias("title")
    var title: String = "",

    @FieldAlias("description")
    var description: String = "",

    @FieldAlias("images")
    var images: ProductImages = ProductImages(),

    @FieldAlias("is_removeable")
    var isRemoveable: Boolean = false,

    @FieldAlias("order")
    var order: Int = 0,

    @FieldAlias("action_type")
    var actionType: String = "",

    @FieldAlias("call_to_action")
    var callToAction: CallToAction = CallToAction()
) {
    @Keep
    data class CallToAction(
        @FieldAlias("time_flag")
        var timeFlag: Boolean = false,

        @FieldAlias("expire_in_timestamp")
        var expireInTimestamp: Long = 0,

        @FieldAlias("action_id")
        var actionId: Int = 0,

        @FieldAlias("action_data")
        var actionData: ActionData = ActionData()
    ) {
        /**
         * description is typed Any? and defaults to a bare Any() rather than null, so readers must
         * check its runtime type before use.
         */
        @Keep
        data class ActionData(
            @FieldAlias("title")
            var title: String = "",

            @FieldAlias("description")
            var description: Any? = Any()
        )
    }
}
