/*
 * Turns parallel lists of titles and icon resource ids into navigation-drawer rows. The row count
 * comes from titles alone, so icons needs at least as many entries; getItem and getItemId both
 * just return the position.
 */
package app.screens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.KP97.GBWhats.R;

import java.util.ArrayList;

public class DrawerAdapter extends BaseAdapter {
    public ArrayList<String> titles;
    public int[] icons;
    /**
     * Static, so each new adapter replaces the inflater all instances use.
     */
    public static LayoutInflater inflater;

    public DrawerAdapter(Context context, ArrayList<String> tit, int[] ico) {
        titles = tit;
        icons = ico;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Inflates a fresh row on each call, ignoring convertView; with a null parent the row's
        // root layout params aren't applied.
        final View rowView = inflater.inflate(R.layout.drawer_layout, null);
        TextView dropTitle = rowView.findViewById(R.id.tv_title);
        ImageView dropIcon = rowView.findViewById(R.id.im_icon);
        dropTitle.setText(titles.get(position));
        dropIcon.setBackgroundResource(icons[position]);

        return rowView;
    }
}
