/*
 * Singleton no-argument Kotlin function that builds a new ChatAdapter over an empty ArrayList on
 * each invoke; BotChatActivity hands it to a lazy delegate.
 */
package dumo.com.digitalbank.botchat;

import app.chat.ChatAdapter;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;

public final class AdapterSupplier extends Lambda implements Function0 {
    public static final AdapterSupplier INSTANCE = new AdapterSupplier();

    public AdapterSupplier() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ChatAdapter(new ArrayList<>());
    }
}
