/*
 * Holds a delivery address's id, region parts, postcode and default flag. The region parts,
 * postcode and flag can be changed through setters, but the id has no setter. It moves between
 * components as a Parcel: writeToParcel puts base-class data first and then the fields in
 * declaration order. The protected constructor reads them back in that same order through CREATOR.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A delivery address of the user. Only one address is the default.
 */
public class GoodsAddressBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, unlike the boxed Long ids of the other shop beans, so an unset id is 0 and
     * is written with writeInt.
     */
    private int id;
    private String province;
    private String city;
    private String county;
    private String postcode;
    private boolean is_default;

    public GoodsAddressBean() {
    }

    public int getId() {
        return id;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public boolean isIs_default() {
        return is_default;
    }

    public void setIs_default(boolean is_default) {
        this.is_default = is_default;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeString(this.province);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.postcode);
        // The flag is stored as one byte, 1 or 0, and the reader takes any non-zero byte as true.
        dest.writeByte(this.is_default ? (byte) 1 : (byte) 0);
    }

    protected GoodsAddressBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.province = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.postcode = in.readString();
        this.is_default = in.readByte() != 0;
    }

    public static final Creator<GoodsAddressBean> CREATOR = new Creator<GoodsAddressBean>() {
        @Override
        public GoodsAddressBean createFromParcel(Parcel source) {
            return new GoodsAddressBean(source);
        }

        @Override
        public GoodsAddressBean[] newArray(int size) {
            return new GoodsAddressBean[size];
        }
    };
}
