/*
 * Holds one row of a user ranking as parsed from a response, and lets it travel between Android
 * components as a Parcelable or through Java serialization. The parcel form is the base list
 * fields first, then rank, amount_count and user, and the Parcel constructor reads them back in
 * that same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A user's place in a rank list and the amount it is ranked by.
 */
public class UserRankBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String rank;
    private long amount_count;
    private UserInfoBean user;

    public UserRankBean() {
    }

    public String getRank() {
        return rank;
    }

    public long getAmount_count() {
        return amount_count;
    }

    public UserInfoBean getUser() {
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class fields go first so that super(in) in the Parcel constructor finds them at
        // the start of the parcel.
        super.writeToParcel(dest, flags);
        dest.writeString(this.rank);
        dest.writeLong(this.amount_count);
        dest.writeParcelable(this.user, flags);
    }

    protected UserRankBean(Parcel in) {
        super(in);
        this.rank = in.readString();
        this.amount_count = in.readLong();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<UserRankBean> CREATOR = new Creator<UserRankBean>() {
        @Override
        public UserRankBean createFromParcel(Parcel source) {
            return new UserRankBean(source);
        }

        @Override
        public UserRankBean[] newArray(int size) {
            return new UserRankBean[size];
        }
    };
}
