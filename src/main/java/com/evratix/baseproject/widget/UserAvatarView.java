package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A user's avatar.
 */
public class UserAvatarView extends FrameLayout {

    private final ImageView mIvAvatar;

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIvAvatar = new ImageView(context);
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getIvAvatar() {
        return mIvAvatar;
    }
}
