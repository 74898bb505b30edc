/*
 * Checks that ImageCacheKey.isCached reports a URL as cached only once an entry under that URL's
 * key is in Glide's disk cache. The test writes that entry directly through DiskLruCacheWrapper,
 * using Glide's photo cache directory and an empty signature, so the key matches the one isCached
 * looks up.
 */
package com.evratix.thinksnsplus.modules.gallery;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.signature.EmptySignature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class ImageCacheKeyTest {

    @Test
    public void anImageIsCachedOnlyOnceItsUrlIsInGlidesDiskCache() {
        Context context = RuntimeEnvironment.getApplication();
        String url = "http://127.0.0.1/avatar/1.png";
        assertFalse(ImageCacheKey.isCached(context, url));

        // The cache cap is 250 × 1024 × 1024 = 262,144,000 bytes; the writer stores one byte and
        // returns true to commit the entry, or false on an IOException.
        DiskLruCacheWrapper.get(Glide.getPhotoCacheDir(context), 250L * 1024L * 1024L)
                .put(new ImageCacheKey(url, EmptySignature.obtain()), file -> {
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        out.write(1);
                        return true;
                    } catch (java.io.IOException e) {
                        return false;
                    }
                });

        assertTrue(ImageCacheKey.isCached(context, url));
        // A different URL stays uncached, so keys differ by URL and not only by directory.
        assertFalse(ImageCacheKey.isCached(context, "http://127.0.0.1/avatar/2.png"));
    }
}
