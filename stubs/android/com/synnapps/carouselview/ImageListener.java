// Stand-in for com.synnapps:carouselview (not served): fills one page's ImageView of a CarouselView.
package com.synnapps.carouselview;

import android.widget.ImageView;

public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
