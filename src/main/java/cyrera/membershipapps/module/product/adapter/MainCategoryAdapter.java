/*
 * Feeds a grid of main product categories: each cell shows a category's name and its icon, loaded
 * through Picasso as a square sized from the screen width. The host passes in the category list
 * and an activity. getCount follows the list. getView reads the display metrics on every call to
 * size the image. Cells handed back by the grid are reused, so every field in a cell is rewritten
 * for each position.
 */
package cyrera.membershipapps.module.product.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.model.MainGroupProduct;

public class MainCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private Activity mActivity;
    private final List<MainGroupProduct> categories;
    private final ArrayList<Integer> gridViewImageId;

    public MainCategoryAdapter(Context context, Activity activity, List<MainGroupProduct> categories, ArrayList<Integer> gridViewImageId) {
        this.mContext = context;
        this.mActivity = activity;
        this.gridViewImageId = gridViewImageId;
        this.categories = categories;
    }

    @Override

    public int getCount() {
        // The grid's cell count is exactly the list size. An empty list shows no cells, and a null
        // list fails here.
        return categories.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        LayoutInflater layoutInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View gridViewAndroid;

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int width = dm.widthPixels;
        // widthPixels / 1 is integer arithmetic, so size is simply the screen width. A 1080 px
        // wide display gives a 1080 x 1080 target.
        double size = Math.ceil(width/1);

        // Inflating with a null parent means the layout root's own layout attributes are not
        // applied to the cell.
        gridViewAndroid = convertView != null ? convertView : layoutInflater
                .inflate(R.layout.menu_layout, null);

        TextView textViewAndroid = gridViewAndroid.findViewById(R.id.menu_text);
        ImageView imageViewAndroid = gridViewAndroid.findViewById(R.id.menu_icon);

        // The position indexes straight into categories, so the list must not shrink between
        // getCount and this call.
        textViewAndroid.setText(categories.get(position).getCatName());
        // The placeholder stays until the icon is loaded. centerCrop depends on the resize before
        // it and crops the icon to fill the square.
        Picasso.get().load(categories.get(position).getCatIcon())
                .resize((int) size, (int) size)
                .placeholder(R.drawable.ic_default_user)
                .centerCrop()
                .into(imageViewAndroid);

        return gridViewAndroid;
    }
}
