/*
 * Assigns a chosen superpower to the current avatar through the bot-chat repository and reports
 * the outcome. The class is a suspend lambda whose invoke only forwards to the
 * assignPointsCoroutine extension, ignoring its scope and completion argument. The extension makes
 * the request, resets saveResult in every outcome and defers the follow-up delivery to the main
 * looper.
 */
package app.avatar.coroutine

import android.os.Handler
import android.os.Looper
import app.repository.DoAssignPowerLambda
import dumo.com.digitalbank.avatarprofile.viewmodel.AvatarProfileViewModel
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.botchat.model.BotDetailResponse
import ui.base.ApiResult
import ui.base.UiState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The coroutine block ActivateListener launches on the view model's scope: assigns [superpower] to the avatar. */
class AssignPointsCoroutine(
    private val viewModel: AvatarProfileViewModel,
    private val superpower: BotDetailResponse.AvatarDetails.Superpower,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.assignPointsCoroutine(superpower)
}

/**
 * Body of the coroutine launched by [AvatarProfileViewModel.assignPoints].
 */
internal suspend fun AvatarProfileViewModel.assignPointsCoroutine(
    superpower: BotDetailResponse.AvatarDetails.Superpower
) {
    // The power index is sent as a string, and safeApiCall returns the outcome as an ApiResult
    // that is matched below.
    when (val response = botChatRepository.safeApiCall {
        DoAssignPowerLambda(
            botChatRepository,
            avatarId,
            superpower.index.toString()
        )()
    }) {
        is ApiResult.Success -> {
            saveResult.value = UiState(4, null, null, null, false)
            // Details are refreshed only when the server reports status "success", but the award
            // payload below is posted in either case.
            if ((response.data as GeneralResponseBean).status == "success") {
                botDetails()
            }
            // The 100 ms delay puts the award update in a later main-thread message, after the
            // saveResult change above has been made.
            Handler(Looper.getMainLooper()).postDelayed({
                awardPointsLiveData.postValue(response.data)
            }, 100)
        }

        is ApiResult.Failure -> {
            saveResult.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                onError(response.error)
            }, 1)
        }

        else -> {
            saveResult.value = UiState(4, null, null, null, false)
            Handler(Looper.getMainLooper()).postDelayed({
                onErrorState()
            }, 1)
        }
    }
}
