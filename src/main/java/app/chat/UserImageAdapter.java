/*
 * Shows one gb_card_user_images row for each drawable id in imageIds. Each bound row gets a
 * UserImageClickListener holding this adapter and the row's position. A tap on the row opens the
 * description screen for that image and closes the current one.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.KP97.GBWhats.R;

import app.util.IntentLauncher;

public class UserImageAdapter extends RecyclerView.Adapter {
    /**
     * UserImageClickListener uses this to build its intent and casts it to Activity to finish the
     * screen, so it must be an Activity.
     */
    public Context context;
    public int[] imageIds;
    public IntentLauncher intentLauncher;

    public UserImageAdapter(Context context, int[] imageIds, IntentLauncher intentLauncher) {
        this.context = context;
        this.imageIds = imageIds;
        this.intentLauncher = intentLauncher;
    }

    @Override
    public int getItemCount() {
        // The count is the array length, so an empty array shows no rows.
        return imageIds.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns UserImageViewHolder.
        UserImageViewHolder holder = (UserImageViewHolder) viewHolder;
        holder.userImage.setImageResource(imageIds[i]);
        // A new click handler is set on every bind, so a reused holder reports its current position
        // rather than the one it was created with.
        holder.itemView.setOnClickListener(new UserImageClickListener(this, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new UserImageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gb_card_user_images, viewGroup, false));
    }

    public class UserImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView userImage;

        public UserImageViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.img_user);
        }
    }
}
