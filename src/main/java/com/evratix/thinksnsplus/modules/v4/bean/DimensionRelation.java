/*
 * Adds no fields of its own to BaseListBean, so its Parcel form is exactly the base class's.
 * writeToParcel and the Parcel constructor only delegate to super, and CREATOR rebuilds instances
 * through that constructor. serialVersionUID keeps serialised copies readable while the fields
 * stay compatible.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * The dimension an evaluation question counts towards.
 */
public class DimensionRelation extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public DimensionRelation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected DimensionRelation(Parcel in) {
        super(in);
    }

    public static final Creator<DimensionRelation> CREATOR = new Creator<DimensionRelation>() {
        @Override
        public DimensionRelation createFromParcel(Parcel source) {
            return new DimensionRelation(source);
        }

        @Override
        public DimensionRelation[] newArray(int size) {
            return new DimensionRelation[size];
        }
    };
}
