/*
 * Carries an evaluation submission: title and category ids, time spent and a list of
 * AnswerEvaluationDetailBean entries. Callers fill it through the public no-argument constructor
 * and setters. Parceling writes the BaseListBean part, then the three ints, then the typed list,
 * and the protected constructor reads them back in that order.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class SubmitEvaluationAnswerBean extends BaseListBean implements Parcelable,Serializable {

    private int title_id;
    private int category_id;
    private int time_spent;
    private List<AnswerEvaluationDetailBean> answer_detail;

    /**
     * The public no-argument constructor leaves the ints at 0 and the list null until setters are
     * called.
     */
    public SubmitEvaluationAnswerBean() {
    }

    protected SubmitEvaluationAnswerBean(Parcel in) {
        super(in);
        title_id = in.readInt();
        category_id = in.readInt();
        time_spent = in.readInt();
        // Rebuilds each list element with AnswerEvaluationDetailBean.CREATOR; if null was written,
        // the result is null rather than an empty list.
        answer_detail = in.createTypedArrayList(AnswerEvaluationDetailBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(title_id);
        dest.writeInt(category_id);
        dest.writeInt(time_spent);
        // The list is written last with its element count first, matching the final
        // createTypedArrayList read in the constructor.
        dest.writeTypedList(answer_detail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this field, named CREATOR, to unparcel a SubmitEvaluationAnswerBean.
     */
    public static final Creator<SubmitEvaluationAnswerBean> CREATOR = new Creator<SubmitEvaluationAnswerBean>() {
        @Override
        public SubmitEvaluationAnswerBean createFromParcel(Parcel in) {
            return new SubmitEvaluationAnswerBean(in);
        }

        @Override
        public SubmitEvaluationAnswerBean[] newArray(int size) {
            return new SubmitEvaluationAnswerBean[size];
        }
    };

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

    public List<AnswerEvaluationDetailBean> getAnswer_detail() {
        return answer_detail;
    }

    public void setAnswer_detail(List<AnswerEvaluationDetailBean> answer_detail) {
        this.answer_detail = answer_detail;
    }

}
