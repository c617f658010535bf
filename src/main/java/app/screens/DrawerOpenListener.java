/*
 * On click, slides the start activity's navigation drawer open from its start edge, the left in
 * left-to-right layouts.
 */
package app.screens;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.KP97.GBWhats.Activity.Start_Activity;

public class DrawerOpenListener implements View.OnClickListener{
    public final Start_Activity activity;
    public DrawerOpenListener(Start_Activity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(GravityCompat.START);
    }

}
