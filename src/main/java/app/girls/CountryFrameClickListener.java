/*
 * Click listener whose onClick has an empty body; the activity passed in is not stored.
 */
package app.girls;

import android.view.View;

import com.KP97.GBWhats.Girls.CountryListActivity;

public class CountryFrameClickListener implements View.OnClickListener {

    public CountryFrameClickListener(CountryListActivity activity) {

    }

    @Override
    public void onClick(View v) {

    }
}
