package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A user as the server sends it.
 */
public class UserInfoBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    private String location;
    private String intro;
    private int sex;
    private Avatar avatar;
    private Avatar cover;
    private int inviter;

    public UserInfoBean() {
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLocation() {
        return location;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.location);
        dest.writeString(this.intro);
        dest.writeInt(this.sex);
        dest.writeParcelable(this.avatar, flags);
        dest.writeParcelable(this.cover, flags);
        dest.writeInt(this.inviter);
    }

    protected UserInfoBean(Parcel in) {
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.location = in.readString();
        this.intro = in.readString();
        this.sex = in.readInt();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.inviter = in.readInt();
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
