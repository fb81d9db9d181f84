/*
 * Pages of image URLs for a ViewPager slider; tapping a page opens it full-screen in
 * FullImageActivity with the given caption.
 */
package cyrera.membershipapps.module.event.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.squareup.picasso.Picasso;

import java.util.List;

import cyrera.membershipapps.R;
import cyrera.membershipapps.utilities.FullImageActivity;

/**
 * Builds one ImageView page for each URL when the ViewPager asks for it, and removes it again in
 * destroyItem.
 */
public class PhotoAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<String> images;
    /**
     * Sent with each tap under the extra key "idEvent".
     */
    private final String caption;

    public PhotoAdapter(Activity activity, List<String> images, String caption) {
        this.activity = activity;
        this.images = images;
        this.caption = caption;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the ImageView itself as the page key, so an identity check is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // final so that the click listener below can capture it.
        final String image = images.get(position);
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null or empty URL skips Picasso and shows the no-image drawable directly.
        if (image != null && !image.isEmpty()) {
            // The same drawable shows while the URL loads.
            Picasso.get().load(image).placeholder(R.drawable.no_image_available).into(imageView);
        } else {
            imageView.setImageResource(R.drawable.no_image_available);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FullImageActivity.class);
                intent.putExtra("fullImage", image);
                // String.valueOf turns a null caption into the text "null".
                intent.putExtra("idEvent", String.valueOf(caption));
                activity.startActivity(intent);
            }
        });
        // The page must be added to the container before it is returned, or the ViewPager shows
        // nothing.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the ImageView that instantiateItem added for this position.
        container.removeView((View) object);
    }
}
