/*
 * Models a reward-text reply as nested data classes. Every property has a default, so a
 * no-argument instance exists and absent parts stay empty, never null.
 */
package dumo.com.digitalbank.referral.models

import androidx.annotation.Keep
import dumo.com.digitalbank.beans.Meta
import app.annotations.FieldAlias

@Keep
data class RewardTextResponse(
    @FieldAlias("data")
    var `data`: Data = Data(),
    @FieldAlias("message")
    var message: String = "",
    @FieldAlias("meta")
    var meta: Meta = Meta(),
    @FieldAlias("status")
    var status: String = ""
) {
    @Keep
    data class Data(
        @FieldAlias("reward")
        var reward: Reward = Reward(),
        @FieldAlias("reward_text")
        var reward_text: String = ""
    ) {
        /**
         * Here amount carries the alias "reward", so its alias, not its property name, labels it.
         */
        @Keep
        data class Reward(
            @FieldAlias("reward")
            var amount: String = "",
            @FieldAlias("type")
            var type: String = ""
        )
    }
}
