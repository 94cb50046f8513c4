/*
 * Fetches the bot avatar image through the repository's API and returns it unchanged.
 */
package app.repository

class DoGetBotAvatarLambda(private val repository: BotChatRepository) {
    suspend operator fun invoke() =
        repository.api.getBotAvatarImage()
}
