package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.evratix.baseproject.widget.imageview.ShapeImageView;
import android.widget.ImageView;

/**
 * A user's avatar.
 */
public class UserAvatarView extends FrameLayout {

    private final ShapeImageView mIvAvatar;

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIvAvatar = new ShapeImageView(context);
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ShapeImageView getIvAvatar() {
        return mIvAvatar;
    }
}
