// Stand-in for youth Banner 1.4.x, used because the library is not served.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Shows one banner image: the banner makes an ImageView per page with {@link #createImageView} and hands it the
 * page's entry of the image list.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
