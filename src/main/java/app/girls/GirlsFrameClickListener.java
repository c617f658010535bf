/*
 * Click listener whose onClick has an empty body; the activity passed in is not stored.
 */
package app.girls;

import android.view.View;

import com.KP97.GBWhats.Girls.GirlsListActivity;

public class GirlsFrameClickListener implements View.OnClickListener {

    public GirlsFrameClickListener(GirlsListActivity girlsListActivity) {

    }

    @Override
    public void onClick(View v) {

    }
}
