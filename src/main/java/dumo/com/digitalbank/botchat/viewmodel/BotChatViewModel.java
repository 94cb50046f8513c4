package dumo.com.digitalbank.botchat.viewmodel;

import aj.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import da.ChatObserver;
import da.ChatSession;
import da.ChatSessionAdapter;
import da.ConversationStore;
import da.StoreProvider;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.botchat.model.BotAvatarResponse;
import dumo.com.digitalbank.botchat.model.ChatItemResponse;
import dumo.com.digitalbank.botchat.model.ChatTransformToVideoResponse;
import dumo.com.digitalbank.helper.Controller;

import ui.base.UiState;

import app.repository.BotChatRepository;

import ia.ChatObserverAction;
import ia.ChatStreamAction;

import botchat.viewmodel.coroutines.ChatAvatarObserver;
import botchat.viewmodel.coroutines.ChatMessageObserver;
import botchat.viewmodel.coroutines.GetBotAvatarContinuation;

import g7.ViewModelScopes;

import ph.CoroutineLauncher;

import java.util.ArrayList;

public final class BotChatViewModel extends ViewModel {

    public final BotChatRepository repository;

    // avatar Observers
    public final MutableLiveData<UiState<BotAvatarResponse>> avatarState = new MutableLiveData<>();
    public final MutableLiveData<UiState<GeneralResponseBean>> generalState = new MutableLiveData<>();
    public final LiveData<UiState<GeneralResponseBean>> generalStateLiveData = generalState;
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    public final MutableLiveData<UiState<GeneralResponseBean>> updateState = new MutableLiveData<>();
    public final LiveData<UiState<GeneralResponseBean>> updateStateLiveData = updateState;
    // video Observers
    public final MutableLiveData<UiState<ChatTransformToVideoResponse>> videoState =
            new MutableLiveData<>();
    public final LiveData<UiState<ChatTransformToVideoResponse>> videoStateLiveData = videoState;
    // chat Observers
    public final MutableLiveData<ArrayList<ChatItemResponse>> chatItemsState =
            new MutableLiveData<>(new ArrayList<>());
    public final LiveData<ArrayList<ChatItemResponse>> chatItemsLiveData = chatItemsState;

    // data
    public MutableLiveData<String> userIdState = new MutableLiveData<>("");
    public MutableLiveData<String> balanceState = new MutableLiveData<>("");
    public String avatarId = "";
    public String pendingText = "";

    public ConversationStore conversationStore;
    public ChatSession chatSession;
    public ChatObserver currentObserver;

    public boolean isSubscribed;

    public BotChatViewModel(SavedStateHandle savedStateHandle, BotChatRepository botChatRepository) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(botChatRepository, "botChatRepository");
        this.repository = botChatRepository;

        this.conversationStore = StoreProvider.getInstance().getReference().child("conversation");

        LoginDataBean loginDataBean = Controller.getInstance().getLoginData();
        Integer userId = (loginDataBean != null) ? Integer.valueOf(loginDataBean.getUserId()) : null;
        LoginDataBean loginDataBean2 = Controller.getInstance().getLoginData();
        Integer balance = (loginDataBean2 != null) ? Integer.valueOf(loginDataBean2.getCurrentBalance()) : null;

        balanceState.k(String.valueOf(balance));

        String id = (String) savedStateHandle.a.get("avatarId");
        String avatarId = id != null ? id : "";
        this.avatarId = avatarId;

        this.chatSession = this.conversationStore.child(String.valueOf(userId));

        CoroutineLauncher.launch(ViewModelScopes.getViewModelScope(this), null, 0,
                new GetBotAvatarContinuation(this, null), 3, null);
    }

    public static final void resubscribe(BotChatViewModel botChatViewModel) {
        // Unsubscribe if needed
        if (botChatViewModel.currentObserver != null) {
            botChatViewModel.chatSession.removeRegistration(
                    new ChatObserverAction(botChatViewModel.chatSession.repo, botChatViewModel.currentObserver, botChatViewModel.chatSession.getSpec()));
        }

        // Create & subscribe new observer
        ChatObserver observer = new ChatMessageObserver(botChatViewModel);

        botChatViewModel.chatSession.addRegistration(
                new ChatObserverAction(botChatViewModel.chatSession.repo, observer, botChatViewModel.chatSession.getSpec()));
        // Store for future unsubscription
        botChatViewModel.currentObserver = observer;

        ChatSession session = botChatViewModel.chatSession;
        botChatViewModel.chatSession.addRegistration(
                new ChatStreamAction(session.repo, new ChatSessionAdapter(session,
                        new ChatAvatarObserver(botChatViewModel)), session.getSpec()));
    }

    @Override
    public void onCleared() {
        if (currentObserver != null) {
            ChatSession session = chatSession;
            ChatObserver observer = currentObserver;
            session.removeRegistration(new ChatObserverAction(session.repo, observer, session.getSpec()));
        }
    }

}
