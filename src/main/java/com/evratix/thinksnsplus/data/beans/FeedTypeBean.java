/*
 * Names one feed category by id and name; DynamicDetailBean keeps a list of them in categories.
 * Parcelling writes the nullable id with writeValue and the name with writeString, and the Parcel
 * constructor reads them back in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A feed category, shown as a tab of the feed list.
 */
public class FeedTypeBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;

    public FeedTypeBean() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used instead of writeLong so that a category without an id is still null
        // after unparcelling.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    protected FeedTypeBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<FeedTypeBean> CREATOR = new Creator<FeedTypeBean>() {
        @Override
        public FeedTypeBean createFromParcel(Parcel source) {
            return new FeedTypeBean(source);
        }

        @Override
        public FeedTypeBean[] newArray(int size) {
            return new FeedTypeBean[size];
        }
    };
}
