/*
 * Holds one activity entry of a list plus a want-to-join flag and a count of users who want to
 * join, both of which setters can change in place. It is parceled as the base list fields followed
 * by its own, and the Parcel constructor reads them back in that order.
 */
package com.evratix.thinksnsplus.data.beans.activities;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * An activity users can sign up for.
 */
public class ActivitiesBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private boolean wantJoin;
    private int want_joins_count;
    private String title;
    private String location;

    public ActivitiesBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWantJoin(boolean wantJoin) {
        this.wantJoin = wantJoin;
    }

    public int getWant_joins_count() {
        return want_joins_count;
    }

    public void setWant_joins_count(int want_joins_count) {
        this.want_joins_count = want_joins_count;
    }

    public String getTitle() {
        return title;
    }

    public String getLocation() {
        return location;
    }

    public boolean isWantJoin() {
        return wantJoin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The id is a boxed Long that may be null, so writeValue is used; it records a type tag,
        // which lets readValue return null again.
        dest.writeValue(this.id);
        // The flag is stored as one byte, 1 for true and 0 for false; the read side treats any
        // nonzero byte as true.
        dest.writeByte(this.wantJoin ? (byte) 1 : (byte) 0);
        dest.writeInt(this.want_joins_count);
        dest.writeString(this.title);
        dest.writeString(this.location);
    }

    protected ActivitiesBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.wantJoin = in.readByte() != 0;
        this.want_joins_count = in.readInt();
        this.title = in.readString();
        this.location = in.readString();
    }

    public static final Creator<ActivitiesBean> CREATOR = new Creator<ActivitiesBean>() {
        @Override
        public ActivitiesBean createFromParcel(Parcel source) {
            return new ActivitiesBean(source);
        }

        @Override
        public ActivitiesBean[] newArray(int size) {
            return new ActivitiesBean[size];
        }
    };
}
