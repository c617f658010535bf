/*
 * Backs a list with parallel arrays of names, numbers and drawable ids. It inflates list_girls for
 * each row and loads each image with Glide, showing imgbg as a placeholder.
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

public class GirlsAdapter extends BaseAdapter
{
	public Context context;
    /**
     * names decides the row count. numbers and imageIds must be at least as long, because getView
     * indexes all three arrays with the same position.
     */
    public String[] names;
    public String[] numbers;
    public int[] imageIds;
	public ImageView girlImage;

    public GirlsAdapter(Context c, String[] names, String[] numbers, int[] imageIds, String[] ages, String[] cities) {
        this.context = c;
        this.names = names;
        this.numbers = numbers;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int p) {
        // The item returned is just the position, boxed as an Integer.
        return p;
    }

    @Override
    public long getItemId(int id) {
        return id;
    }

    @Override
    public View getView(int p, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row. girlImage ends up holding only
        // the ImageView of the most recently built row.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.list_girls, parent, false);
        TextView name = (TextView) view.findViewById(R.id.name1);
        name.setText(names[p]);
		
        TextView number = (TextView) view.findViewById(R.id.number);
        number.setText(numbers[p]);

		girlImage = (ImageView) view.findViewById(R.id.girls_image);
        // The imgbg placeholder shows while Glide is loading the resource.
        Glide.with(context)
                .load(imageIds[p])
					.placeholder(R.drawable.imgbg)

					.into(girlImage);
		
        return view;
    }
}
