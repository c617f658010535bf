/*
 * Opens GB_ChatActivity for one row of UserAdapter, passing the name as "username" and the image
 * resource as "dp", and then closes the list screen.
 */
package app.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Chat.GB_ChatActivity;

public class UserChatClickListener implements View.OnClickListener {
    public final UserAdapter adapter;
    public final int position;

    public UserChatClickListener(UserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GB_ChatActivity.class);
        intent.putExtra("username", adapter.names[position]);
        intent.putExtra("dp", adapter.images[position]);
        // The values are read from the adapter at click time. After the launch, adapter.context is
        // cast to Activity and finished, which throws ClassCastException for any other Context.
        adapter.intentLauncher.launch(intent);
        ((Activity) adapter.context).finish();
    }
}
