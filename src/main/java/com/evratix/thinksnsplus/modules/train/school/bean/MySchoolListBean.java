package com.evratix.thinksnsplus.modules.train.school.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;
import java.util.List;

/**
 * A training school the user is signed to.
 */
public class MySchoolListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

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

        private static final long serialVersionUID = 1L;

        private int id;
        private String name;
        private Avatar avatar;
        private String bio;
        private String phone;
        private VerificationBean verification;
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
            dest.writeInt(this.id);
            dest.writeString(this.name);
            dest.writeParcelable(this.avatar, flags);
            dest.writeString(this.bio);
            dest.writeString(this.phone);
            dest.writeParcelable(this.verification, flags);
            dest.writeTypedList(this.employees);
        }

        protected CompanyBean(Parcel in) {
            this.id = in.readInt();
            this.name = in.readString();
            this.avatar = in.readParcelable(Avatar.class.getClassLoader());
            this.bio = in.readString();
            this.phone = in.readString();
            this.verification = in.readParcelable(VerificationBean.class.getClassLoader());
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

        /**
         * The organisation's certification.
         */
        public static class VerificationBean implements Parcelable, Serializable {

            private static final long serialVersionUID = 1L;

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
