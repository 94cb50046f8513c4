/*
 * Holds the state for a bot chat screen as LiveData streams that the screen can observe, plus a
 * Firebase Realtime Database query for the current user's conversation. The constructor reads the
 * avatar id from saved state and the user id and balance from the login data held by Controller.
 * It then points chatSession at the conversation child keyed by that user id and starts
 * GetBotAvatarContinuation in the view model scope. resubscribe attaches listeners to chatSession
 * and records the child listener in currentObserver, which onCleared detaches when the view model
 * is destroyed.
 */
package dumo.com.digitalbank.botchat.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import dumo.com.digitalbank.beans.GeneralResponseBean;
import dumo.com.digitalbank.beans.LoginDataBean;
import dumo.com.digitalbank.botchat.model.BotAvatarResponse;
import dumo.com.digitalbank.botchat.model.ChatItemResponse;
import dumo.com.digitalbank.botchat.model.ChatTransformToVideoResponse;
import dumo.com.digitalbank.helper.Controller;

import ui.base.UiState;

import app.repository.BotChatRepository;


import botchat.viewmodel.coroutines.ChatAvatarObserver;
import botchat.viewmodel.coroutines.ChatMessageObserver;
import botchat.viewmodel.coroutines.GetBotAvatarContinuation;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;

import java.util.ArrayList;

public final class BotChatViewModel extends ViewModel {

    public final BotChatRepository repository;

    // avatar Observers
    public final MutableLiveData<UiState<BotAvatarResponse>> avatarState = new MutableLiveData<>();
    public final MutableLiveData<UiState<GeneralResponseBean>> generalState = new MutableLiveData<>();
    /**
     * Each read-only LiveData field is the same object as the MutableLiveData just before it, so a
     * value set through the mutable field reaches observers of the read-only one.
     */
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

    public DatabaseReference conversationStore;
    public Query chatSession;
    public ChildEventListener currentObserver;

    public boolean isSubscribed;

    public BotChatViewModel(SavedStateHandle savedStateHandle, BotChatRepository botChatRepository) {
        super();
        // Either call throws at once if its argument is null, before any field is assigned.
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Intrinsics.checkNotNullParameter(botChatRepository, "botChatRepository");
        this.repository = botChatRepository;

        this.conversationStore = FirebaseDatabase.getInstance().getReference().child("conversation");

        LoginDataBean loginDataBean = Controller.getInstance().getLoginData();
        // When Controller holds no login data, userId and balance both stay null.
        Integer userId = (loginDataBean != null) ? Integer.valueOf(loginDataBean.getUserId()) : null;
        LoginDataBean loginDataBean2 = Controller.getInstance().getLoginData();
        Integer balance = (loginDataBean2 != null) ? Integer.valueOf(loginDataBean2.getCurrentBalance()) : null;

        balanceState.setValue(String.valueOf(balance));

        // A missing avatarId entry in the saved state becomes an empty string, so avatarId is not
        // null after construction.
        String id = (String) savedStateHandle.get("avatarId");
        String avatarId = id != null ? id : "";
        this.avatarId = avatarId;

        // chatSession is the conversation child keyed by the user id, so each listener added in
        // resubscribe watches only that user's node.
        this.chatSession = this.conversationStore.child(String.valueOf(userId));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new GetBotAvatarContinuation(this, null));
    }

    /**
     * Swaps the chat listener. The one recorded in currentObserver is removed first, so repeated
     * calls keep a single ChatMessageObserver on chatSession; without that step each call would
     * add another listener and each new child would be delivered again for every extra listener.
     */
    public static final void resubscribe(BotChatViewModel botChatViewModel) {
        // Unsubscribe if needed
        if (botChatViewModel.currentObserver != null) {
            botChatViewModel.chatSession.removeEventListener(botChatViewModel.currentObserver);
        }

        // Create & subscribe new observer
        ChildEventListener observer = new ChatMessageObserver(botChatViewModel);

        // A Firebase child listener is called first for each child already under the node and then
        // for each child added later.
        botChatViewModel.chatSession.addChildEventListener(observer);
        // Store for future unsubscription
        botChatViewModel.currentObserver = observer;

        Query session = botChatViewModel.chatSession;
        // Unlike the child listener, a single-value listener fires once with the node's current
        // data and is then dropped by Firebase, so it needs no entry in currentObserver.
        botChatViewModel.chatSession.addListenerForSingleValueEvent(
                new ChatAvatarObserver(botChatViewModel));
    }

    @Override
    public void onCleared() {
        // Detaches the recorded listener so the database stops calling into this view model after
        // it is cleared; if resubscribe never ran there is nothing to remove.
        if (currentObserver != null) {
            Query session = chatSession;
            ChildEventListener observer = currentObserver;
            session.removeEventListener(observer);
        }
    }

}
