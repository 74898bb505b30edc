/*
 * Holds a news article's id on top of the base list fields, and can be passed as a Parcelable or
 * serialized; the parcel form is the base fields followed by the id.
 */
package com.evratix.thinksnsplus.data.beans.infomation;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A news article.
 */
public class InfoBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    public InfoBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id null after readValue in the Parcel constructor, which
        // writeLong would not allow.
        dest.writeValue(this.id);
    }

    protected InfoBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
        @Override
        public InfoBean createFromParcel(Parcel source) {
            return new InfoBean(source);
        }

        @Override
        public InfoBean[] newArray(int size) {
            return new InfoBean[size];
        }
    };
}
