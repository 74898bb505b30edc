/*
 * Holds a server image's url, storage node, vendor and mime type, and carries them between Android
 * components as a Parcelable or through Java serialization. The Parcel constructor reads the four
 * strings in the order writeToParcel writes them, and CREATOR rebuilds an Avatar from that Parcel.
 */
package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An image stored by the server: its url, its type, and the storage node and vendor it came from.
 */
public class Avatar implements Parcelable, Serializable {

    /**
     * Fixed, so a serialized Avatar reads back only while this value matches.
     */
    private static final long serialVersionUID = 1L;

    private String url;
    private String node;
    private String vendor;
    private String mime;

    public Avatar() {
    }

    /**
     * Node, vendor and mime stay null.
     */
    public Avatar(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setMime(String mime) {
        this.mime = mime;
    }

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order the same as the Parcel constructor's reads; swapping two lines would put
        // one field's value into another.
        dest.writeString(this.url);
        dest.writeString(this.node);
        dest.writeString(this.vendor);
        dest.writeString(this.mime);
    }

    protected Avatar(Parcel in) {
        this.url = in.readString();
        this.node = in.readString();
        this.vendor = in.readString();
        this.mime = in.readString();
    }

    public static final Creator<Avatar> CREATOR = new Creator<Avatar>() {
        @Override
        public Avatar createFromParcel(Parcel source) {
            return new Avatar(source);
        }

        @Override
        public Avatar[] newArray(int size) {
            return new Avatar[size];
        }
    };
}
