package app.screens;

import c.g.b.b.a.r;

import com.KP97.GBWhats.Activity.GB_Call_Now_Activity;

public class CallNowAdListener extends r.a_2 {
    /**
     * Callback does nothing, and the activity argument is not kept.
     */
    public CallNowAdListener(GB_Call_Now_Activity activity){

    }

    @Override
    public void a() {
    }

}
