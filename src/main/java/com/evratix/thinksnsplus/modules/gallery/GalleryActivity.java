package com.evratix.thinksnsplus.modules.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.R;

/**
 * The picture viewer: a plain screen that shows the address of the picture it was opened with.
 */
public class GalleryActivity extends Activity {

    public static final String KEY_URL = "url";

    /**
     * @param rect where the picture was on the screen it was tapped on, or null
     */
    public static void startToGallery(Context context, Avatar avatar, Rect rect) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(KEY_URL, avatar == null ? null : avatar.getUrl());
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_gallery);
        TextView textView = new TextView(this);
        textView.setText(getTitle() + "\n" + getIntent().getStringExtra(KEY_URL));
        setContentView(textView);
    }
}
