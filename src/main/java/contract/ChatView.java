package contract;

import android.view.View;

import dumo.com.digitalbank.chat.models.ChatResponseBean;
import dumo.com.digitalbank.chat.models.LatestChatMessageResponseBean;
import dumo.com.digitalbank.chat.models.SendMessageResponseBean;

public interface ChatView {
    void initViews();

    int getLayoutId();

    View getRootLayout();

    void showLoading();

    void hideLoading();

    void onNoInternet();

    void onSessionExpired();

    void onFailure(String message);

    void onError(String message);

    void onMessagesReceived(ChatResponseBean response);

    void onLatestMessagesReceived(LatestChatMessageResponseBean response);

    void onMessageSent(SendMessageResponseBean response);

    void onMediaSent(SendMessageResponseBean response);
}
