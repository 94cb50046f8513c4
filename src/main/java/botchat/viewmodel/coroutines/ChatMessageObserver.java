package botchat.viewmodel.coroutines;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

import java.util.ArrayList;

import dumo.com.digitalbank.botchat.model.ChatItemResponse;
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel;

/** Appends each message written to the user's conversation node to the chat list. */
public final class ChatMessageObserver implements ChildEventListener {
    public final BotChatViewModel viewModel;

    public ChatMessageObserver(BotChatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
        ChatItemResponse item = snapshot.getValue(ChatItemResponse.class);
        if (item == null) {
            return;
        }
        if (item.getAvatarUrl() == null || item.getAvatarUrl().isEmpty()) {
            item.setAvatarUrl(viewModel.pendingText);
        }
        ArrayList<ChatItemResponse> current = viewModel.chatItemsState.getValue();
        ArrayList<ChatItemResponse> items = current == null ? new ArrayList<>() : new ArrayList<>(current);
        items.add(item);
        viewModel.chatItemsState.setValue(items);
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
    }

    @Override
    public void onCancelled(DatabaseError error) {
    }
}
