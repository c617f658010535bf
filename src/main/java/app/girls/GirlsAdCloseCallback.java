package app.girls;

import c.g.b.b.a.r;

import com.KP97.GBWhats.Girls.GirlsListActivity;

/**
 * Subclass of r.a_2 whose a() override has an empty body. The activity is not kept.
 */
public class GirlsAdCloseCallback extends r.a_2 {
    public GirlsAdCloseCallback(GirlsListActivity activity) {
    }

    @Override
    public void a() {
    }
}
