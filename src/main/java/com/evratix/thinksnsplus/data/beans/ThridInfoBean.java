package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The account of a third-party sign-in, handed on to finish the sign-up.
 */
public class ThridInfoBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public ThridInfoBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ThridInfoBean(Parcel in) {
    }

    public static final Creator<ThridInfoBean> CREATOR = new Creator<ThridInfoBean>() {
        @Override
        public ThridInfoBean createFromParcel(Parcel source) {
            return new ThridInfoBean(source);
        }

        @Override
        public ThridInfoBean[] newArray(int size) {
            return new ThridInfoBean[size];
        }
    };
}
