/*
 * Holds a login as the server sends it and passes it between Android components as a Parcelable;
 * getUser_id gives the logged-in user's id or 0.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The login the server hands out: its token, how long it lasts, and the user it belongs to.
 */
public class AuthBean implements Parcelable {

    /**
     * The JSON key access_token fills this field.
     */
    @SerializedName("access_token")
    private String token;
    private String token_type;
    private int expires_in;
    private int refresh_ttl;
    private UserInfoBean user;

    public AuthBean() {
    }

    public String getToken() {
        return token;
    }

    public String getToken_type() {
        return token_type;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public long getUser_id() {
        // Both a missing user and a user without an id give 0, so callers never get a null here.
        return user == null || user.getUser_id() == null ? 0 : user.getUser_id();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.token);
        dest.writeString(this.token_type);
        dest.writeInt(this.expires_in);
        dest.writeInt(this.refresh_ttl);
        dest.writeParcelable(this.user, flags);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: token, token type,
     * expires_in, refresh_ttl, user. Swapping two writes without swapping the reads would put, for
     * example, the token type into token.
     */
    protected AuthBean(Parcel in) {
        this.token = in.readString();
        this.token_type = in.readString();
        this.expires_in = in.readInt();
        this.refresh_ttl = in.readInt();
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<AuthBean> CREATOR = new Creator<AuthBean>() {
        @Override
        public AuthBean createFromParcel(Parcel source) {
            return new AuthBean(source);
        }

        @Override
        public AuthBean[] newArray(int size) {
            return new AuthBean[size];
        }
    };
}
