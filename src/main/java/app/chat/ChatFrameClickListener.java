package app.chat;

import android.view.View;

import com.KP97.GBWhats.Chat.Chat_act;

// Swallows clicks on the media frame of the native ad.
public class ChatFrameClickListener implements View.OnClickListener {
    public ChatFrameClickListener(Chat_act chat_act) {
    }

    /**
     * The empty body is enough, because having any listener makes the frame consume the tap.
     */
    @Override
    public void onClick(View v) {
    }
}
