/*
 * On submit, ties the phone input to the country code picker and installs a
 * ValidityChangeListener, then submits the number or, if it fails the check, shows a dialog asking
 * for one.
 */
package app.screens;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.KP97.GBWhats.Activity.GBWhtasapp;

public class PhoneSubmitListener implements View.OnClickListener {
    public final GBWhtasapp activity;
    public PhoneSubmitListener(GBWhtasapp activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // ValidityChangeListener keeps activity.isValidNumber, read below, in step with the
        // picker's validity reports.
        activity.countryCodePicker.registerCarrierNumberEditText(activity.phoneNumberInput);
        activity.countryCodePicker.setPhoneNumberValidityChangeListener(new ValidityChangeListener(activity));
        // Only non-empty input marked valid is submitted. Anything else gets the dialog.
        if (activity.isValidNumber && !activity.phoneNumberInput.getText().toString().isEmpty()) {
            activity.submitPhoneNumber();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.context);
        builder.setMessage("Please Enter PhoneNumber.");
        // Back and outside taps don't close the dialog; only OK does, via cancel.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }

}
