/*
 * Shows one profile image with its matching text from ChatData.messengerDescriptions and loads a
 * banner into adMobView11 through BannerAdLoader. The index and image come from the "pos" and
 * "user_image" extras and are saved in ChatData.currentIndex and ChatData.selectedImage, so a
 * launch without extras shows the last saved entry again. The join button passes the index on to
 * GB_UserList through intentLauncher, and back returns to Chat_act.
 */
package com.KP97.GBWhats.Chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.BannerAdLoader;
import app.util.IntentLauncher;
import app.chat.ChatData;

import com.KP97.GBWhats.R;

public class GB_DescriptionActivity extends AppCompatActivity {
    public int userImg;
    /**
     * Index into the description array; it stays 0 if no index is supplied.
     */
    public int position = 0;
    public TextView tvDesc;
    public ImageView imgViewUser, imgBack, btnJoin;
    public DisplayMetrics mDisplayMetrics;
    public IntentLauncher intentLauncher;


    @Override
    public void onBackPressed() {
        Intent i = new Intent(getApplicationContext(), Chat_act.class);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The descriptions are indexed by position below, so any "pos" outside the array's range
        // throws.
        String[] desc = ChatData.messengerDescriptions;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gb_description);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        intentLauncher = new IntentLauncher(GB_DescriptionActivity.this, 0);
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.adMobView11);
        BannerAdLoader banner = new BannerAdLoader(this, adLayout);
        // The banner is requested before the rest of the views are bound.
        banner.load();

        mDisplayMetrics = this.getResources().getDisplayMetrics();

        imgBack = (ImageView) findViewById(R.id.img_back);
        imgViewUser = (ImageView) findViewById(R.id.img_user);
        btnJoin = (ImageView) findViewById(R.id.btn_go_live);
        tvDesc = (TextView) findViewById(R.id.tv_desc);

        final Bundle b = getIntent().getExtras();
        if (b != null) {
            userImg = b.getInt("user_image");
            // getInt gives 0 when "pos" is missing, so index 0 is then used and saved.
            position = b.getInt("pos");
            ChatData.currentIndex = position;

            // With a user_image of 0, only the index is stored. The image and description keep
            // their layout defaults, and ChatData.selectedImage is left unchanged.
            if (userImg != 0) {
                imgViewUser.setImageResource(userImg);
                tvDesc.setText(desc[position]);
                ChatData.selectedImage = userImg;
            }
        } else {
            // ChatData.selectedImage is the image resource id stored in the branch above.
            imgViewUser.setImageResource(ChatData.selectedImage);
            tvDesc.setText(desc[ChatData.currentIndex]);
            // Copying the saved index into position lets the join button forward it as on a launch
            // with extras.
            position = ChatData.currentIndex;
        }

        btnJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(GB_DescriptionActivity.this, GB_UserList.class);
                // The position is passed on as "pos". intentLauncher launches the intent, and this
                // screen then finishes.
                in.putExtra("pos", position);
                intentLauncher.launch(in);
                // This screen finishes right after the launch, so back from GB_UserList does not
                // return here.
                finish();
            }
        });

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }
}
