package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

/**
 * Shows the home page banner's images, each from its address.
 */
public class HomeTopBannerImageLoaderUtil extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageUtils.loadImageDefault(imageView, String.valueOf(path));
    }
}
