/*
 * Carries the subject of a report between components: writeToParcel packs it into a Parcel, and
 * the protected constructor, reached through CREATOR, rebuilds it. The two must list the fields in
 * the same order, because Parcel reads are positional. The class extends no base class, so nothing
 * comes before user in the Parcel.
 */
package com.evratix.thinksnsplus.data.beans.report;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.io.Serializable;

/**
 * What a report is about: its owner, id, title, image, description and kind. desCanlook is
 * false when the description is paid content the user has not bought.
 */
public class ReportResourceBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private UserInfoBean user;
    private String id;
    private String title;
    private String img;
    private String des;
    private ReportType type;
    private boolean desCanlook;

    public ReportResourceBean() {
    }

    /**
     * Fills every field but desCanlook, which stays false until setDesCanlook is called.
     */
    public ReportResourceBean(UserInfoBean user, String id, String title, String img, String des, ReportType type) {
        this.user = user;
        this.id = id;
        this.title = title;
        this.img = img;
        this.des = des;
        this.type = type;
    }

    public void setDesCanlook(boolean desCanlook) {
        this.desCanlook = desCanlook;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.img);
        dest.writeString(this.des);
        // The enum travels as its ordinal, with -1 for null: a type at index 2 is written as 2 and
        // read back as ReportType.values()[2].
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeByte(this.desCanlook ? (byte) 1 : (byte) 0);
    }

    protected ReportResourceBean(Parcel in) {
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.id = in.readString();
        this.title = in.readString();
        this.img = in.readString();
        this.des = in.readString();
        int tmpType = in.readInt();
        this.type = tmpType == -1 ? null : ReportType.values()[tmpType];
        // Any non-zero byte reads as true, matching the 1 or 0 written above.
        this.desCanlook = in.readByte() != 0;
    }

    public static final Creator<ReportResourceBean> CREATOR = new Creator<ReportResourceBean>() {
        @Override
        public ReportResourceBean createFromParcel(Parcel source) {
            return new ReportResourceBean(source);
        }

        @Override
        public ReportResourceBean[] newArray(int size) {
            return new ReportResourceBean[size];
        }
    };
}
