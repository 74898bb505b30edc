/*
 * Holds four counters for a user (posted feeds, followers, followings and invites) as plain ints
 * that are 0 until set. It is Parcelable without superclass state: the four ints go out and come
 * back in one fixed order. UserInfoBean nests it as its extra field.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Counts kept with a user, such as how many feeds they posted.
 */
public class ExtraBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int feeds_count;
    private int followers_count;
    private int followings_count;
    private int invites_count;

    public ExtraBean() {
    }

    public int getFeeds_count() {
        return feeds_count;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public int getFollowings_count() {
        return followings_count;
    }

    public int getInvites_count() {
        return invites_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The ints are written in field order and the constructor reads them in that same order. A
        // new counter must go in the same position on both sides, or the counts would land in each
        // other's fields.
        dest.writeInt(this.feeds_count);
        dest.writeInt(this.followers_count);
        dest.writeInt(this.followings_count);
        dest.writeInt(this.invites_count);
    }

    protected ExtraBean(Parcel in) {
        this.feeds_count = in.readInt();
        this.followers_count = in.readInt();
        this.followings_count = in.readInt();
        this.invites_count = in.readInt();
    }

    public static final Creator<ExtraBean> CREATOR = new Creator<ExtraBean>() {
        @Override
        public ExtraBean createFromParcel(Parcel source) {
            return new ExtraBean(source);
        }

        @Override
        public ExtraBean[] newArray(int size) {
            return new ExtraBean[size];
        }
    };
}
