/*
 * Parcelable and Serializable bean for one sign-up invitation to a user, with two name-only nested
 * beans for the inviting company and employee. writeToParcel writes the base list-bean fields,
 * then type, status, company id, company, employee and the two times. The Parcel constructor reads
 * them back in the same order. The numeric company id is kept apart from the company bean, which
 * carries only a name.
 */
package com.evratix.thinksnsplus.modules.train.sign.receiver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * An invitation from an organisation to sign to it. status: 1 pending, 2 signed, 3 refused.
 */
public class StudentBeInvitedListBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored as a long, so it is written and read with writeLong and readLong; switching to an int
     * would break the Parcel layout.
     */
    private long type;
    /**
     * Plain int, so an absent value reads as 0, which is none of the states 1, 2 or 3.
     */
    private int status;
    /**
     * Primitive long: an absent id reads as 0, and it travels with writeLong rather than
     * writeValue.
     */
    private long company_id;
    private CompanyBean company;
    private EmployeeBean employee;
    private String created_at;
    /**
     * Time the invitation was accepted; as a string it can be null and still survive the Parcel
     * round trip.
     */
    private String signed_at;

    public StudentBeInvitedListBean() {
    }

    public long getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public long getCompany_id() {
        return company_id;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public EmployeeBean getEmployee() {
        return employee;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getSigned_at() {
        return signed_at;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, matching super(in); after them the longs and int must keep this
        // order, since a Parcel has no field names.
        super.writeToParcel(dest, flags);
        dest.writeLong(this.type);
        dest.writeInt(this.status);
        dest.writeLong(this.company_id);
        // Company and employee are separate nested writes; a null one is written and read back as
        // null.
        dest.writeParcelable(this.company, flags);
        dest.writeParcelable(this.employee, flags);
        dest.writeString(this.created_at);
        dest.writeString(this.signed_at);
    }

    protected StudentBeInvitedListBean(Parcel in) {
        super(in);
        this.type = in.readLong();
        this.status = in.readInt();
        this.company_id = in.readLong();
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
        this.employee = in.readParcelable(EmployeeBean.class.getClassLoader());
        this.created_at = in.readString();
        this.signed_at = in.readString();
    }

    public static final Creator<StudentBeInvitedListBean> CREATOR = new Creator<StudentBeInvitedListBean>() {
        @Override
        public StudentBeInvitedListBean createFromParcel(Parcel source) {
            return new StudentBeInvitedListBean(source);
        }

        @Override
        public StudentBeInvitedListBean[] newArray(int size) {
            return new StudentBeInvitedListBean[size];
        }
    };

    /**
     * Name-only bean for the inviting company. It has no base class, so it supplies
     * describeContents itself.
     */
    public static class CompanyBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String name;

        public CompanyBean() {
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
            dest.writeString(this.name);
        }

        protected CompanyBean(Parcel in) {
            this.name = in.readString();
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

    /**
     * Name-only bean for the employee who sent the invitation; its Parcel form is one string, like
     * the company bean's.
     */
    public static class EmployeeBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String name;

        public EmployeeBean() {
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
            dest.writeString(this.name);
        }

        protected EmployeeBean(Parcel in) {
            this.name = in.readString();
        }

        public static final Creator<EmployeeBean> CREATOR = new Creator<EmployeeBean>() {
            @Override
            public EmployeeBean createFromParcel(Parcel source) {
                return new EmployeeBean(source);
            }

            @Override
            public EmployeeBean[] newArray(int size) {
                return new EmployeeBean[size];
            }
        };
    }
}
