/*
 * Simulates a chat: the header shows the name and picture passed in the "username" and "dp"
 * extras, and each non-empty message the user sends is added to chatMsgs. One second after each
 * send, the next scripted reply from ChatData.chatMessages is appended to the same list until that
 * array runs out. ChatMessageAdapter draws the shared list and receives the profile image, so
 * every change to the list is followed by a notify and a scroll to the newest row. Both back
 * actions lead to GB_UserList.
 */
package com.KP97.GBWhats.Chat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.chat.ChatData;
import app.chat.ChatMessageAdapter;

import com.KP97.GBWhats.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class GB_ChatActivity extends AppCompatActivity {
    public ImageView sendImage;
    public Typeface typeface;
    public CircleImageView imgDp;
    public EditText etMsg;
    public TextView tvStatus, tvUser;
    public RecyclerView rcvChat;
    public String userName;
    public int profileImage;
    public DisplayMetrics displayMetrics;
    /**
     * Holds user and scripted messages in the order they were added; the adapter shares this list,
     * so it is changed only together with notifyDataSetChanged.
     */
    public ArrayList<String> chatMsgs = new ArrayList<>();
    /**
     * Index of the next scripted reply, raised by one per reply. With three scripted messages, the
     * first three sends get replies 0, 1 and 2, and a fourth send gets none.
     */
    public int msgIndex = 0;
    public ChatMessageAdapter adapter;
    public ImageView backImage;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gb__chat);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        displayMetrics = this.getResources().getDisplayMetrics();
        typeface = Typeface.createFromAsset(getAssets(), "font.otf");
        chatMsgs.clear();
        backImage = (ImageView) findViewById(R.id.img_back);
        imgDp = (CircleImageView) findViewById(R.id.img_dp);
        sendImage = (ImageView) findViewById(R.id.img_send);
        etMsg = (EditText) findViewById(R.id.et_msg);
        rcvChat = (RecyclerView) findViewById(R.id.rcv_chat);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        tvUser = (TextView) findViewById(R.id.tv_username);


        etMsg.setTypeface(typeface);
        tvStatus.setTypeface(typeface);
        tvUser.setTypeface(typeface);


        Bundle b = getIntent().getExtras();
        if (b != null) {
            userName = b.getString("username");
            // getInt yields 0 when "dp" is absent, and 0 then skips the header image but still
            // goes to the adapter.
            profileImage = b.getInt("dp");

            if (userName != null) {
                tvUser.setText(userName);
            }

            if (profileImage != 0) {
                imgDp.setImageResource(profileImage);
            }
        }

        // The adapter is built after the extras are read so it receives the final profileImage.
        adapter = new ChatMessageAdapter(this, chatMsgs, profileImage);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rcvChat.setLayoutManager(layoutManager);
        rcvChat.setAdapter(adapter);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(GB_ChatActivity.this, GB_UserList.class);
                // Clearing the task leaves GB_UserList as its only activity, which also removes
                // this screen without an explicit finish.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
        });

        sendImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field does nothing; length counts characters, so a message of only
                // spaces is still sent.
                if (etMsg.length() == 0) {

                } else {

                    chatMsgs.add(etMsg.getText().toString());


                    adapter.notifyDataSetChanged();
                    // The scroll target is the last index, which is the message just added.
                    rcvChat.smoothScrollToPosition(chatMsgs.size() - 1);
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etMsg.getWindowToken(), 0);
                    // The text is cleared only after it has been copied into the list.
                    etMsg.getText().clear();

                    // Answer with the next scripted message after a short delay
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (msgIndex != ChatData.chatMessages.length) {
                                chatMsgs.add(ChatData.chatMessages[msgIndex]);
                                msgIndex++;

                                adapter.notifyDataSetChanged();
                                rcvChat.smoothScrollToPosition(chatMsgs.size() - 1);
                            }
                        }
                    }, 1000);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Unlike the toolbar icon, this starts GB_UserList without clearing the task and finishes
        // only this activity.
        Intent in = new Intent(this, GB_UserList.class);
        startActivity(in);
        finish();
    }
}
