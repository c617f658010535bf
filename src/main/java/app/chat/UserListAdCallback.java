package app.chat;

import com.google.android.gms.ads.VideoController;

import com.KP97.GBWhats.Chat.GB_UserList;

/**
 * Overrides onVideoEnd() with an empty body. The user list argument is not kept.
 */
public class UserListAdCallback extends VideoController.VideoLifecycleCallbacks {
    public UserListAdCallback(GB_UserList gb_userList) {
    }

    @Override
    public void onVideoEnd() {
    }
}
