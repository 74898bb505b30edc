/*
 * Holds one named area with its code, readable only through getters, and passes it between
 * components as a Parcel via CREATOR. The fields go after the base class's data and are read back
 * in that same order.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * One province, city or county of the area picker, with its postcode.
 */
public class BaseAddressBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String code;

    public BaseAddressBean() {
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.code);
    }

    protected BaseAddressBean(Parcel in) {
        // super(in) consumes the base-class data first, so name and code are read from the
        // positions where writeToParcel put them.
        super(in);
        this.name = in.readString();
        this.code = in.readString();
    }

    public static final Creator<BaseAddressBean> CREATOR = new Creator<BaseAddressBean>() {
        @Override
        public BaseAddressBean createFromParcel(Parcel source) {
            return new BaseAddressBean(source);
        }

        @Override
        public BaseAddressBean[] newArray(int size) {
            return new BaseAddressBean[size];
        }
    };
}
