package app.chat;

import c.g.b.b.a.r;

import com.KP97.GBWhats.Chat.Chat_act;

/**
 * Overrides a() with an empty body. The chat activity argument is not kept.
 */
public class ChatAdCallback extends r.a_2 {

    public ChatAdCallback(Chat_act chat_act) {
    }

    @Override
    public void a() {
    }
}
