package dumo.com.digitalbank.chat;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import app.binding.AvatarProfileBinding;
import app.binding.BotChatBindingBase;
import app.binding.ChatMediaItemBinding;
import app.binding.FenvoZoBinding;
import app.dashboard.clicks.HelpFragment;
import dumo.com.digitalbank.Backend;
import dumo.com.digitalbank.R;
import dumo.com.digitalbank.Screens;
import dumo.com.digitalbank.avatarprofile.AvatarProfileActivity;
import dumo.com.digitalbank.botchat.BotChatActivity;
import dumo.com.digitalbank.botchat.PlayVideoActivity;
import dumo.com.digitalbank.botchat.model.ChatItemResponse;
import dumo.com.digitalbank.botchat.viewmodel.BotChatViewModel;
import dumo.com.digitalbank.chat.models.ChatResponseBean;
import dumo.com.digitalbank.dashboard.MainActivity;
import dumo.com.digitalbank.fenvozo.ActivityFenvoZo;
import dumo.com.digitalbank.miderex.MideRexFragment;
import dumo.com.digitalbank.signin.LoginActivity;

import static dumo.com.digitalbank.Screens.laidOut;
import static dumo.com.digitalbank.Screens.open;
import static dumo.com.digitalbank.Screens.row;
import static dumo.com.digitalbank.Screens.scrolledTo;
import static dumo.com.digitalbank.Screens.shows;
import static dumo.com.digitalbank.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {
    private static int ids = 7000;

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Test
    public void supportChatPagesSendsTextAndPhotosAndPicksUpTheAdminsAnswer() throws Exception {
        JsonObject user = child(120);
        ChatActivity chat = openSupportChat(user);
        // the newest ten of the twelve welcome messages, oldest first; more are paged from next_page_url
        waitFor(() -> chat.getMessages().size() == 10);
        assertEquals("We are here to help.", chat.getMessages().get(9).getMessage());
        assertEquals("api/v1/message/messages.json?page=2", chat.getChatResponse().getNext_page_url());
        // scrolling the conversation up to its first message fetches the older page: all twelve welcome messages
        RecyclerView list = chat.findViewById(R.id.recyclerViewList);
        Screens.laidOut(list);
        list.scrollBy(0, -list.computeVerticalScrollRange());
        waitFor(() -> chat.getMessages().size() == 12);
        assertEquals("Hi! This is the Digital Bank help desk.", chat.getMessages().get(0).getMessage());
        assertEquals("We are here to help.", chat.getMessages().get(11).getMessage());

        // the admin answered meanwhile; sending a message fetches everything after the newest one shown
        JsonObject admin = new JsonObject();
        admin.addProperty("message_id", "100013");
        admin.addProperty("type", "text");
        admin.addProperty("message", "Hello from the admin");
        admin.addProperty("is_user", false);
        admin.addProperty("is_admin", true);
        user.getAsJsonArray("support_chat").add(admin);
        Screens.type(chat, R.id.sendMessageEditText, "My prize did not arrive");
        Screens.tap(scrolledTo(chat.findViewById(R.id.sendMessage)));
        waitFor(() -> chat.getMessages().size() == 14);
        assertEquals("Hello from the admin", chat.getMessages().get(12).getMessage());
        assertEquals("My prize did not arrive", last(chat).getMessage());

        // a photo from the camera, then one from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.tap(scrolledTo(chat.findViewById(R.id.sendImage)));
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker instanceof BottomSheetDialog && picker.isShowing());
        waitFor(() -> laidOut(picker));
        Screens.tap(picker.findViewById(R.id.textViewCamera));
        Intent capture = shadowOf(chat).getNextStartedActivity();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
        // the camera app writes its photo to the output the app hands it
        try (OutputStream out = chat.getContentResolver().openOutputStream(capture.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(chat).receiveResult(capture, Activity.RESULT_OK, null);
        waitFor(() -> "image".equals(last(chat).getType()));

        Screens.tap(scrolledTo(chat.findViewById(R.id.sendImage)));
        waitFor(() -> laidOut(ShadowDialog.getLatestDialog()));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.textViewGallery));
        Intent chooser = shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        File photo = File.createTempFile("dog", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        int shown = chat.getMessages().size();
        shadowOf(chat).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> chat.getMessages().size() > shown);
        assertTrue(last(chat).getMessage().startsWith("https://media.example/chat/"));
    }

    @Test
    public void anEmptySupportMessageIsNotSent() throws Exception {
        ChatActivity chat = openSupportChat(child(120));
        waitFor(() -> chat.getMessages().size() == 10);
        Screens.tap(scrolledTo(chat.findViewById(R.id.sendMessage)));
        waitFor(() -> shows(chat, "Please add message"));
        assertEquals(10, chat.getMessages().size());
    }

    @Test
    public void aChildPicksABotAndItsChatOpens() throws Exception {
        JsonObject user = child(120);
        ActivityFenvoZo picker = openBotPicker(user);
        FenvoZoBinding binding = (FenvoZoBinding) picker.getBinding();
        Screens.tap(binding.avatarImage);
        waitFor(() -> binding.lessonsPager.getCurrentItem() == 1);
        Screens.tap(binding.contentLayout);
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(BotChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("avatarId"));
        assertEquals(2, user.get("bot_avatar").getAsInt());
    }

    @Test
    public void aBotsProfileUnlocksASuperpowerForItsPoints() throws Exception {
        JsonObject user = child(120);
        BotChatActivity chat = openBotChat(user);
        AvatarProfileActivity profile = openProfile(chat);
        RecyclerView powers = ((AvatarProfileBinding) profile.getBinding()).recyclerViewItems;
        waitFor(() -> powers.getChildCount() == 2 && shows(profile, "Goal tracker"));
        Screens.tap(row(powers, 1));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        waitFor(() -> laidOut(confirm));
        Screens.tap(confirm.findViewById(R.id.buttonComponent));
        waitFor(() -> user.has("bot_powers"));
        assertEquals(70, user.getAsJsonObject("profile").get("current_balance").getAsInt());
        waitFor(() -> powers.getChildCount() == 2 && powers.getChildAt(1).getAlpha() == 1f);
    }

    @Test
    public void aSuperpowerCostingMoreThanTheBalanceIsRefused() throws Exception {
        JsonObject user = child(20);
        AvatarProfileActivity profile = openProfile(openBotChat(user));
        RecyclerView powers = ((AvatarProfileBinding) profile.getBinding()).recyclerViewItems;
        waitFor(() -> powers.getChildCount() == 2);
        Screens.tap(row(powers, 1));
        waitFor(() -> laidOut(ShadowDialog.getLatestDialog()));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.buttonComponent));
        waitFor(() -> shows(profile, "You need 50 points to unlock Goal tracker"));
        assertEquals(20, user.getAsJsonObject("profile").get("current_balance").getAsInt());
        assertFalse(user.has("bot_powers"));
    }

    @Test
    public void theBotAnswersLiveTurnsAnAnswerIntoAVideoAndEndsTheConversation() throws Exception {
        JsonObject user = child(120);
        BotChatActivity chat = openBotChat(user);
        BotChatBindingBase binding = (BotChatBindingBase) chat.getBinding();
        binding.etMessage.setText("How do I save money?");
        Screens.tap(binding.ivMic);
        RecyclerView list = binding.recyclerViewChat;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Put a little aside every week: small savings grow into big ones.", item(chat, 1).getContent());
        assertEquals("user", item(chat, 0).getRole());

        // the answer becomes a video, which then plays
        ChatMediaItemBinding answer = DataBindingUtil.getBinding(row(list, 1));
        Screens.tap(answer.videoLayout);
        waitFor(() -> item(chat, 1).getUrl() != null && !item(chat, 1).getUrl().isEmpty());
        waitFor(() -> chat.requestPosition == -1);
        ChatMediaItemBinding ready = DataBindingUtil.getBinding(row(list, 1));
        Screens.tap(ready.videoLayout);
        Intent play = shadowOf(chat).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertTrue(play.getStringExtra("VideoId").endsWith(".mp4"));

        // ending the conversation clears it and closes the chat
        Screens.tap(binding.ivAttach);
        waitFor(chat::isFinishing);
        assertNull(stored("conversation/" + user.getAsJsonObject("profile").get("user_id").getAsString()));
    }

    @Test
    public void theGeneratedVideoPlays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("VideoId", "https://media.example/bot-videos/video7.mp4");
        PlayVideoActivity video = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        assertNotNull(video.player);
        assertEquals("https://media.example/bot-videos/video7.mp4",
                video.player.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(video.player.getPlayWhenReady());
        Screens.tap(video.headerBinding.imageViewGoBack);
        assertTrue(video.isFinishing());
    }

    // ---- steps

    private static JsonObject child(int balance) throws Exception {
        String name = Screens.addUser("chat", "secret44", "");
        JsonObject user = Backend.server().user(name);
        JsonObject profile = user.getAsJsonObject("profile");
        int id;
        synchronized (ChatBotTest.class) {
            id = ++ids;
        }
        profile.addProperty("id", id);
        profile.addProperty("user_id", id);
        profile.addProperty("current_balance", balance);
        profile.addProperty("current_point", String.valueOf(balance));
        return user;
    }

    private static MainActivity signIn(JsonObject user) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.editTextUserName)).setText(user.getAsJsonObject("profile").get("user_name").getAsString());
        ((EditText) login.findViewById(R.id.editTextPassword)).setText("secret44");
        Screens.tap(login.findViewById(R.id.buttonComponent));
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        waitFor(() -> page(main) != null);
        return main;
    }

    private static Fragment page(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.frame_container);
    }

    /** Drawer, Help, "chat with us". */
    private static ChatActivity openSupportChat(JsonObject user) throws Exception {
        MainActivity main = signIn(user);
        Screens.openDrawer(main);
        Screens.tap(main.findViewById(R.id.llHelp));
        waitFor(() -> page(main) instanceof HelpFragment);
        Screens.tap(page(main).getView().findViewById(R.id.makeChat));
        return open(main, ChatActivity.class);
    }

    /** The dashboard's chat button: with no bot of one's own, the bot picker. */
    private static ActivityFenvoZo openBotPicker(JsonObject user) throws Exception {
        MainActivity main = signIn(user);
        waitFor(() -> page(main) instanceof MideRexFragment);
        Screens.tap(((MideRexFragment) page(main)).getBinding().buttonComponentChat);
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityFenvoZo picker = open(main, ActivityFenvoZo.class);
        waitFor(() -> ((FenvoZoBinding) picker.getBinding()).lessonsPager.getAdapter().getItemCount() == 2);
        return picker;
    }

    /** Picks the first bot and opens its chat. */
    private static BotChatActivity openBotChat(JsonObject user) throws Exception {
        ActivityFenvoZo picker = openBotPicker(user);
        Screens.tap(((FenvoZoBinding) picker.getBinding()).contentLayout);
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        BotChatActivity chat = open(picker, BotChatActivity.class);
        waitFor(() -> ((BotChatViewModel) chat.getViewModel()).currentObserver != null);
        return chat;
    }

    /** The chat's title opens the bot's profile. */
    private static AvatarProfileActivity openProfile(BotChatActivity chat) {
        Screens.tap(((BotChatBindingBase) chat.getBinding()).txtTitle);
        return open(chat, AvatarProfileActivity.class);
    }

    private static ChatResponseBean.Data last(ChatActivity chat) {
        return chat.getMessages().get(chat.getMessages().size() - 1);
    }

    private static ChatItemResponse item(BotChatActivity chat, int position) {
        return chat.getChatAdapter().items.get(position);
    }

    private static Object stored(String path) throws Exception {
        AtomicReference<Object> value = new AtomicReference<>("unread");
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot.getValue());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitFor(() -> !"unread".equals(value.get()));
        return value.get();
    }
}
