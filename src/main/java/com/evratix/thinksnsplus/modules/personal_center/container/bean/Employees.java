/*
 * One employee entry: a user id plus that user's info, parcelled on top of what BaseListBean
 * writes. The parcel layout is the base class's fields first, then user_id, then user. The Parcel
 * constructor reads them in that same order, so the super calls must stay first on both sides.
 */
package com.evratix.thinksnsplus.modules.personal_center.container.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

/**
 * An employee of an organisation.
 */
public class Employees extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private long user_id;
    private UserInfoBean user;

    public Employees() {
    }

    public long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.user_id);
        dest.writeParcelable(this.user, flags);
    }

    protected Employees(Parcel in) {
        super(in);
        this.user_id = in.readLong();
        // UserInfoBean's class loader resolves its CREATOR; a null user comes back as null.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<Employees> CREATOR = new Creator<Employees>() {
        @Override
        public Employees createFromParcel(Parcel source) {
            return new Employees(source);
        }

        @Override
        public Employees[] newArray(int size) {
            return new Employees[size];
        }
    };
}
