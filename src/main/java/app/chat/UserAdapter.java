/*
 * Lists users in a RecyclerView from two parallel arrays, names and images, with one gb_card_users
 * row per index. Each bound row gets a UserChatClickListener holding this adapter and the row's
 * position. That listener reads the arrays again when the row is tapped.
 */
package app.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.KP97.GBWhats.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.util.IntentLauncher;

public class UserAdapter extends RecyclerView.Adapter {
    /**
     * UserChatClickListener uses this to build its intent and casts it to Activity to finish the
     * screen, so it must be an Activity.
     */
    public Context context;
    public int[] images;
    /**
     * Its length sets the item count, so images must be at least as long: with 5 names and 4
     * images, binding position 4 throws ArrayIndexOutOfBoundsException.
     */
    public String[] names;
    public IntentLauncher intentLauncher;


    public UserAdapter(Context context, String[] names, int[] images, IntentLauncher intentLauncher) {
        this.context = context;
        this.names = names;
        this.images = images;
        this.intentLauncher = intentLauncher;
    }


    @Override
    public int getItemCount() {
        return names.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {

        // The cast holds because onCreateViewHolder only ever returns UserViewHolder.
        UserViewHolder holder = (UserViewHolder) viewHolder;
        holder.nameText.setText(names[i]);
        holder.userImage.setImageResource(images[i]);
        // The click handler is replaced on every bind, so a reused holder opens the chat for its
        // current position.
        holder.itemView.setOnClickListener(new UserChatClickListener(this, i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new UserViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gb_card_users, viewGroup, false));
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public RoundedImageView userImage;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.img_user);
            nameText = itemView.findViewById(R.id.tv_name);
        }
    }
}
