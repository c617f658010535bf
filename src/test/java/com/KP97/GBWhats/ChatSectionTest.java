/*
 * Drives the chat section under Robolectric: the picture list in Chat_act, the description screen,
 * the six-user list and the chat screen with its scripted replies, plus each screen's back path
 * and the native ad fallback. Screens are opened with Screens.open and the intent each one starts
 * is read with Screens.next, so a test walks a path by handing each intent to the next open.
 * Before each test the ChatData index fields are zeroed and the facebook network chosen, so every
 * test starts from entry 0.
 */
package com.KP97.GBWhats;

import static com.KP97.GBWhats.Screens.next;
import static com.KP97.GBWhats.Screens.open;
import static com.KP97.GBWhats.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ChatData;
import app.util.AdConfig;

import com.KP97.GBWhats.Activity.GB_HomeActivity;
import com.KP97.GBWhats.Chat.Chat_act;
import com.KP97.GBWhats.Chat.GB_ChatActivity;
import com.KP97.GBWhats.Chat.GB_DescriptionActivity;
import com.KP97.GBWhats.Chat.GB_UserList;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChatSectionTest {

    @Before
    public void resetChatState() {
        ChatData.currentIndex = ChatData.currentPosition = ChatData.selectedImage = 0;
        AdConfig.adNetwork = "facebook";
    }

    /**
     * Measures and lays out the RecyclerView at 1080 by 10000 pixels so it binds view holders for
     * the rows under test; without a layout, findViewHolderForAdapterPosition returns null and
     * itemView throws. The 10000-pixel height covers the six-row lists and two-message chat used
     * here.
     */
    static View row(RecyclerView rcv, int position) {
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        rcv.layout(0, 0, 1080, 10000);
        return rcv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Picture 2 sends its drawable and position 2 to the description; the join button passes pos 2
     * on to the user list, which shows nameListThree; tapping user 1 opens the chat for Malika
     * with picSetThree[1] as the picture.
     */
    @Test
    public void aPictureOpensItsDescriptionJoinOpensItsSixUsersAndAUserOpensTheChat() {
        Chat_act chat = open(Chat_act.class, null);
        RecyclerView pictures = chat.findViewById(R.id.rcv_user_images);
        assertEquals(6, pictures.getAdapter().getItemCount());
        row(pictures, 2).performClick();
        Intent toDescription = next(chat, GB_DescriptionActivity.class);
        assertEquals(ChatData.profilePics[2], toDescription.getIntExtra("user_image", 0));
        assertEquals(2, toDescription.getIntExtra("pos", -1));
        assertTrue(chat.isFinishing());

        GB_DescriptionActivity description = open(GB_DescriptionActivity.class, toDescription);
        assertEquals(ChatData.messengerDescriptions[2], description.tvDesc.getText().toString());
        description.findViewById(R.id.btn_go_live).performClick();
        Intent toUsers = next(description, GB_UserList.class);
        assertEquals(2, toUsers.getIntExtra("pos", -1));

        GB_UserList users = open(GB_UserList.class, toUsers);
        RecyclerView list = users.findViewById(R.id.rcv_user);
        assertEquals(6, list.getAdapter().getItemCount());
        // Checks all six rows against nameListThree, the names the test expects for position 2.
        for (int i = 0; i < 6; i++) {
            assertEquals(ChatData.nameListThree[i], text(row(list, i), R.id.tv_name));
        }
        row(list, 1).performClick();
        Intent toChat = next(users, GB_ChatActivity.class);
        assertEquals("Malika", toChat.getStringExtra("username"));
        assertEquals(ChatData.picSetThree[1], toChat.getIntExtra("dp", 0));
        assertEquals("Malika", open(GB_ChatActivity.class, toChat).tvUser.getText().toString());
    }

    /**
     * Fills the message field and clicks the send view, the same path a user's tap takes.
     */
    private static void send(GB_ChatActivity chat, String message) {
        chat.etMsg.setText(message);
        chat.sendImage.performClick();
    }

    /**
     * The sent message shows in the right-hand layout and the field is cleared. The reply is due
     * 1000 ms later: at 999 ms there is still one item, one more millisecond adds the reply in the
     * left-hand layout holding chatMessages[0].
     */
    @Test
    public void aSentMessageShowsOnTheRightAndTheScriptedReplyASecondLaterOnTheLeft() {
        GB_ChatActivity chat = open(GB_ChatActivity.class, null);
        send(chat, "hello");
        assertEquals(1, chat.rcvChat.getAdapter().getItemCount());
        assertEquals("", chat.etMsg.getText().toString());
        View mine = row(chat.rcvChat, 0);
        assertEquals(View.VISIBLE, mine.findViewById(R.id.layout_right).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.layout_left).getVisibility());
        assertEquals("hello", text(mine, R.id.tv_msg2));

        // idleFor advances the paused main looper's clock, so 999 ms plus 1 ms pins the reply
        // delay at exactly 1000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, chat.rcvChat.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(2, chat.rcvChat.getAdapter().getItemCount());
        View reply = row(chat.rcvChat, 1);
        assertEquals(View.VISIBLE, reply.findViewById(R.id.layout_left).getVisibility());
        assertEquals(View.GONE, reply.findViewById(R.id.layout_right).getVisibility());
        assertEquals(ChatData.chatMessages[0], text(reply, R.id.tv_msg1));
    }

    /**
     * An empty message adds nothing even after a full reply delay. Starting at the last script
     * index, two sends yield three messages: both sent ones and a single reply holding the last
     * script line, since the second reply finds no line left.
     */
    @Test
    public void anEmptyMessageIsNotSentAndAfterTheLastReplyNoMoreCome() {
        GB_ChatActivity chat = open(GB_ChatActivity.class, null);
        send(chat, "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(0, chat.chatMsgs.size());

        chat.msgIndex = ChatData.chatMessages.length - 1;
        send(chat, "one");
        send(chat, "two");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(3, chat.chatMsgs.size());
        assertEquals(ChatData.chatMessages[ChatData.chatMessages.length - 1], chat.chatMsgs.get(2));
    }

    /**
     * Each back action opens the parent screen: chat list to home, chat to user list, description
     * to chat list, user list to description. The user list opened without extras reopens the
     * description, which, again without extras, shows and joins entry 4, the one the description
     * was opened with earlier in this test.
     */
    @Test
    public void backPathsAndTheDescriptionReopenedWithoutExtrasShowsAndJoinsTheStoredEntry() {
        Chat_act chat = open(Chat_act.class, null);
        chat.findViewById(R.id.img_back).performClick();
        next(chat, GB_HomeActivity.class);
        assertTrue(chat.isFinishing());

        GB_ChatActivity talk = open(GB_ChatActivity.class, null);
        talk.onBackPressed();
        next(talk, GB_UserList.class);
        assertTrue(talk.isFinishing());

        // Position 4 here is the entry the extras-less reopen later in this test expects to show.
        Intent withExtras = new Intent().putExtra("user_image", ChatData.profilePics[4]).putExtra("pos", 4);
        GB_DescriptionActivity description = open(GB_DescriptionActivity.class, withExtras);
        description.findViewById(R.id.img_back).performClick();
        next(description, Chat_act.class);
        assertTrue(description.isFinishing());

        GB_UserList users = open(GB_UserList.class, null);
        users.findViewById(R.id.img_back).performClick();
        Intent reopen = next(users, GB_DescriptionActivity.class);
        assertTrue(users.isFinishing());
        GB_DescriptionActivity again = open(GB_DescriptionActivity.class, reopen);
        assertEquals(ChatData.messengerDescriptions[4], again.tvDesc.getText().toString());
        // The shadow records the resource id a drawable was created from, so the picture is
        // compared by resource rather than by pixels.
        assertEquals(ChatData.profilePics[4],
                shadowOf(again.imgViewUser.getDrawable()).getCreatedFromResId());
        again.btnJoin.performClick();
        assertEquals(4, next(again, GB_UserList.class).getIntExtra("pos", -1));
    }

    /**
     * The chat list shows the native ad title "Test Ad"; with the native ad id blanked it draws
     * the fallback layout read through fl_adplaceholder and ad_headline, and the id is restored in
     * finally.
     */
    @Test
    public void theChatListDrawsTheFacebookAdOrFallsBackToAdMob() {
        Chat_act chat = open(Chat_act.class, null);
        assertEquals("Test Ad", text(chat.findViewById(R.id.native_ad_container), R.id.native_ad_title));

        String facebookId = AdConfig.facebookNativeAdId;
        AdConfig.facebookNativeAdId = "";
        try {
            chat = open(Chat_act.class, null);
            assertEquals("Test Ad", text(chat.findViewById(R.id.fl_adplaceholder), R.id.ad_headline));
        } finally {
            AdConfig.facebookNativeAdId = facebookId;
        }
    }
}
