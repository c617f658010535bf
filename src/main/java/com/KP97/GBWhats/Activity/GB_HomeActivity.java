/*
 * Presents a full-screen home menu with three buttons that open CountryListActivity, Chat_act and
 * GBWhtasapp. Each launch goes through the shared IntentLauncher and then finishes this activity,
 * and back returns to Start_Activity.
 */
package com.KP97.GBWhats.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import app.util.IntentLauncher;

import com.KP97.GBWhats.Chat.Chat_act;
import com.KP97.GBWhats.Girls.CountryListActivity;
import com.KP97.GBWhats.R;

public class GB_HomeActivity extends AppCompatActivity
{
    public Button girlsButton,chatButton;
    public IntentLauncher intentLauncher;
    public Button directWhatsAppButton;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Start_Activity.class);
        startActivity(intent);

        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Created before the listeners are set, since every button click launches through it.
        intentLauncher = new IntentLauncher(this, 0);


        // for full screen

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // The button views are looked up only after setContentView, because findViewById searches
        // the inflated activity_home layout.
        girlsButton = (Button) findViewById(R.id.iv_girls);
        girlsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(),CountryListActivity.class);
                intentLauncher.launch(intent);
                // Finishing right after the launch keeps this screen off the back stack, so back
                // from the opened screen does not return here.
                finish();

            }
        });


        chatButton=(Button)findViewById(R.id.iv_chat);
        chatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getApplicationContext(), Chat_act.class);
                intentLauncher.launch(intent);
                finish();

            }
        });


        directWhatsAppButton=(Button)findViewById(R.id.directwp);

        directWhatsAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent=new Intent(getApplicationContext(), GBWhtasapp.class);
                intentLauncher.launch(intent);
                finish();
            }
        });
    }
}
