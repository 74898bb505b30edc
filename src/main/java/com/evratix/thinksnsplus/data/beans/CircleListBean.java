/*
 * Carries one circle from the server to lists and detail screens and across Android components,
 * both as a Parcelable and as Serializable. writeToParcel and the Parcel constructor must stay
 * mirror images: the superclass part comes first, then every field in the same order. A field
 * added to one must be added to the other at the same place.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A circle: its owner and logo, whether and how one may join, and its counts. status is
 * "passed", "waiting" or "failed"; visible is "hidden" for a hidden circle; join_mode
 * "need-audit" makes joins wait for the owner.
 */
public class CircleListBean extends BaseListBean implements Parcelable, Serializable {

    /**
     * Kept fixed so Java serialization does not reject stored circles after changes that would
     * alter a computed version number.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Id and creator id are boxed, so they may be null when absent; they go through writeValue and
     * readValue, which keep a null.
     */
    private Long id;
    private String name;
    private Avatar logo;
    private String desc;
    private String status;
    private String visible;
    private Long creator_user_id;
    private int logs_count;
    private UserInfoBean first_log;
    private int followers_count;
    private int feeds_count;
    private boolean has_followed;
    private int expense;
    private String join_mode;
    private String apply_for_status;
    /**
     * Of the fields, only the follower count, the followed flag and this total have setters; the
     * rest are read-only once parsed.
     */
    private long reward_amount_count;

    public CircleListBean() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }

    public String getStatus() {
        return status;
    }

    public String getVisible() {
        return visible;
    }

    public Long getCreator_user_id() {
        return creator_user_id;
    }

    public int getLogs_count() {
        return logs_count;
    }

    public UserInfoBean getFirst_log() {
        return first_log;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    public int getFeeds_count() {
        return feeds_count;
    }

    public boolean isHas_followed() {
        return has_followed;
    }

    public void setHas_followed(boolean has_followed) {
        this.has_followed = has_followed;
    }

    public int getExpense() {
        return expense;
    }

    public String getJoin_mode() {
        return join_mode;
    }

    public String getApply_for_status() {
        return apply_for_status;
    }

    public long getReward_amount_count() {
        return reward_amount_count;
    }

    public void setReward_amount_count(long reward_amount_count) {
        this.reward_amount_count = reward_amount_count;
    }

    public String getLogoFormatUrl() {
        // Gives null, not an empty string, when the circle has no logo, so callers must check
        // before loading an image.
        return logo == null ? null : logo.getUrl();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its own fields first; the constructor's super(in) reads them back
        // at the same point.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.logo, flags);
        dest.writeString(this.desc);
        dest.writeString(this.status);
        dest.writeString(this.visible);
        dest.writeValue(this.creator_user_id);
        dest.writeInt(this.logs_count);
        dest.writeParcelable(this.first_log, flags);
        dest.writeInt(this.followers_count);
        dest.writeInt(this.feeds_count);
        // The flag is stored as byte 1 for true and 0 for false; the constructor reads any
        // non-zero byte as true.
        dest.writeByte(this.has_followed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.expense);
        dest.writeString(this.join_mode);
        dest.writeString(this.apply_for_status);
        dest.writeLong(this.reward_amount_count);
    }

    protected CircleListBean(Parcel in) {
        super(in);
        // readValue gives back null or a Long, matching what writeValue stored, so the cast holds
        // in both cases.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.logo = in.readParcelable(Avatar.class.getClassLoader());
        this.desc = in.readString();
        this.status = in.readString();
        this.visible = in.readString();
        this.creator_user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.logs_count = in.readInt();
        this.first_log = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.followers_count = in.readInt();
        this.feeds_count = in.readInt();
        this.has_followed = in.readByte() != 0;
        this.expense = in.readInt();
        this.join_mode = in.readString();
        this.apply_for_status = in.readString();
        this.reward_amount_count = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild circles from a Parcel, one by one or as arrays.
     */
    public static final Creator<CircleListBean> CREATOR = new Creator<CircleListBean>() {
        @Override
        public CircleListBean createFromParcel(Parcel source) {
            return new CircleListBean(source);
        }

        @Override
        public CircleListBean[] newArray(int size) {
            return new CircleListBean[size];
        }
    };
}
