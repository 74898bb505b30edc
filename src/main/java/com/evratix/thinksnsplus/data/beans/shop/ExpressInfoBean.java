/*
 * Holds one shipment, with its id, tracking number, company and list of tracking steps, and moves
 * it between components as a Parcel. It has no base class, so writeToParcel starts with the id,
 * and the protected constructor must read the fields back in the same order. The nested company
 * and steps are rebuilt through their own Parcel code.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One shipment of a goods order: the express company, its number, and its track (data, newest first).
 */
public class ExpressInfoBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String number;
    private ExpressCompany company;
    private List<ExpressDetailBean> data;

    public ExpressInfoBean() {
    }

    public Long getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public ExpressCompany getCompany() {
        return company;
    }

    public List<ExpressDetailBean> getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.number);
        dest.writeParcelable(this.company, flags);
        // writeTypedList writes each step without its class name, so the reader must name
        // ExpressDetailBean.CREATOR; a null list comes back as null.
        dest.writeTypedList(this.data);
    }

    protected ExpressInfoBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.number = in.readString();
        this.company = in.readParcelable(ExpressCompany.class.getClassLoader());
        this.data = in.createTypedArrayList(ExpressDetailBean.CREATOR);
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
