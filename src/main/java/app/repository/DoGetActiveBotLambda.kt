/*
 * Fetches the active bots through the repository's API and returns its result directly.
 */
package app.repository

class DoGetActiveBotLambda(private val repository: BotChatRepository) {
    suspend operator fun invoke() =
        repository.api.getActiveBots()
}
