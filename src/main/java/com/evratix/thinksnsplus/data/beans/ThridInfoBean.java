/*
 * Carries a third-party sign-in's provider, access token and name from the sign-in step to the
 * later sign-up step, as a Parcel or as a Serializable. The three-argument constructor fills all
 * three fields, and the no-arg one leaves them null. The class has only getters, so none of its
 * own methods change an instance after construction. Parcelling writes the three strings in
 * declaration order, and the Parcel constructor reads them back in the same order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The account of a third-party sign-in, handed on to finish the sign-up.
 */
public class ThridInfoBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The sign-in service (e.g. "wechat"), the identity's access token there, and the name it gave.
     */
    private String provider;
    private String access_token;
    private String name;

    public ThridInfoBean() {
    }

    public ThridInfoBean(String provider, String access_token, String name) {
        this.provider = provider;
        this.access_token = access_token;
        this.name = name;
    }

    public String getProvider() {
        return provider;
    }

    public String getAccess_token() {
        return access_token;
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
        // The order provider, access_token, name must match the three reads in the Parcel
        // constructor.
        dest.writeString(this.provider);
        dest.writeString(this.access_token);
        dest.writeString(this.name);
    }

    protected ThridInfoBean(Parcel in) {
        this.provider = in.readString();
        this.access_token = in.readString();
        this.name = in.readString();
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
