/*
 * Groups three lists of question beans (single choice, multiple choice and judge) and carries them
 * through a Parcel. The Parcel constructor reads the base-class data via super(in), then the three
 * lists in exactly the order writeToParcel writes them. CREATOR is what the platform calls to
 * rebuild an instance.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class AnswerDetailBean extends BaseListBean implements Parcelable,
        Serializable {

    private List<SingleChoiceBean> single_choice;
    private List<MultipleChoiceBean> multiple_choice;
    private List<JudgeBean> judge;

    /**
     * Leaves all three lists null; writeTypedList stores a null list as a marker, and
     * createTypedArrayList reads it back as null.
     */
    public AnswerDetailBean() {

    }

    protected AnswerDetailBean(Parcel in) {
        super(in);
        // Each list is rebuilt with its own element CREATOR, so swapping two reads here without
        // swapping the writes would hand one type's data to another's reader.
        single_choice = in.createTypedArrayList(SingleChoiceBean.CREATOR);
        multiple_choice = in.createTypedArrayList(MultipleChoiceBean.CREATOR);
        judge = in.createTypedArrayList(JudgeBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(single_choice);
        dest.writeTypedList(multiple_choice);
        dest.writeTypedList(judge);
    }

    public static final Creator<AnswerDetailBean> CREATOR = new Creator<AnswerDetailBean>() {
        @Override
        public AnswerDetailBean createFromParcel(Parcel in) {
            return new AnswerDetailBean(in);
        }

        @Override
        public AnswerDetailBean[] newArray(int size) {
            return new AnswerDetailBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public List<SingleChoiceBean> getSingle_choice() {
        return single_choice;
    }

    public void setSingle_choice(List<SingleChoiceBean> single_choice) {
        this.single_choice = single_choice;
    }

    public List<MultipleChoiceBean> getMultiple_choice() {
        return multiple_choice;
    }

    public void setMultiple_choice(List<MultipleChoiceBean> multiple_choice) {
        this.multiple_choice = multiple_choice;
    }

    public List<JudgeBean> getJudge() {
        return judge;
    }

    public void setJudge(List<JudgeBean> judge) {
        this.judge = judge;
    }
}
