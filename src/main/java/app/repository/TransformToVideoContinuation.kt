package app.repository

internal suspend fun BotChatRepository.doTransformToVideo(prompt: String): Response<StartSubmitOrderResponse> {
    return api.convertTextToVideo(prompt)
}
