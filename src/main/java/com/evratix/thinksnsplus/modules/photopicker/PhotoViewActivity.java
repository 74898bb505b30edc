/*
 * Shows a placeholder screen that lists the photo paths and the start position it was launched
 * with. startToView puts a copy of allPhotos and the position into the intent. onCreate reads both
 * back and prints them under the screen title in a single TextView.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Viewing the pictures picked: a plain screen that shows what it was started with.
 */
public class PhotoViewActivity extends Activity {

    private static final String BUNDLE_PHOTOS = "bundle_photos";
    private static final String BUNDLE_POSITION = "bundle_position";

    public static void startToView(Fragment fragment, List<String> allPhotos, List<String> selectedPhotos,
                                   List<AnimationRectBean> animationRectBeans, int maxCount, int position, boolean isToll,
                                   List<ImageBean> selectedImageBeans) {
        // putStringArrayListExtra accepts only an ArrayList, hence the copy; allPhotos must not be
        // null, or the copy throws.
        fragment.startActivity(new Intent(fragment.getActivity(), PhotoViewActivity.class)
                .putStringArrayListExtra(BUNDLE_PHOTOS, new ArrayList<>(allPhotos)).putExtra(BUNDLE_POSITION, position));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_photo_view);
        TextView textView = new TextView(this);
        // A missing position reads as 0, and a missing photo list prints as the text null.
        textView.setText(getString(R.string.screen_photo_view) + "\n" + getIntent().getStringArrayListExtra(BUNDLE_PHOTOS)
                + "\n" + getIntent().getIntExtra(BUNDLE_POSITION, 0));
        setContentView(textView);
    }
}
