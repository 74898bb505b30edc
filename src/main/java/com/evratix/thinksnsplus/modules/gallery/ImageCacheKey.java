/*
 * Builds a Glide cache key from an image URL plus a signature key, so a disk cache entry can be
 * looked up by URL. equals, hashCode and updateDiskCacheKey all combine the same two fields.
 * isCached depends on that to check Glide's photo cache directory for a URL.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

/**
 * @Describe (这个 key 是用来给 Glide 做 diskCacheKey 的)
 */

public class ImageCacheKey implements Key {
    private final String url;
    private final Key signature;

    public ImageCacheKey(String url, Key signature) {
        this.url = url;
        this.signature = signature;
    }


    /**
     * 通过图片地址对应的 key 查询磁盘缓存，注意看{@link ImageCacheKey#equals(Object)}
     *
     * @param context
     * @param url
     * @return true 代表有磁盘缓存，false 相反
     */
    public static boolean isCached(Context context, String url) {
        // Opens the photo cache directory with a 250 MiB limit and looks up a key made with the
        // empty signature. The result is non-null only for an entry stored under a key that hashes
        // the same URL bytes and empty signature.
        return com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper.get(Glide.getPhotoCacheDir(context), 250L * 1024L * 1024L)
                .get(new ImageCacheKey(url, com.bumptech.glide.signature.EmptySignature.obtain())) != null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ImageCacheKey that = (ImageCacheKey) o;
        return this.url.equals(that.url) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        int result = url.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        try {
            // The URL bytes go into the digest before the signature, so one URL with two different
            // signatures produces two different disk keys.
            messageDigest.update(url.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        signature.updateDiskCacheKey(messageDigest);
    }
}
