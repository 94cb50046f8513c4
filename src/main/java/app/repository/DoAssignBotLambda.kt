/*
 * Assigns a bot avatar by sending the Int bot id to the API as text.
 */
package app.repository

class DoAssignBotLambda(private val repository: BotChatRepository, private val botId: Int) {
    suspend operator fun invoke() =
        repository.api.assignBotAvatar(botId.toString())
}
