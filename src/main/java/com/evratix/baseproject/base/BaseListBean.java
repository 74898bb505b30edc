package com.evratix.baseproject.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Base of the beans shown in lists. It holds no state of its own, so a subclass's Parcel starts
 * with its own fields; subclasses call super(in) and super.writeToParcel first all the same.
 */
public class BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public BaseListBean() {
    }

    protected BaseListBean(Parcel in) {
    }

    /**
     * The paging cursor a list asks for after this item. Null here: a list bean that pages by
     * its id returns that id.
     */
    public Long getMaxId() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
