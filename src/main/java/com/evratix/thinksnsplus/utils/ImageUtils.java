package com.evratix.thinksnsplus.utils;

import android.support.annotation.ColorRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

/**
 * Loads the app's images.
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /**
     * The image at the url, with the default picture while it loads and when it can't be had.
     */
    /**
     * Whether a picture of this type is a GIF.
     */
    /**
     * The address of the image at that size and quality; the app's files are kept at one size, so the address as it
     * is.
     */
    public static String getImageResizeUrl(String vendor, String url, int width, int height, int quality) {
        return url;
    }

    public static boolean imageIsGif(String imgMimeType) {
        return "image/gif".equals(imgMimeType);
    }

    public static void loadImageDefault(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(R.mipmap.img_default_nothing).error(R.mipmap.img_default_nothing))
                .into(imageView);
    }

    /**
     * The user's avatar, cut to a circle; nothing when the user has none.
     */
    public static void loadCircleUserHeadPic(UserInfoBean userInfoBean, UserAvatarView imageView) {
        if (userInfoBean == null || userInfoBean.getAvatar() == null) {
            imageView.getIvAvatar().setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(userInfoBean.getAvatar().getUrl())
                .apply(RequestOptions.circleCropTransform()).into(imageView.getIvAvatar());
    }

    /**
     * The user's avatar in a circle, as in lists.
     */
    public static void loadCircleUserHeadPicWithBorder(UserInfoBean userInfoBean, UserAvatarView imageView) {
        loadCircleUserHeadPic(userInfoBean, imageView);
    }

    /**
     * The user's avatar on a background of the border colour; nothing when the user has none.
     */
    public static void loadRoundedUserHeadPicWithBorder(UserInfoBean userInfoBean, UserAvatarView imageView, @ColorRes int borderColor) {
        imageView.setBackgroundResource(borderColor);
        if (userInfoBean == null || userInfoBean.getAvatar() == null) {
            imageView.getIvAvatar().setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(userInfoBean.getAvatar().getUrl()).into(imageView.getIvAvatar());
    }

    /**
     * The user's avatar, with a white border or none.
     */
    public static void loadRoundedUserHeadPicWithBorder(UserInfoBean userInfoBean, UserAvatarView imageView, boolean withBorder) {
        loadRoundedUserHeadPicWithBorder(userInfoBean, imageView, withBorder ? R.color.white : android.R.color.transparent);
    }

    /**
     * The user's avatar with rounded corners of the radius, at the size given in pixels; the border flag as above.
     */
    public static void loadRoundedCornersUserHeadPic(UserInfoBean userInfoBean, UserAvatarView imageView, boolean withBorder,
                                                     int radius, int width, int height) {
        imageView.setBackgroundResource(withBorder ? R.color.white : android.R.color.transparent);
        if (userInfoBean == null || userInfoBean.getAvatar() == null) {
            imageView.getIvAvatar().setImageDrawable(null);
            return;
        }
        Glide.with(imageView.getContext()).load(userInfoBean.getAvatar().getUrl())
                .apply(new RequestOptions().override(width, height).transform(new RoundedCorners(Math.max(radius, 1))))
                .into(imageView.getIvAvatar());
    }

    /**
     * The icon before a certification's text: an organisation's or a person's.
     */
    public static int getVerifyResourceIdForText(String verifyType) {
        return "org".equals(verifyType) ? R.mipmap.ic_certify_org : R.mipmap.ic_certify_user;
    }

    /**
     * The user's head picture in the avatar view (cut to a circle); the flag is whether to keep the picture the view already has.
     */
    public static void loadUserHead(UserInfoBean userInfoBean, UserAvatarView imageView, boolean keepCurrent) {
        if (keepCurrent && imageView.getIvAvatar().getDrawable() != null) {
            return;
        }
        loadCircleUserHeadPic(userInfoBean, imageView);
    }
}
