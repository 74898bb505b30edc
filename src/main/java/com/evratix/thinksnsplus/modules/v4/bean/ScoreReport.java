/*
 * Holds a score report's id, name, report text and detail text, and moves them through a Parcel or
 * Serializable. writeToParcel writes the BaseListBean part and then the four fields in declaration
 * order. The protected Parcel constructor, called by CREATOR, reads them back in that same order.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class ScoreReport extends BaseListBean implements Parcelable, Serializable {

    private int id;
    private String name;
    private String score_report;
    private String score_report_detail;

    /**
     * The reads must keep the same order as the writes: superclass state, then id, name,
     * score_report and score_report_detail. A null string round-trips as null.
     */
    protected ScoreReport(Parcel in) {
        super(in);
        id = in.readInt();
        name = in.readString();
        score_report = in.readString();
        score_report_detail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(score_report);
        dest.writeString(score_report_detail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This field must stay public, static and named CREATOR so that Android can rebuild a
     * ScoreReport from a Parcel.
     */
    public static final Creator<ScoreReport> CREATOR = new Creator<ScoreReport>() {
        @Override
        public ScoreReport createFromParcel(Parcel in) {
            return new ScoreReport(in);
        }

        @Override
        public ScoreReport[] newArray(int size) {
            return new ScoreReport[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setScore_report(String score_report) {
        this.score_report = score_report;
    }

    public String getScore_report() {
        return score_report;
    }

    public void setScore_report_detail(String score_report_detail) {
        this.score_report_detail = score_report_detail;
    }

    public String getScore_report_detail() {
        return score_report_detail;
    }
}
