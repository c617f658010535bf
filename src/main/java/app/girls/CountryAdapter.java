/*
 * Backs a country list with two parallel arrays, one of names and one of drawable resource ids. It
 * inflates list_country for each row and loads the row image with Glide.
 */
package app.girls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.KP97.GBWhats.R;
import com.bumptech.glide.Glide;

public class CountryAdapter extends BaseAdapter {

    public Context context;
    /**
     * countryNames decides the row count. countryImages must be at least as long, because getView
     * indexes both arrays with the same position.
     */
    public String[] countryNames;
    public int[] countryImages;
    public ImageView countryImage;

    public CountryAdapter(Context context, String[] countryNames, int[] countryImages) {
        this.context = context;
        this.countryNames = countryNames;
        this.countryImages = countryImages;
    }

    @Override
    public int getCount() {
        return countryNames.length;
    }

    @Override
    public Object getItem(int position) {
        // The item returned is just the position, boxed as an Integer, so callers get no country
        // data from it.
        return position;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_country, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.country_name);
        tv.setText(countryNames[position]);

        countryImage = (ImageView) view.findViewById(R.id.girls_image);
        Glide.with(context).load(countryImages[position]).into(countryImage);


        return view;
    }
}
