/*
 * Holds one tracking step, made up of text, a time string and an int status, readable only through
 * getters and moved as a Parcel via CREATOR. The Parcel constructor reads base-class data,
 * content, time and status in the same order that writeToParcel writes them.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * One step of a shipment track: what happened, when, and its status (3: delivered).
 */
public class ExpressDetailBean extends BaseListBean implements Parcelable {

    private String content;
    private String time;
    private int status;

    public ExpressDetailBean() {
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public int getStatus() {
        return status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.content);
        dest.writeString(this.time);
        // status is a primitive int, so an unset status is written and read back as 0, never null.
        dest.writeInt(this.status);
    }

    protected ExpressDetailBean(Parcel in) {
        super(in);
        this.content = in.readString();
        this.time = in.readString();
        this.status = in.readInt();
    }

    public static final Creator<ExpressDetailBean> CREATOR = new Creator<ExpressDetailBean>() {
        @Override
        public ExpressDetailBean createFromParcel(Parcel source) {
            return new ExpressDetailBean(source);
        }

        @Override
        public ExpressDetailBean[] newArray(int size) {
            return new ExpressDetailBean[size];
        }
    };
}
