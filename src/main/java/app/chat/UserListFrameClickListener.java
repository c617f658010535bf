package app.chat;

import android.view.View;

import com.KP97.GBWhats.Chat.GB_UserList;

// Swallows clicks on the media frame of the native ad.
public class UserListFrameClickListener implements View.OnClickListener {
    public UserListFrameClickListener(GB_UserList gb_userList) {
    }

    /**
     * The empty body is enough, because having any listener makes the frame consume the tap.
     */
    @Override
    public void onClick(View v) {
    }
}
