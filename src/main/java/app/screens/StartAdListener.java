package app.screens;

import c.g.b.b.a.r;

import com.KP97.GBWhats.Activity.Start_Activity;

public class StartAdListener extends r.a_2 {
    public StartAdListener(Start_Activity activity){

    }

    @Override
    public void a() {
    }

}
