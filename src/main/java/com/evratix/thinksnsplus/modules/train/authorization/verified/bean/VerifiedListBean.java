/*
 * Parcelable and Serializable bean for one authorisation request, with two small nested beans for
 * the applicant and the item titles. writeToParcel writes the base list-bean fields, then id,
 * type, status, the two times, applicant, goods and knowledge. The Parcel constructor reads them
 * back in the same order. TitledBean is used for both the goods and the knowledge, because only a
 * title is kept for each.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A request for authorisation of goods (type 1) or knowledge (type 2). status: 1 pending,
 * 2 agreed, 3 refused.
 */
public class VerifiedListBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    /**
     * Decides whether commodity or knowledge holds the item's title: 1 for goods, 2 for knowledge.
     */
    private int type;
    /**
     * Plain int, so a value the server leaves out reads as 0, which is none of the states 1, 2 or
     * 3.
     */
    private int status;
    private String created_at;
    /**
     * Time of the decision; it is written and read like created_at, so a null value survives the
     * Parcel round trip.
     */
    private String authorized_at;
    private ApplicantBean applicant;
    /**
     * Goods and knowledge share TitledBean; the one not matching type is written and read back as
     * null.
     */
    private TitledBean commodity;
    private TitledBean knowledge;

    public VerifiedListBean() {
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getAuthorized_at() {
        return authorized_at;
    }

    public ApplicantBean getApplicant() {
        return applicant;
    }

    public TitledBean getCommodity() {
        return commodity;
    }

    public TitledBean getKnowledge() {
        return knowledge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, matching super(in) in the constructor; every later field must keep
        // the same order in both places.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.type);
        dest.writeInt(this.status);
        dest.writeString(this.created_at);
        dest.writeString(this.authorized_at);
        dest.writeParcelable(this.applicant, flags);
        dest.writeParcelable(this.commodity, flags);
        dest.writeParcelable(this.knowledge, flags);
    }

    protected VerifiedListBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.type = in.readInt();
        this.status = in.readInt();
        this.created_at = in.readString();
        this.authorized_at = in.readString();
        // Each nested bean is read with its own class loader so the nested class can be found when
        // the Parcel is unpacked.
        this.applicant = in.readParcelable(ApplicantBean.class.getClassLoader());
        this.commodity = in.readParcelable(TitledBean.class.getClassLoader());
        this.knowledge = in.readParcelable(TitledBean.class.getClassLoader());
    }

    public static final Creator<VerifiedListBean> CREATOR = new Creator<VerifiedListBean>() {
        @Override
        public VerifiedListBean createFromParcel(Parcel source) {
            return new VerifiedListBean(source);
        }

        @Override
        public VerifiedListBean[] newArray(int size) {
            return new VerifiedListBean[size];
        }
    };

    /**
     * Name-only bean for the person who asked for authorisation. It has no base class, so it
     * supplies describeContents itself.
     */
    public static class ApplicantBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String name;

        public ApplicantBean() {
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

        protected ApplicantBean(Parcel in) {
            this.name = in.readString();
        }

        public static final Creator<ApplicantBean> CREATOR = new Creator<ApplicantBean>() {
            @Override
            public ApplicantBean createFromParcel(Parcel source) {
                return new ApplicantBean(source);
            }

            @Override
            public ApplicantBean[] newArray(int size) {
                return new ApplicantBean[size];
            }
        };
    }

    /**
     * Title-only bean shared by the goods and the knowledge of a request; its Parcel form is a
     * single string.
     */
    public static class TitledBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String title;

        public TitledBean() {
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
        }

        protected TitledBean(Parcel in) {
            this.title = in.readString();
        }

        public static final Creator<TitledBean> CREATOR = new Creator<TitledBean>() {
            @Override
            public TitledBean createFromParcel(Parcel source) {
                return new TitledBean(source);
            }

            @Override
            public TitledBean[] newArray(int size) {
                return new TitledBean[size];
            }
        };
    }
}
