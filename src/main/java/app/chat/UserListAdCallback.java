package app.chat;

import c.g.b.b.a.r;

import com.KP97.GBWhats.Chat.GB_UserList;

/**
 * Overrides a() with an empty body. The user list argument is not kept.
 */
public class UserListAdCallback extends r.a_2 {
    public UserListAdCallback(GB_UserList gb_userList) {
    }

    @Override
    public void a() {
    }
}
