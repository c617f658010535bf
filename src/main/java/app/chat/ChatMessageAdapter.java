/*
 * Shows a chat transcript in a RecyclerView, with one gb_card_msg row per string in messages. Each
 * row holds a left layout and a right layout, and binding makes exactly one of them visible. A
 * message goes on the left when it equals one of the scripted replies copied from
 * ChatData.chatMessages, and on the right otherwise. The avatar comes from imageRes, or from
 * u_logo when imageRes is 0.
 */
package app.chat;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.KP97.GBWhats.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list is held by reference, not copied, so items the caller adds show up once it
     * notifies this adapter.
     */
    public ArrayList<String> messages;
    public DisplayMetrics displayMetrics;
    /**
     * Drawable id for the avatar in every row; 0 means none was given, and onBindViewHolder falls
     * back to the default logo.
     */
    public int imageRes = 0;
    public List<String> highlighted;


    public ChatMessageAdapter(Context context, ArrayList<String> messages, int imageRes) {
        this.messages = messages;
        this.imageRes = imageRes;
        displayMetrics = context.getResources().getDisplayMetrics();
        // The scripted replies are copied into a separate ArrayList, so changes to highlighted never
        // write through to ChatData.chatMessages.
        highlighted = new ArrayList<>(Arrays.asList(ChatData.chatMessages));
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns MessageViewHolder.
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        // The image is set on every bind because holders are reused across positions and would
        // otherwise keep an older image.
        if (imageRes != 0) {
            holder.userImage.setImageResource(imageRes);
        } else {
            holder.userImage.setImageResource(R.drawable.u_logo);
        }

        // The scripted replies are shown on the left side.
        if (highlighted.contains(messages.get(i))) {
            // contains() compares with equals(), so a typed message whose text matches a scripted
            // reply word for word is also placed on the left; each bind scans the whole reply
            // list.
            holder.leftLayout.setVisibility(View.VISIBLE);
            holder.rightLayout.setVisibility(View.GONE);
        } else {
            holder.rightLayout.setVisibility(View.VISIBLE);
            holder.leftLayout.setVisibility(View.GONE);
        }

        // Both text views get the message, so the visible side is correct whichever branch ran
        // above.
        holder.messageOne.setText(messages.get(i));
        holder.messageTwo.setText(messages.get(i));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MessageViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gb_card_msg, viewGroup, false));
    }

    public class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageOne, messageTwo;
        public RoundedImageView userImage;
        public LinearLayout leftLayout, rightLayout;

        public MessageViewHolder(@NonNull View itemView) {
            super(itemView);
            messageOne = itemView.findViewById(R.id.tv_msg1);
            messageTwo = itemView.findViewById(R.id.tv_msg2);
            userImage = itemView.findViewById(R.id.img_user1);
            leftLayout = itemView.findViewById(R.id.layout_left);
            rightLayout = itemView.findViewById(R.id.layout_right);
        }
    }
}
