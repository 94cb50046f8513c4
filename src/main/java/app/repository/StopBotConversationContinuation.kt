package app.repository

internal suspend fun BotChatRepository.doStopBotConversation(): Response<SubmitResponse> {
    val param = Any()
    return api.refreshBotConversation(param)
}
