package com.KP97.GBWhats.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.screens.NoOpClickListener;
import app.screens.PhoneSubmitListener;
import app.screens.ValidityChangeListener;

import com.KP97.GBWhats.R;
import com.hbb20.CountryCodePicker;

/**
 * Opens a chat with a number that is not in the contacts: a country code, a number, and the
 * messenger's click-to-chat link.
 */
public class GBWhtasapp extends AppCompatActivity {
    public Context context;
    public CountryCodePicker countryCodePicker;
    public EditText phoneNumberInput;
    public boolean isValidNumber;
    public ImageView validityIcon;
    public TextView validityText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gbwhtasapp);
        context = this;

        countryCodePicker = findViewById(R.id.ccp);
        phoneNumberInput = findViewById(R.id.et_phone);
        validityIcon = findViewById(R.id.iv_validity);
        validityText = findViewById(R.id.tv_validity);

        countryCodePicker.registerCarrierNumberEditText(phoneNumberInput);
        countryCodePicker.setPhoneNumberValidityChangeListener(new ValidityChangeListener(this));
        findViewById(R.id.btn_submit).setOnClickListener(new PhoneSubmitListener(this));
        findViewById(R.id.layout_root).setOnClickListener(new NoOpClickListener(this));
    }

    /**
     * The picker's full number is the country code and the number, digits only.
     */
    public void submitPhoneNumber() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + countryCodePicker.getFullNumber())));
    }
}
