package botchat.viewmodel.coroutines;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import dumo.com.digitalbank.botchat.model.ChatItemResponse;
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel;

/** One read of the conversation once subscribed: gives the loaded messages the bot's avatar. */
public final class ChatAvatarObserver implements ValueEventListener {
    public final BotChatViewModel viewModel;

    public ChatAvatarObserver(BotChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        viewModel.isSubscribed = true;
        ArrayList<ChatItemResponse> current = viewModel.chatItemsState.getValue();
        ArrayList<ChatItemResponse> items = current == null ? new ArrayList<>() : new ArrayList<>(current);
        for (ChatItemResponse item : items) {
            if (item.getAvatarUrl() == null || item.getAvatarUrl().isEmpty()) {
                item.setAvatarUrl(viewModel.pendingText);
            }
        }
        viewModel.chatItemsState.setValue(items);
    }

    @Override
    public void onCancelled(DatabaseError error) {
        viewModel.isSubscribed = false;
    }
}
