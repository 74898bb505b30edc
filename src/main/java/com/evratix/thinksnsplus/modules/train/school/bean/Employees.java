/*
 * Parcelable and Serializable bean for one teacher, listed inside a school's CompanyBean.
 * writeToParcel writes the base list-bean fields, then id, name, avatar and bio. The Parcel
 * constructor reads them in the same order. The school bean packs a list of these with
 * writeTypedList and rebuilds it through CREATOR.
 */
package com.evratix.thinksnsplus.modules.train.school.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A teacher of a training school.
 */
public class Employees extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;
    private Avatar avatar;
    private String bio;

    public Employees() {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first because super(in) reads them first; reordering either side would shift
        // every field that follows.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeParcelable(this.avatar, flags);
        dest.writeString(this.bio);
    }

    protected Employees(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.name = in.readString();
        // A null avatar written by writeParcelable reads back as null, so callers of getAvatar
        // must allow for it.
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.bio = in.readString();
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
