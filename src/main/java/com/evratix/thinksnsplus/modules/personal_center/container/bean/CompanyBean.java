/*
 * Holds an organisation and its employee list, and carries both between Android components as a
 * Parcel or through Java serialization. The data is a tree: CompanyBean holds a CompanyInfoBean
 * and a list of Employees, and CompanyInfoBean holds an Avatar and a VerificationBean.
 * VerificationBean holds a DataBean, which holds an OrgBean. Each level writes its own fields and
 * nests the next level with writeParcelable, and its Parcel constructor reads them back in the
 * same order, so one Parcel rebuilds the whole tree. There are no setters, so the public
 * no-argument constructors leave every field at null or 0.
 */
package com.evratix.thinksnsplus.modules.personal_center.container.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;
import java.util.List;

/**
 * An organisation and its employees.
 */
public class CompanyBean implements Parcelable, Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes data serialized under the old id
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private CompanyInfoBean company;
    /**
     * May be null: writeTypedList marks a null list, and createTypedArrayList reads that mark back
     * as null.
     */
    private List<Employees> employees;

    public CompanyBean() {
    }

    public CompanyInfoBean getCompany() {
        return company;
    }

    public List<Employees> getEmployees() {
        return employees;
    }

    @Override
    public int describeContents() {
        // Nothing written carries file descriptors, so the content flags are 0, as in every nested
        // class here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Company first, then employees; the Parcel constructor reads in this order, and changing
        // only one side would make it read the wrong bytes.
        dest.writeParcelable(this.company, flags);
        dest.writeTypedList(this.employees);
    }

    protected CompanyBean(Parcel in) {
        // The class loader lets the nested CREATOR be found; a company written as null comes back
        // as null.
        this.company = in.readParcelable(CompanyInfoBean.class.getClassLoader());
        this.employees = in.createTypedArrayList(Employees.CREATOR);
    }

    /**
     * Android rebuilds CompanyBean from a Parcel and sizes arrays through this field, which must
     * stay public, static and named CREATOR.
     */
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

    /**
     * The organisation: name, logo, intro, phone and certification.
     */
    public static class CompanyInfoBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private long id;
        private String name;
        private Avatar avatar;
        private String bio;
        private String phone;
        private VerificationBean verification;

        public CompanyInfoBean() {
        }

        public long getId() {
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Six fields in a fixed order (id, name, avatar, bio, phone, verification), and the
            // constructor below reads the same six in the same order; a new field has to go at the
            // same position in both.
            dest.writeLong(this.id);
            dest.writeString(this.name);
            dest.writeParcelable(this.avatar, flags);
            dest.writeString(this.bio);
            dest.writeString(this.phone);
            dest.writeParcelable(this.verification, flags);
        }

        protected CompanyInfoBean(Parcel in) {
            this.id = in.readLong();
            this.name = in.readString();
            // Avatar's class loader resolves its CREATOR; an avatar or verification written as
            // null is read back as null.
            this.avatar = in.readParcelable(Avatar.class.getClassLoader());
            this.bio = in.readString();
            this.phone = in.readString();
            this.verification = in.readParcelable(VerificationBean.class.getClassLoader());
        }

        public static final Creator<CompanyInfoBean> CREATOR = new Creator<CompanyInfoBean>() {
            @Override
            public CompanyInfoBean createFromParcel(Parcel source) {
                return new CompanyInfoBean(source);
            }

            @Override
            public CompanyInfoBean[] newArray(int size) {
                return new CompanyInfoBean[size];
            }
        };

        /**
         * The organisation's certification.
         */
        public static class VerificationBean implements Parcelable, Serializable {

            private static final long serialVersionUID = 1L;

            /**
             * The certification content sits one level down; a null data survives the round trip
             * as null.
             */
            private DataBean data;

            public VerificationBean() {
            }

            public DataBean getData() {
                return data;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.data, flags);
            }

            protected VerificationBean(Parcel in) {
                this.data = in.readParcelable(DataBean.class.getClassLoader());
            }

            public static final Creator<VerificationBean> CREATOR = new Creator<VerificationBean>() {
                @Override
                public VerificationBean createFromParcel(Parcel source) {
                    return new VerificationBean(source);
                }

                @Override
                public VerificationBean[] newArray(int size) {
                    return new VerificationBean[size];
                }
            };

            /**
             * Holds the certification's slogan and the organisation record it points to.
             */
            public static class DataBean implements Parcelable, Serializable {

                private static final long serialVersionUID = 1L;

                private String slogan;
                private OrgBean org;

                public DataBean() {
                }

                public String getSlogan() {
                    return slogan;
                }

                public OrgBean getOrg() {
                    return org;
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    // Slogan then org, mirrored in the same order by the constructor.
                    dest.writeString(this.slogan);
                    dest.writeParcelable(this.org, flags);
                }

                protected DataBean(Parcel in) {
                    this.slogan = in.readString();
                    this.org = in.readParcelable(OrgBean.class.getClassLoader());
                }

                public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
                    @Override
                    public DataBean createFromParcel(Parcel source) {
                        return new DataBean(source);
                    }

                    @Override
                    public DataBean[] newArray(int size) {
                        return new DataBean[size];
                    }
                };

                /**
                 * The innermost level holds only the organisation's address, written and read as a
                 * single string.
                 */
                public static class OrgBean implements Parcelable, Serializable {

                    private static final long serialVersionUID = 1L;

                    private String address;

                    public OrgBean() {
                    }

                    public String getAddress() {
                        return address;
                    }

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeString(this.address);
                    }

                    protected OrgBean(Parcel in) {
                        this.address = in.readString();
                    }

                    public static final Creator<OrgBean> CREATOR = new Creator<OrgBean>() {
                        @Override
                        public OrgBean createFromParcel(Parcel source) {
                            return new OrgBean(source);
                        }

                        @Override
                        public OrgBean[] newArray(int size) {
                            return new OrgBean[size];
                        }
                    };
                }
            }
        }
    }
}
