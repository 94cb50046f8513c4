package ads;

import dumo.com.digitalbank.botchat.BotChatActivity;

/** Hilt members injector of BotChatActivity (implemented by the activity component). */
public interface AdsInjector {
    void inject(BotChatActivity activity);
}
