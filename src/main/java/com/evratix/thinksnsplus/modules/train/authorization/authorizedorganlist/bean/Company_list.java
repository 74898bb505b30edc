/*
 * Parcelable and Serializable bean for one authorised organisation, filled from server data and
 * read only through getters. writeToParcel writes the base list-bean fields first, then id, name,
 * avatar, bio and update time. The Parcel constructor reads them back in that same order, and
 * CREATOR lets Android rebuild an instance or an array of them.
 */
package com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * One authorised organisation: its id, name, logo and intro, and when it was last authorised.
 */
public class Company_list extends BaseListBean implements Parcelable, Serializable {

    /**
     * Fixes the Java serialization version instead of letting it be computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private Avatar avatar;
    private String bio;
    private String updated_at;

    public Company_list() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public String getBio() {
        return bio;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first because the constructor's super(in) reads them first; any change of
        // order here must be mirrored there, or values land in the wrong fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.bio);
        dest.writeString(this.updated_at);
    }

    protected Company_list(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        // Avatar's class loader is passed so the nested parcelable's class can be found; a null
        // avatar written above reads back as null.
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.bio = in.readString();
        this.updated_at = in.readString();
    }

    public static final Creator<Company_list> CREATOR = new Creator<Company_list>() {
        @Override
        public Company_list createFromParcel(Parcel source) {
            return new Company_list(source);
        }

        @Override
        public Company_list[] newArray(int size) {
            return new Company_list[size];
        }
    };
}
