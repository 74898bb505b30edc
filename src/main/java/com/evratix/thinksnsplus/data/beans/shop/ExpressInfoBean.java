package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipment of a goods order.
 */
public class ExpressInfoBean implements Parcelable {

    private Long id;

    public ExpressInfoBean() {
    }

    public Long getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
    }

    protected ExpressInfoBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<ExpressInfoBean> CREATOR = new Creator<ExpressInfoBean>() {
        @Override
        public ExpressInfoBean createFromParcel(Parcel source) {
            return new ExpressInfoBean(source);
        }

        @Override
        public ExpressInfoBean[] newArray(int size) {
            return new ExpressInfoBean[size];
        }
    };
}
