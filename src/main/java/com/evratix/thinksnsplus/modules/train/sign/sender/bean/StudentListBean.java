/*
 * Holds a list of signed people, each a StudentBean that can be passed between Android components
 * as a Parcel or be Java-serialised. StudentBean writes the BaseListBean state first and then its
 * own five fields. Its Parcel constructor reads them back in exactly that order, and CREATOR uses
 * it to rebuild instances. All fields have getters only, so their values come from whatever fills
 * the object, not from setters here.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * The people signed to the organisation.
 */
public class StudentListBean {

    /**
     * Nothing in this class assigns list, so getList returns null until the field is filled from
     * outside.
     */
    private List<StudentBean> list;

    public List<StudentBean> getList() {
        return list;
    }

    /**
     * A signed person and when they were signed.
     */
    public static class StudentBean extends BaseListBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private long user_id;
        private String name;
        private String phone;
        private Avatar avatar;
        private String signed_at;

        public StudentBean() {
        }

        public long getUser_id() {
            return user_id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public String getSigned_at() {
            return signed_at;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The base-class state goes first, so the Parcel constructor must call super(in)
            // before reading its own fields.
            super.writeToParcel(dest, flags);
            dest.writeLong(this.user_id);
            dest.writeString(this.name);
            dest.writeString(this.phone);
            dest.writeParcelable(this.avatar, flags);
            dest.writeString(this.signed_at);
        }

        protected StudentBean(Parcel in) {
            super(in);
            this.user_id = in.readLong();
            this.name = in.readString();
            this.phone = in.readString();
            // Avatar's class loader lets the parcel resolve the Avatar type. The read order must
            // match writeToParcel: long, string, string, avatar, string.
            this.avatar = in.readParcelable(Avatar.class.getClassLoader());
            this.signed_at = in.readString();
        }

        public static final Creator<StudentBean> CREATOR = new Creator<StudentBean>() {
            @Override
            public StudentBean createFromParcel(Parcel source) {
                return new StudentBean(source);
            }

            @Override
            public StudentBean[] newArray(int size) {
                return new StudentBean[size];
            }
        };
    }
}
