package app.chat;

import com.google.android.gms.ads.VideoController;

import com.KP97.GBWhats.Chat.Chat_act;

/**
 * Overrides onVideoEnd() with an empty body. The chat activity argument is not kept.
 */
public class ChatAdCallback extends VideoController.VideoLifecycleCallbacks {

    public ChatAdCallback(Chat_act chat_act) {
    }

    @Override
    public void onVideoEnd() {
    }
}
