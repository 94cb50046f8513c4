/*
 * Fetches bot details for an avatar id from the saved state as soon as the view model is built,
 * and publishes each step as a UiState on LiveData. A reply whose status is "success" also feeds
 * the avatar-details and avatar-face streams. The save-result stream is written by the two error
 * callbacks. It is also exposed as a mutable field, so outside callers write to that same object.
 */
package dumo.com.digitalbank.avatarprofile.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ErrorBean
import app.repository.BotChatRepository
import app.repository.DoGetBotDetailLambda
import dumo.com.digitalbank.beans.GeneralResponseBean
import dumo.com.digitalbank.botchat.model.BotDetailResponse
import kotlinx.coroutines.launch
import ui.base.ApiResult
import ui.base.UiState

class AvatarProfileViewModel(
    savedStateHandle: SavedStateHandle,
    val botChatRepository: BotChatRepository,
):ViewModel() {

    private val _botDetailsResult = MutableLiveData<UiState<dumo.com.digitalbank.botchat.model.BotDetailResponse>>()
    val botDetailsResultLive: LiveData<UiState<dumo.com.digitalbank.botchat.model.BotDetailResponse>> = _botDetailsResult

    private val _avatarDetails = MutableLiveData<dumo.com.digitalbank.botchat.model.BotDetailResponse.AvatarDetails>()
    val avatarDetailsLive: LiveData<dumo.com.digitalbank.botchat.model.BotDetailResponse.AvatarDetails> = _avatarDetails

    private val _saveResult = MutableLiveData<UiState<GeneralResponseBean>>()
    val saveResultLive: LiveData<UiState<GeneralResponseBean>> = _saveResult
    // the state ActivateListener and the assign-points coroutine set while a superpower is unlocked
    @JvmField val saveResult: MutableLiveData<UiState<GeneralResponseBean>> = _saveResult

    // the answer to an unlocked superpower, handed over once the loading state is cleared
    val awardPointsLiveData = MutableLiveData<GeneralResponseBean>()

    private val _avatarFace = MutableLiveData("")
    val avatarFaceLive: LiveData<String> = _avatarFace

    /**
     * Read from the saved-state key "avatarId" and empty when absent; init sends the request with
     * the value set at construction, so a later change only affects later botDetails calls.
     */
    var avatarId = savedStateHandle.get<String>("avatarId") ?: ""

    init {
        botDetails()
    }

    fun botDetails(){
        // Each run starts with code 4 and the flag true. Once the repository answers, every branch
        // sets code 4 with the flag false.
        _botDetailsResult.value = UiState(4, null, null, null, true)
        viewModelScope.launch {
            when(val result = botChatRepository.fetch(DoGetBotDetailLambda(botChatRepository,avatarId))){
                is ApiResult.Success->{
                    _botDetailsResult.value = UiState(4, null, null, null, false)
                    val data = result.data
                    // Any other status leaves the avatar details and face at their previous
                    // values, yet the full reply is still posted below as code 1.
                    if (data.status == "success"){
                        _avatarDetails.value = data.data
                        // A null avatarFaces keeps the earlier face, which starts as an empty
                        // string.
                        data.data?.avatarFaces?.let { _avatarFace.value = it.face }
                    }
                    // The final state goes through the main looper 100 ms later, so observers get
                    // it as a separate, later value after the flag-false state.
                    Handler(Looper.getMainLooper()).postDelayed({
                        _botDetailsResult.value = UiState(1, result.data, null, null, false)
                    }, 100)
                }
                is ApiResult.Failure->{
                    val errorBean = result.error
                    _botDetailsResult.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed({
                        // Failures post code 2 with the error bean after only 1 ms.
                        _botDetailsResult.value = UiState(2, null, null, errorBean, false)
                    }, 1)
                }
                else->{
                    // Any other ApiResult case ends with code 3 and carries no data or error.
                    _botDetailsResult.value = UiState(4, null, null, null, false)
                    Handler(Looper.getMainLooper()).postDelayed({
                        _botDetailsResult.value = UiState(3, null, null, null, false)
                    }, 1)
                }
            }
        }
    }

    /** Unlocking failed with [error] from the server. */
    fun onError(error: ErrorBean) {
        _saveResult.value = UiState.error(error, true)
    }

    /** Unlocking got no answer (network error). */
    fun onErrorState() {
        _saveResult.value = UiState.error(false)
    }
}
