/*
 * Carries a single tag name parsed from a response, and can be passed between Android components
 * either as a Parcelable or through Java serialization.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A tag a user gave themselves.
 */
public class UserTagBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String tagName;

    public UserTagBean() {
    }

    public String getTagName() {
        return tagName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The whole parcel form is this one string, which may be null; the Parcel constructor
        // reads it back with readString.
        dest.writeString(this.tagName);
    }

    protected UserTagBean(Parcel in) {
        this.tagName = in.readString();
    }

    public static final Creator<UserTagBean> CREATOR = new Creator<UserTagBean>() {
        @Override
        public UserTagBean createFromParcel(Parcel source) {
            return new UserTagBean(source);
        }

        @Override
        public UserTagBean[] newArray(int size) {
            return new UserTagBean[size];
        }
    };
}
