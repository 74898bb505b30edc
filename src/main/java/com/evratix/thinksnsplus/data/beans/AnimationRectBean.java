package com.evratix.thinksnsplus.data.beans;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

/**
 * Where an image sits on the screen, so a full-screen viewer can open from it and close back to
 * it. An empty bean stands for an image that is off screen.
 */
public class AnimationRectBean implements Parcelable {

    private Rect rect;

    public AnimationRectBean() {
    }

    public static AnimationRectBean buildFromImageView(ImageView imageView) {
        AnimationRectBean bean = new AnimationRectBean();
        if (imageView == null) {
            return bean;
        }
        Rect rect = new Rect();
        imageView.getGlobalVisibleRect(rect);
        bean.rect = rect;
        return bean;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.rect, flags);
    }

    protected AnimationRectBean(Parcel in) {
        this.rect = in.readParcelable(Rect.class.getClassLoader());
    }

    public static final Creator<AnimationRectBean> CREATOR = new Creator<AnimationRectBean>() {
        @Override
        public AnimationRectBean createFromParcel(Parcel source) {
            return new AnimationRectBean(source);
        }

        @Override
        public AnimationRectBean[] newArray(int size) {
            return new AnimationRectBean[size];
        }
    };
}
