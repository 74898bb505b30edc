/*
 * Carries one answer submission, made up of a juan string, title and category ids, time spent and
 * a nested AnswerDetailBean. Callers build it with the public no-argument constructor and setters.
 * CREATOR and the protected Parcel constructor rebuild it from a Parcel in the order writeToParcel
 * uses.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class SubmitAnswerBean extends BaseListBean implements Parcelable, Serializable {

    private String juan;
    private int title_id;
    private int category_id;
    private int time_spent;
    private AnswerDetailBean answer_detail;

    /**
     * This public no-argument constructor lets callers make an empty instance and fill it with
     * setters. Until then the ints are 0 and the references are null.
     */
    public SubmitAnswerBean() {

    }

    protected SubmitAnswerBean(Parcel in) {
        super(in);
        juan = in.readString();
        title_id = in.readInt();
        category_id = in.readInt();
        time_spent = in.readInt();
        // Reads the nested bean with AnswerDetailBean's class loader so its class can be found on
        // the reading side; it is null if null was written.
        answer_detail = in.readParcelable(AnswerDetailBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(juan);
        dest.writeInt(title_id);
        dest.writeInt(category_id);
        dest.writeInt(time_spent);
        // writeParcelable records the nested bean's class name before its data, and also handles
        // null, which the readParcelable call in the constructor relies on.
        dest.writeParcelable(answer_detail, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubmitAnswerBean> CREATOR = new Creator<SubmitAnswerBean>() {
        @Override
        public SubmitAnswerBean createFromParcel(Parcel in) {
            return new SubmitAnswerBean(in);
        }

        @Override
        public SubmitAnswerBean[] newArray(int size) {
            return new SubmitAnswerBean[size];
        }
    };

    public String getJuan() {
        return juan;
    }

    public void setJuan(String juan) {
        this.juan = juan;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(int time_spent) {
        this.time_spent = time_spent;
    }

    public AnswerDetailBean getAnswer_detail() {
        return answer_detail;
    }

    public void setAnswer_detail(AnswerDetailBean answer_detail) {
        this.answer_detail = answer_detail;
    }
}
