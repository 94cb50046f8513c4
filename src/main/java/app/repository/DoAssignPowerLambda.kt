/*
 * Calls the API's bot power assignment, passing the bot id and power id unchanged.
 */
package app.repository

class DoAssignPowerLambda(private val repository: BotChatRepository, private val botId: String, private val powerId: String) {
    suspend operator fun invoke() =
        repository.api.assignBotPower(botId, powerId)
}
