package app.girls;

import c.g.b.b.a.r;

import com.KP97.GBWhats.Girls.CountryListActivity;

/**
 * Subclass of r.a_2 whose a() override has an empty body. The activity is not kept.
 */
public class CountryAdCloseCallback extends r.a_2 {
    public CountryAdCloseCallback(CountryListActivity activity) {

    }

    @Override
    public void a() {

    }
}
