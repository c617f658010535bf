/*
 * Opens GB_DescriptionActivity for one image from UserImageAdapter, passing the drawable id as
 * "user_image" and the row index as "pos", and then closes the current screen.
 */
package app.chat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.KP97.GBWhats.Chat.GB_DescriptionActivity;

public class UserImageClickListener implements View.OnClickListener {
    public final UserImageAdapter adapter;
    public final int position;

    public UserImageClickListener(UserImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, GB_DescriptionActivity.class);
        intent.putExtra("user_image", adapter.imageIds[position]);
        intent.putExtra("pos", position);
        // The next line casts adapter.context to Activity to finish it, so a non-Activity context
        // throws ClassCastException after the launch.
        adapter.intentLauncher.launch(intent);
        ((Activity) adapter.context).finish();
    }
}
