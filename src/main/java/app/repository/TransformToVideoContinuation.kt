/*
 * Passes a text prompt to the api's text-to-video conversion call and returns its response.
 */
package app.repository

import dumo.com.digitalbank.botchat.model.ChatTransformToVideoResponse

internal suspend fun BotChatRepository.doTransformToVideo(prompt: String): ChatTransformToVideoResponse {
    return api.convertTextToVideo(prompt)
}
