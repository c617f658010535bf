package app.screens;

import android.annotation.SuppressLint;
import android.view.View;

import com.KP97.GBWhats.Activity.Start_Activity;

public class DrawerOpenListener implements View.OnClickListener{
    public final Start_Activity activity;
    public DrawerOpenListener(Start_Activity activity){
        this.activity = activity;
    }

    /**
     * The lint check is suppressed because a raw integer is passed.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        activity.drawerLayout.openDrawer(8388611);
    }

}
