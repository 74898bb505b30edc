/*
 * Parcelable and Serializable cover image made of four strings read through getters. writeToParcel
 * and the Parcel constructor move the strings in one fixed order. CREATOR rebuilds a Cover, or an
 * array of nulls, from a Parcel.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The cover image of a knowledge item.
 */
public class Cover implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String url;
    private String mime;
    private String vendor;
    private String node;

    public Cover() {
    }

    public String getUrl() {
        return url;
    }

    public String getMime() {
        return mime;
    }

    public String getVendor() {
        return vendor;
    }

    public String getNode() {
        return node;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.mime);
        dest.writeString(this.vendor);
        dest.writeString(this.node);
    }

    protected Cover(Parcel in) {
        // Parcel values carry no names, so the reads must follow the write order exactly. Swapping
        // two lines would put each string into the other field. A field written as null reads back
        // as null.
        this.url = in.readString();
        this.mime = in.readString();
        this.vendor = in.readString();
        this.node = in.readString();
    }

    public static final Creator<Cover> CREATOR = new Creator<Cover>() {
        @Override
        public Cover createFromParcel(Parcel source) {
            return new Cover(source);
        }

        @Override
        public Cover[] newArray(int size) {
            return new Cover[size];
        }
    };
}
