/*
 * Holds a knowledge category's id and name plus a local selection flag, and can be passed as a
 * Parcelable or serialized. The parcel form is id, name and flag in that order, and the Parcel
 * constructor reads them back the same way.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A knowledge category. choosed marks the one picked on the create screen.
 */
public class KownCategorysBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private boolean choosed;

    public KownCategorysBean() {
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        // The selection flag is parceled too, so a picked category stays picked when the bean
        // passes between components; it takes one byte, and any nonzero byte reads back as true.
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }

    protected KownCategorysBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.choosed = in.readByte() != 0;
    }

    public static final Creator<KownCategorysBean> CREATOR = new Creator<KownCategorysBean>() {
        @Override
        public KownCategorysBean createFromParcel(Parcel source) {
            return new KownCategorysBean(source);
        }

        @Override
        public KownCategorysBean[] newArray(int size) {
            return new KownCategorysBean[size];
        }
    };
}
