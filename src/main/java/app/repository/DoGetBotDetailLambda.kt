/*
 * Requests the avatar details for one bot id from the repository's API.
 */
package app.repository

class DoGetBotDetailLambda(private val repository: BotChatRepository, private val botId: String) {
    suspend operator fun invoke() =
        repository.api.getBotAvatarDetails(botId)
}
