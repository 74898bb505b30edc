package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A task the user can do to earn coins, shown on the coin rules screen.
 */
public class ZhiyiTaskBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public ZhiyiTaskBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ZhiyiTaskBean(Parcel in) {
    }

    public static final Creator<ZhiyiTaskBean> CREATOR = new Creator<ZhiyiTaskBean>() {
        @Override
        public ZhiyiTaskBean createFromParcel(Parcel source) {
            return new ZhiyiTaskBean(source);
        }

        @Override
        public ZhiyiTaskBean[] newArray(int size) {
            return new ZhiyiTaskBean[size];
        }
    };
}
