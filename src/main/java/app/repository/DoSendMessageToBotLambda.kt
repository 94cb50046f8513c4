/*
 * Sends one message text to the bot through the repository's API.
 */
package app.repository

class DoSendMessageToBotLambda(private val repository: BotChatRepository, private val message: String) {
    suspend operator fun invoke() =
        repository.api.sendBotMessage(message)
}
