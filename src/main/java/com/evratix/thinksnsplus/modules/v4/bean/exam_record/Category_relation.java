/*
 * Adds nothing to BaseListBean, so parcelling only delegates to super in both directions, and
 * CREATOR rebuilds instances through the Parcel constructor. serialVersionUID keeps
 * Java-serialised copies readable while the base fields stay compatible.
 */
package com.evratix.thinksnsplus.modules.v4.bean.exam_record;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * The category an exam record belongs to.
 */
public class Category_relation extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public Category_relation() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected Category_relation(Parcel in) {
        super(in);
    }

    public static final Creator<Category_relation> CREATOR = new Creator<Category_relation>() {
        @Override
        public Category_relation createFromParcel(Parcel source) {
            return new Category_relation(source);
        }

        @Override
        public Category_relation[] newArray(int size) {
            return new Category_relation[size];
        }
    };
}
