/*
 * Parcelable and Serializable wrapper around a single school, holding one nested CompanyBean. Its
 * Parcel form is just that CompanyBean, and CompanyBean in turn writes its own fields, a
 * verification bean from the personal-centre module and a typed list of Employees. Each level's
 * Parcel constructor reads back in its own write order, so the whole tree, teachers included,
 * crosses a Parcel in one call.
 */
package com.evratix.thinksnsplus.modules.train.school.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean.CompanyInfoBean.VerificationBean;

import java.io.Serializable;
import java.util.List;

/**
 * A training school the user is signed to.
 */
public class MySchoolListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The only field; a null company is written and read back as null.
     */
    private CompanyBean company;

    public MySchoolListBean() {
    }

    public CompanyBean getCompany() {
        return company;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates all content to CompanyBean.writeToParcel, so the order of the school's fields
        // is kept in CompanyBean alone.
        dest.writeParcelable(this.company, flags);
    }

    protected MySchoolListBean(Parcel in) {
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
    }

    public static final Creator<MySchoolListBean> CREATOR = new Creator<MySchoolListBean>() {
        @Override
        public MySchoolListBean createFromParcel(Parcel source) {
            return new MySchoolListBean(source);
        }

        @Override
        public MySchoolListBean[] newArray(int size) {
            return new MySchoolListBean[size];
        }
    };

    /**
     * The school: name, logo, intro, phone, certification and teachers.
     */
    public static class CompanyBean implements Parcelable, Serializable {

        /**
         * Same fixed serialization version as the outer class, kept separately because a nested
         * class has its own.
         */
        private static final long serialVersionUID = 1L;

        private int id;
        private String name;
        private Avatar avatar;
        private String bio;
        private String phone;
        /**
         * Certification bean from the personal-centre module; writeParcelable below requires it to
         * be Parcelable.
         */
        private VerificationBean verification;
        /**
         * Teachers of the school, packed last in the Parcel as a typed list.
         */
        private List<Employees> employees;

        public CompanyBean() {
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public Avatar getAvatar() {
            return avatar;
        }

        public String getBio() {
            return bio;
        }

        public String getPhone() {
            return phone;
        }

        public VerificationBean getVerification() {
            return verification;
        }

        public List<Employees> getEmployees() {
            return employees;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is id, name, avatar, bio, phone, verification, teachers; the Parcel
            // constructor must read in the same order.
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeParcelable(this.avatar, flags);
            dest.writeString(this.bio);
            dest.writeString(this.phone);
            dest.writeParcelable(this.verification, flags);
            // writeTypedList writes the element count and then each Employees; a null list is
            // written as a count of -1.
            dest.writeTypedList(this.employees);
        }

        protected CompanyBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.avatar = in.readParcelable(Avatar.class.getClassLoader());
            this.bio = in.readString();
            this.phone = in.readString();
            this.verification = in.readParcelable(VerificationBean.class.getClassLoader());
            // createTypedArrayList rebuilds each teacher through Employees.CREATOR and returns
            // null when -1 was written, so a null list stays null. A list of 2 teachers comes back
            // as a new list of 2.
            this.employees = in.createTypedArrayList(Employees.CREATOR);
        }

        public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
            @Override
            public CompanyBean createFromParcel(Parcel source) {
                return new CompanyBean(source);
            }

            @Override
            public CompanyBean[] newArray(int size) {
                return new CompanyBean[size];
            }
        };
    }
}
