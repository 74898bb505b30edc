/*
 * Parcelable and Serializable author with no fields. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so each Author rebuilt through CREATOR is a new empty instance.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * The author of a knowledge item.
 */
public class Author implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    public Author() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, to match writeToParcel. Any field added here must be written and read in the
     * same order.
     */
    protected Author(Parcel in) {
    }

    public static final Creator<Author> CREATOR = new Creator<Author>() {
        @Override
        public Author createFromParcel(Parcel source) {
            return new Author(source);
        }

        @Override
        public Author[] newArray(int size) {
            return new Author[size];
        }
    };
}
