/*
 * Holds an express company's id and name and rebuilds it from a Parcel through CREATOR. getMaxId
 * hands back the id itself, so any caller reading the paging cursor gets this company's id, or
 * null when none is set.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

/**
 * An express delivery company (api/v2/kd100/companies).
 */
public class ExpressCompany extends BaseListBean implements Parcelable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;

    public ExpressCompany() {
    }

    /**
     * A search pages on once the list has rows (CompanyListPresenter reads a cursor other than 0 as "more").
     */
    @Override
    public Long getMaxId() {
        return id;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id as null on the way back, and the Long cast in the Parcel
        // constructor relies on that.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    protected ExpressCompany(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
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
