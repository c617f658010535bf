/*
 * Walks the profile screens: the country grid, the ten-profile list for a country, the detail
 * screen with its number dialog, and the back path between them.
 * CountryListActivity.selectedPosition is a static field the list reads, so the setup before each
 * test sets it to 4, the country whose first profile is MAO, and the first test sets it to 0 to
 * show that a grid tap writes it. Picture checks use Screens.shows, which polls until Glide has
 * loaded the expected drawable.
 */
package com.KP97.GBWhats;

import static com.KP97.GBWhats.Screens.next;
import static com.KP97.GBWhats.Screens.open;
import static com.KP97.GBWhats.Screens.shows;
import static com.KP97.GBWhats.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;

import com.KP97.GBWhats.Activity.GB_HomeActivity;
import com.KP97.GBWhats.Chat.ExpandableHeightGridView;
import com.KP97.GBWhats.Girls.CountryListActivity;
import com.KP97.GBWhats.Girls.GirlsDetailListActivity;
import com.KP97.GBWhats.Girls.GirlsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileSectionTest {
    /**
     * Extras for the first profile of country 4, matching what the list's first row shows, used to
     * open the detail screen directly.
     */
    static final Intent MAO = new Intent().putExtra("image", R.drawable.jap0).putExtra("name", "Mao")
            .putExtra("age", "22 year").putExtra("city", "Nagoya").putExtra("number", "+81 8895625575");

    @Before
    public void japan() {
        CountryListActivity.selectedPosition = 4;
    }

    @Test
    public void aCountryTapOpensItsTenProfilesAndAProfileTapOpensItsDetail() throws InterruptedException {
        CountryListActivity.selectedPosition = 0;
        CountryListActivity countries = open(CountryListActivity.class, null);
        ExpandableHeightGridView grid = countries.findViewById(R.id.country_list);
        assertTrue(grid.expanded);
        // The grid holds nine countries; position 4 is the one whose flag is jap1.
        assertEquals(9, grid.getAdapter().getCount());
        View japan = grid.getAdapter().getView(4, null, grid);
        assertTrue("the flag loads", shows(japan, R.id.girls_image, R.drawable.jap1));
        // Fires the grid's item listener for position 4 as a tap would.
        grid.performItemClick(japan, 4, 4);
        assertEquals(4, CountryListActivity.selectedPosition);
        Intent toList = next(countries, GirlsListActivity.class);
        assertTrue(countries.isFinishing());

        GirlsListActivity girls = open(GirlsListActivity.class, toList);
        ListView list = girls.findViewById(R.id.girlslist);
        // Ten profiles for country 4, from Mao in row 0 to the number checked in row 9.
        assertEquals(10, list.getAdapter().getCount());
        View first = list.getAdapter().getView(0, null, list);
        assertEquals("Mao", text(first, R.id.name1));
        assertEquals("+81 8895625575", text(first, R.id.number));
        assertTrue("the picture replaces the placeholder", shows(first, R.id.girls_image, R.drawable.jap0));
        assertEquals("+81 8980968896", text(list.getAdapter().getView(9, null, list), R.id.number));

        // Tapping row 3 opens the detail with jap4 and that profile's number in the extras.
        list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
        Intent toDetail = next(girls, GirlsDetailListActivity.class);
        assertTrue(girls.isFinishing());
        assertEquals(R.drawable.jap4, toDetail.getIntExtra("image", 0));
        assertEquals("+81 6240521180", toDetail.getStringExtra("number"));

        // The detail screen's labels are read through its window's decor view.
        View detail = open(GirlsDetailListActivity.class, toDetail).getWindow().getDecorView();
        assertEquals("Ruka", text(detail, R.id.Name));
        assertEquals("24 year", text(detail, R.id.age));
        assertEquals("Gamagori", text(detail, R.id.cityname));
    }

    @Test
    public void theListOpensOnADeviceWithoutAMobileRadio() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        ListView list = open(GirlsListActivity.class, null).findViewById(R.id.girlslist);
        assertEquals(10, list.getAdapter().getCount());
    }

    /**
     * Opens the number dialog and checks it shows MAO's number; called again before each button
     * because each one closes the dialog.
     */
    private static Dialog numberDialog(GirlsDetailListActivity detail) {
        detail.findViewById(R.id.getnumber).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("+81 8895625575", text(dialog.getWindow().getDecorView(), R.id.tv_user_number));
        return dialog;
    }

    @Test
    public void theNumberDialogCopiesSharesAndCancels() {
        GirlsDetailListActivity detail = open(GirlsDetailListActivity.class, MAO);

        Dialog dialog = numberDialog(detail);
        dialog.findViewById(R.id.iv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("+81 8895625575", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast text starts with a space and is matched exactly.
        assertEquals(" Number Copied", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        dialog = numberDialog(detail);
        dialog.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the ACTION_SEND intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text is "Name: " plus the name, two spaces, "Mo.: " and the number.
        assertEquals("Name: Mao  Mo.: +81 8895625575", share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(dialog.isShowing());

        dialog = numberDialog(detail);
        dialog.findViewById(R.id.iv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel only closes the dialog; the detail screen stays open.
        assertFalse(detail.isFinishing());
    }

    @Test
    public void backGoesDetailToListToCountriesToHome() {
        GirlsDetailListActivity detail = open(GirlsDetailListActivity.class, MAO);
        detail.findViewById(R.id.back).performClick();
        next(detail, GirlsListActivity.class);
        assertTrue(detail.isFinishing());

        GirlsListActivity girls = open(GirlsListActivity.class, null);
        girls.findViewById(R.id.back).performClick();
        next(girls, CountryListActivity.class);
        assertTrue(girls.isFinishing());

        CountryListActivity countries = open(CountryListActivity.class, null);
        countries.findViewById(R.id.iv_back).performClick();
        next(countries, GB_HomeActivity.class);
        assertTrue(countries.isFinishing());
    }

    @Test
    public void theExpandedGridMeasuresAllItsRows() {
        ExpandableHeightGridView grid = open(CountryListActivity.class, null).findViewById(R.id.country_list);
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.AT_MOST));
        View cell = grid.getAdapter().getView(0, null, grid);
        // A cell is measured 360 wide, a third of the grid's 1080, with unspecified height to get
        // its natural height.
        cell.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(grid.getMeasuredHeight() >= 3 * cell.getMeasuredHeight());
        assertEquals(grid.getMeasuredHeight(), grid.getLayoutParams().height);
    }
}
