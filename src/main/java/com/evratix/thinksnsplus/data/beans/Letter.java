/*
 * Describes a shared item by name, description, type, id and dynamic_type, all strings. The
 * three-argument constructor sets name, des and type; id and dynamic_type are filled afterwards
 * through their setters and stay null if those are not called. All five strings go into the Parcel
 * in declaration order and come back in the same order. DynamicDetailBean carries one as mLetter.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A feed or other item shared into a chat: who posted it, a short description, and what it is.
 */
public class Letter implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String des;
    private String type;
    private String id;
    private String dynamic_type;

    public Letter() {
    }

    public Letter(String name, String des, String type) {
        this.name = name;
        this.des = des;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getDes() {
        return des;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDynamic_type(String dynamic_type) {
        this.dynamic_type = dynamic_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString and readString keep null as null, so a Letter parcelled before setId or
        // setDynamic_type comes back with those fields still null.
        dest.writeString(this.name);
        dest.writeString(this.des);
        dest.writeString(this.type);
        dest.writeString(this.id);
        dest.writeString(this.dynamic_type);
    }

    protected Letter(Parcel in) {
        this.name = in.readString();
        this.des = in.readString();
        this.type = in.readString();
        this.id = in.readString();
        this.dynamic_type = in.readString();
    }

    public static final Creator<Letter> CREATOR = new Creator<Letter>() {
        @Override
        public Letter createFromParcel(Parcel source) {
            return new Letter(source);
        }

        @Override
        public Letter[] newArray(int size) {
            return new Letter[size];
        }
    };
}
