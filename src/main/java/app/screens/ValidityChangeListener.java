/*
 * Mirrors the country code picker's validity reports onto the phone screen. A valid number shows
 * the turned-in icon and "Valid Number" in the primary color and sets isValidNumber; an invalid
 * one shows the late icon and "Invalid Number" in the accent color and clears it.
 * PhoneSubmitListener reads that flag before submitting.
 */
package app.screens;

import com.KP97.GBWhats.Activity.GBWhtasapp;
import com.KP97.GBWhats.R;
import com.hbb20.CountryCodePicker;

public class ValidityChangeListener implements CountryCodePicker.PhoneNumberValidityChangeListener {
    public final GBWhtasapp activity;
    public ValidityChangeListener(GBWhtasapp activity){
        this.activity = activity;
    }

    @Override
    public void onValidityChanged(boolean isValidNumber) {
        if (isValidNumber) {
            activity.validityIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_assignment_turned_in));
            activity.validityText.setText("Valid Number");
            activity.validityText.setTextColor(activity.getResources().getColor(R.color.colorPrimary));
            activity.isValidNumber = true;
            return;
        }
        activity.validityIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_assignment_late));
        activity.validityText.setText("Invalid Number");
        activity.validityText.setTextColor(activity.getResources().getColor(R.color.colorAccent));
        activity.isValidNumber = false;
    }

}
