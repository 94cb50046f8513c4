/*
 * Fetches the bot list through the repository's API and returns whatever it gives.
 */
package app.repository

class DoGetBotListLambda(private val repository: BotChatRepository) {
    suspend operator fun invoke() =
        repository.api.getBotList()
}
