/*
 * Holds the result that comes back for a submitted answer: name, total and achieved score, time
 * spent, answer detail, juan, ranking, a beat_user string and an average. It moves through a
 * Parcel or Serializable. The protected Parcel constructor and writeToParcel handle the
 * BaseListBean part first, then these nine fields in declaration order, with the nested
 * AnswerDetailBean in the middle. Each getter and setter just returns or assigns its field.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class SubmitAnswerCallbackBean extends BaseListBean implements Parcelable,Serializable{

    private String name;
    /**
     * total_score and average are doubles while score and beat_user are strings, so comparing
     * score with total_score needs parsing first.
     */
    private double total_score;
    private String score;
    private int time_spent;
    private AnswerDetailBean answer_detail;
    private String juan;
    private int ranking;
    private String beat_user;
    private double average;

    protected SubmitAnswerCallbackBean(Parcel in) {
        super(in);
        name = in.readString();
        total_score = in.readDouble();
        score = in.readString();
        time_spent = in.readInt();
        // The nested bean is read at its place in the order, between time_spent and juan;
        // readParcelable uses the class name stored by writeParcelable and the given class loader.
        answer_detail = in.readParcelable(AnswerDetailBean.class.getClassLoader());
        juan = in.readString();
        ranking = in.readInt();
        beat_user = in.readString();
        // average is read last with readDouble, pairing with the final writeDouble; a field added
        // to the class must be added after it in both methods.
        average = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeDouble(total_score);
        dest.writeString(score);
        dest.writeInt(time_spent);
        // Writes the nested bean with the same flags passed in, so any flags from the caller reach
        // AnswerDetailBean's own writeToParcel too.
        dest.writeParcelable(answer_detail, flags);
        dest.writeString(juan);
        dest.writeInt(ranking);
        dest.writeString(beat_user);
        dest.writeDouble(average);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this CREATOR field to rebuild SubmitAnswerCallbackBean objects and to make
     * arrays of them when unparceling.
     */
    public static final Creator<SubmitAnswerCallbackBean> CREATOR = new Creator<SubmitAnswerCallbackBean>() {
        @Override
        public SubmitAnswerCallbackBean createFromParcel(Parcel in) {
            return new SubmitAnswerCallbackBean(in);
        }

        @Override
        public SubmitAnswerCallbackBean[] newArray(int size) {
            return new SubmitAnswerCallbackBean[size];
        }
    };

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public double getTotal_score() {
        return total_score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getScore() {
        return score;
    }

    public void setTime_spent(int time_spent) {
        this.time_spent = time_spent;
    }

    public int getTime_spent() {
        return time_spent;
    }

    public void setAnswer_detail(AnswerDetailBean answer_detail) {
        this.answer_detail = answer_detail;
    }

    public AnswerDetailBean getAnswer_detail() {
        return answer_detail;
    }

    public void setJuan(String juan) {
        this.juan = juan;
    }

    public String getJuan() {
        return juan;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public int getRanking() {
        return ranking;
    }

    public void setBeat_user(String beat_user) {
        this.beat_user = beat_user;
    }

    public String getBeat_user() {
        return beat_user;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public double getAverage() {
        return average;
    }

}
