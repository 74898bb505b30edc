package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * An express delivery company (api/v2/kd100/companies).
 */
public class ExpressCompany extends BaseListBean implements Parcelable {

    public ExpressCompany() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected ExpressCompany(Parcel in) {
        super(in);
    }

    public static final Creator<ExpressCompany> CREATOR = new Creator<ExpressCompany>() {
        @Override
        public ExpressCompany createFromParcel(Parcel source) {
            return new ExpressCompany(source);
        }

        @Override
        public ExpressCompany[] newArray(int size) {
            return new ExpressCompany[size];
        }
    };
}
