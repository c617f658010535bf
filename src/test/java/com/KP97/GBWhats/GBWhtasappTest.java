/*
 * Checks the number screen: after India is picked in the country picker and a number typed, the
 * validity label and its colour follow the number, submit opens a wa.me link built from the dial
 * code and the digits, and an empty field brings up a dialog instead of a link. typed idles the
 * main looper after setting the text so whatever the screen posts in response has run before the
 * assertions.
 */
package com.KP97.GBWhats;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.KP97.GBWhats.Activity.GBWhtasapp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GBWhtasappTest {
    /** The screen with India picked and the number typed in. */
    private static GBWhtasapp typed(String number) {
        GBWhtasapp screen = Robolectric.buildActivity(GBWhtasapp.class).setup().get();
        // India's dial code 91 leads the number in the link, so 9876543210 becomes 919876543210.
        screen.countryCodePicker.setCountryForNameCode("IN");
        screen.phoneNumberInput.setText(number);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void aValidNumberIsMarkedAndOpensItsChat() {
        GBWhtasapp screen = typed("9876543210");
        // A ten-digit number is labelled valid in the primary colour.
        assertEquals("Valid Number", screen.validityText.getText().toString());
        assertEquals(screen.getColor(R.color.colorPrimary), screen.validityText.getCurrentTextColor());

        screen.findViewById(R.id.btn_submit).performClick();
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        assertEquals("https://wa.me/919876543210", chat.getDataString());
    }

    @Test
    public void anInvalidNumberIsMarkedAndAnEmptyOneAsksForANumber() {
        // Five digits is marked invalid in the accent colour and isValidNumber is false.
        GBWhtasapp screen = typed("12345");
        assertEquals("Invalid Number", screen.validityText.getText().toString());
        assertEquals(screen.getColor(R.color.colorAccent), screen.validityText.getCurrentTextColor());
        assertFalse(screen.isValidNumber);

        // The field is cleared and the looper idled so the screen sees the empty text before
        // submit is clicked.
        screen.phoneNumberInput.setText("");
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btn_submit).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please Enter PhoneNumber.", shadowOf(dialog).getMessage().toString());
        // Null means submit started no activity for the empty number.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
