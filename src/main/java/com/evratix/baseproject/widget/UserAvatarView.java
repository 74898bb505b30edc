/*
 * Stacks a centre-cropped avatar that fills the frame with two badge images drawn over it, a
 * verification badge at the bottom end and a member badge at the bottom start, both hidden until
 * their visibility is set.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.evratix.baseproject.widget.imageview.ShapeImageView;
import android.widget.ImageView;

/**
 * A user's avatar, with the marks for a certified user and a member at its bottom right.
 */
public class UserAvatarView extends FrameLayout {

    private final ShapeImageView mIvAvatar;
    private final ImageView mIvVerify;
    private final ImageView mIvMember;

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIvAvatar = new ShapeImageView(context);
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the badges added after it are drawn on top.
        addView(mIvAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIvVerify = new ImageView(context);
        // Badges start GONE; the visibility setters take View.VISIBLE, INVISIBLE or GONE.
        mIvVerify.setVisibility(GONE);
        addView(mIvVerify, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        mIvMember = new ImageView(context);
        mIvMember.setVisibility(GONE);
        addView(mIvMember, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public ShapeImageView getIvAvatar() {
        return mIvAvatar;
    }

    public void setVerifyVisible(int visibility) {
        mIvVerify.setVisibility(visibility);
    }

    public void setMemberVisible(int visibility) {
        mIvMember.setVisibility(visibility);
    }

    /**
     * The member badge's size (at the bottom corner) and image.
     */
    public void setMemberLayoutParams(int width, int height) {
        // The new params replace the old ones, so the bottom-start gravity must be given again or
        // the badge would sit at the top start.
        mIvMember.setLayoutParams(new LayoutParams(width, height, Gravity.BOTTOM | Gravity.START));
    }

    public void setMemberImageResouce(int resId) {
        mIvMember.setImageResource(resId);
    }
}
