/*
 * Shows one profile passed in through the intent extras, with a banner ad, and reveals the contact
 * number in a dialog on request. onCreate reads the image, name, age, city and number from the
 * extras, fills the views and uses the same image, faded, as a backdrop. The get-number button
 * sends clicks to onClick, which builds the dialog and wires its cancel, copy and share buttons to
 * listeners that receive this activity and the dialog. Back opens GirlsListActivity.
 */
package com.KP97.GBWhats.Girls;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.girls.CopyNumberClickListener;
import app.girls.GirlsDismissListener;
import app.girls.ShareClickListener;
import app.util.BannerAdLoader;

import com.KP97.GBWhats.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class GirlsDetailListActivity extends AppCompatActivity implements View.OnClickListener {

    public String name,city,age,number;
    /**
     * Replaced in onCreate by the intent's extras; the launching intent must carry extras, or the
     * reads that follow fail.
     */
    public Bundle extras=new Bundle();
    public RoundedImageView profileImage;
    public TextView nameText,ageText,cityText,numberText;
    public ImageView backButton,copyButton,shareButton,cancelButton,getNumberButton;
    public LinearLayout blurImage;
    /**
     * Drawable id used both for the round profile image and for the faded backdrop.
     */
    public int imageRes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girls_detail);


        RelativeLayout layout = findViewById(R.id.adMobView11);
        // The banner loads into the adMobView11 layout with no connectivity check here.
        BannerAdLoader adLoader = new BannerAdLoader(this,layout);
        adLoader.load();
        blurImage = findViewById(R.id.blurimage);
        getNumberButton = (ImageView) findViewById(R.id.getnumber);
        getNumberButton.setOnClickListener(this);

        extras = getIntent().getExtras();  // getting values from previous activity
        imageRes=extras.getInt("image");  //getting image resource by using int from prevouis activity
        name=extras.getString("name");
        age=extras.getString("age");
        city=extras.getString("city");
        number=extras.getString("number");


        profileImage = (RoundedImageView) findViewById(R.id.setimage); //making image object
        nameText = (TextView) findViewById(R.id.Name); //making nameText object for textview
        ageText = (TextView) findViewById(R.id.age); //making age object for textview
        cityText = (TextView) findViewById(R.id.cityname); //making city object for textview

        profileImage.setImageResource(imageRes); //setting image resource
        nameText.setText(name); //setting name to textview
        ageText.setText(String.valueOf(age)); //setting age to textview
        cityText.setText(city); //setting city to textview


        blurImage.setBackgroundResource(imageRes); //setting image resource
        // Alpha runs from 0 to 255, so 80 leaves the backdrop about 31% opaque.
        blurImage.getBackground().setAlpha(80); //fading the background image


        backButton = (ImageView) findViewById(R.id.back);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View view) {

        // This activity is registered as a click listener only on the get-number button, and the
        // id check limits the dialog to that button.
        if(view.getId()==R.id.getnumber){
            // A new dialog is built on every tap, and tapping outside it closes it.
            final Dialog dialog = new Dialog(this,R.style.MyDialog);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setContentView(R.layout.dialogue_screen);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;


            // These views are looked up in the dialog, not the activity, because they belong to
            // dialogue_screen.
            numberText = (TextView) dialog.findViewById(R.id.tv_user_number);

            cancelButton = (ImageView) dialog.findViewById(R.id.iv_cancel);
            copyButton = (ImageView) dialog.findViewById(R.id.iv_copy);
            shareButton= (ImageView) dialog.findViewById(R.id.iv_share);

            // Shows the number read from the extras in onCreate.
            numberText.setText(number);

            cancelButton.setOnClickListener(new GirlsDismissListener(this, dialog));

            copyButton.setOnClickListener(new CopyNumberClickListener(this, dialog));

            shareButton.setOnClickListener(new ShareClickListener(this, dialog));

            dialog.show();
        }
    }
    @Override
    public void onBackPressed() {
        // Back opens GirlsListActivity anew and finishes, instead of popping the stack.
        Intent i = new Intent(getApplicationContext(),GirlsListActivity.class);
        startActivity(i);
        finish();
    }

}
