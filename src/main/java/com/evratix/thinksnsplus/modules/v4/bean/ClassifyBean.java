/*
 * Carries a category's id and name between Android components as a Parcel, with Java serialisation
 * as another route. writeToParcel writes id then name, and the Parcel constructor reads them in
 * the same order for CREATOR to rebuild instances. describeContents returns 0, which marks that no
 * file descriptors are included.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * An exam or evaluation category.
 */
public class ClassifyBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private String name;

    public ClassifyBean() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    protected ClassifyBean(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }

    public static final Creator<ClassifyBean> CREATOR = new Creator<ClassifyBean>() {
        @Override
        public ClassifyBean createFromParcel(Parcel source) {
            return new ClassifyBean(source);
        }

        @Override
        public ClassifyBean[] newArray(int size) {
            return new ClassifyBean[size];
        }
    };
}
