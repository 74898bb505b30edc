/*
 * Holds one coin task's title and amount parsed from a response, and can be passed as a Parcelable
 * or serialized.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A task the user can do to earn coins, shown on the coin rules screen.
 */
public class ZhiyiTaskBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    /** The gold the task earns. */
    private long amount;

    public ZhiyiTaskBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds title then amount with no field names, so the Parcel constructor must
        // read them in this order; title may be null, while amount is a plain long that stays 0
        // when the JSON lacks it.
        dest.writeString(title);
        dest.writeLong(amount);
    }

    protected ZhiyiTaskBean(Parcel in) {
        title = in.readString();
        amount = in.readLong();
    }

    public String getTitle() {
        return title;
    }

    public long getAmount() {
        return amount;
    }

    public static final Creator<ZhiyiTaskBean> CREATOR = new Creator<ZhiyiTaskBean>() {
        @Override
        public ZhiyiTaskBean createFromParcel(Parcel source) {
            return new ZhiyiTaskBean(source);
        }

        @Override
        public ZhiyiTaskBean[] newArray(int size) {
            return new ZhiyiTaskBean[size];
        }
    };
}
