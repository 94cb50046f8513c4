/*
 * Holds the state for a bot list screen as pairs of LiveData fields, each read-only field being
 * the same object as the MutableLiveData before it. It starts loading the list as soon as it is
 * created by launching GetBotListCoroutine in the view model scope.
 */
package dumo.com.digitalbank.fenvozo.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import fenvozo.GetBotListCoroutine;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.fenvozo.model.BotListResponse;

import ui.base.UiState;

import androidx.lifecycle.ViewModelKt;

import app.repository.BotChatRepository;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

public final class FenvoZoViewModel extends ViewModel {

    public final BotChatRepository repository;
    // Bot list Observers
    public final MutableLiveData<UiState<BotListResponse>> botListState =
            new MutableLiveData<>();
    public final LiveData<UiState<BotListResponse>> botListLiveData = botListState;
    // Bot avatars Observers
    public final MutableLiveData<ArrayList<BotListResponse.BotAvatar>> botAvatarsState =
            new MutableLiveData<>();
    public final LiveData<ArrayList<BotListResponse.BotAvatar>> botAvatarsLiveData = botAvatarsState;

    public final MutableLiveData<UiState<GeneralResponseBean>> updateState = new MutableLiveData<>();
    public final LiveData<UiState<GeneralResponseBean>> updateStateLiveData = updateState;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);

    public FenvoZoViewModel(BotChatRepository botChatRepository) {
        super();

        // Throws at once if the repository is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(botChatRepository, "botChatRepository");
        repository = botChatRepository;
        loadingState.setValue(false);

        // Launched from the constructor, so the coroutine runs once per view model instance and is
        // cancelled with viewModelScope when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new GetBotListCoroutine(this, null));
    }
}
