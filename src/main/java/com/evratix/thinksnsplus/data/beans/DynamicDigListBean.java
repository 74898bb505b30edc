/*
 * Records one like on a feed: the like's id, the liking user's id and that user's info, set
 * through setters. It travels as a Parcel with the superclass state first, then id, user_id and
 * diggUserInfo, written and read in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A like of a feed, with the user who gave it.
 */
public class DynamicDigListBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long user_id;
    private UserInfoBean diggUserInfo;

    public DynamicDigListBean() {
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public void setDiggUserInfo(UserInfoBean diggUserInfo) {
        this.diggUserInfo = diggUserInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id or user_id as null after unparcelling, where writeLong could
        // not hold null.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeParcelable(this.diggUserInfo, flags);
    }

    protected DynamicDigListBean(Parcel in) {
        // The superclass state is read first because writeToParcel writes it first; reading it in
        // any other position would misalign every field.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.diggUserInfo = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<DynamicDigListBean> CREATOR = new Creator<DynamicDigListBean>() {
        @Override
        public DynamicDigListBean createFromParcel(Parcel source) {
            return new DynamicDigListBean(source);
        }

        @Override
        public DynamicDigListBean[] newArray(int size) {
            return new DynamicDigListBean[size];
        }
    };
}
