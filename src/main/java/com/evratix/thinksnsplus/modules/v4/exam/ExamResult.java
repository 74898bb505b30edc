/*
 * Carries one exam result between screens, as a Parcelable for intent extras and also marked
 * Serializable. The fields after BaseListBean's own data are written by writeToParcel and read
 * back by the Parcel constructor in one fixed sequence, which differs from the order the fields
 * are declared in.
 */
package com.evratix.thinksnsplus.modules.v4.exam;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * @Describe 考试结果返回数据
 */

public class ExamResult extends BaseListBean implements Parcelable, Serializable {
    private String name;
    /**
     * total_score and average are doubles, while score and beat_user are strings;
     * ExamReportActivity prints score exactly as given.
     */
    private double total_score;
    private String score;
    private int time_spent;
    private String juan;
    private int ranking;
    private String beat_user;
    private double average;
    private String report_image;
    private String introduct_image;
    private String content;
    /**
     * ExamReportActivity shows this after "正确答案:".
     */
    private String rightAnswer;

    /**
     * Leaves every field null or zero until the setters fill it.
     */
    public ExamResult() {
    }

    protected ExamResult(Parcel in) {
        // The superclass reads its own data first, matching super.writeToParcel being called first
        // when writing.
        super(in);
        name = in.readString();
        // Reads must follow writeToParcel exactly: name, report_image, introduct_image, content,
        // total_score, score, time_spent, juan, ranking, beat_user, average, rightAnswer. A field
        // added on one side only would shift every later value.
        report_image = in.readString();
        introduct_image = in.readString();
        content = in.readString();
        total_score = in.readDouble();
        score = in.readString();
        time_spent = in.readInt();
        juan = in.readString();
        ranking = in.readInt();
        beat_user = in.readString();
        average = in.readDouble();
        rightAnswer=in.readString();
    }

    /**
     * getParcelable uses this to rebuild the object through the Parcel constructor; newArray gives
     * a typed array of the requested size.
     */
    public static final Creator<ExamResult> CREATOR = new Creator<ExamResult>() {
        @Override
        public ExamResult createFromParcel(Parcel in) {
            return new ExamResult(in);
        }

        @Override
        public ExamResult[] newArray(int size) {
            return new ExamResult[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getTotal_score() {
        return total_score;
    }

    public void setTotal_score(double total_score) {
        this.total_score = total_score;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getTime_spent() {
        return time_spent;
    }

    public void setTime_spent(int time_spent) {
        this.time_spent = time_spent;
    }

    public String getJuan() {
        return juan;
    }

    public void setJuan(String juan) {
        this.juan = juan;
    }

    public int getRanking() {
        return ranking;
    }

    public void setRanking(int ranking) {
        this.ranking = ranking;
    }

    public String getBeat_user() {
        return beat_user;
    }

    public void setBeat_user(String beat_user) {
        this.beat_user = beat_user;
    }

    public double getAverage() {
        return average;
    }

    public void setAverage(double average) {
        this.average = average;
    }

    public String getReport_image() {
        return report_image;
    }

    public void setReport_image(String report_image) {
        this.report_image = report_image;
    }

    public String getIntroduct_image() {
        return introduct_image;
    }

    public void setIntroduct_image(String introduct_image) {
        this.introduct_image = introduct_image;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    @Override
    public int describeContents() {
        // Zero, since the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this sequence must be made the same way in the Parcel constructor, or
        // later fields are read from the wrong positions.
        super.writeToParcel(dest, flags);
        dest.writeString(name);
        dest.writeString(report_image);
        dest.writeString(introduct_image);
        dest.writeString(content);
        dest.writeDouble(total_score);
        dest.writeString(score);
        dest.writeInt(time_spent);
        dest.writeString(juan);
        dest.writeInt(ranking);
        dest.writeString(beat_user);
        dest.writeDouble(average);
        dest.writeString(rightAnswer);
    }
}
