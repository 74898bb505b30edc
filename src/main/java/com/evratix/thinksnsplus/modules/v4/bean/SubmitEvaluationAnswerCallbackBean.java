/*
 * Carries a name, a report image string and two typed score lists, and moves them between Android
 * components as a Parcel. The Parcel constructor, reached through CREATOR, reads the fields in
 * exactly the order writeToParcel writes them, after the base class state.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class SubmitEvaluationAnswerCallbackBean extends BaseListBean implements Parcelable,
		Serializable {

	private String name;
	private String report_image;
	private List<ScoreJson> score_list;
	private List<ScoreReport> score_report;

	/**
	 * No-argument constructor leaves every field null, for code that fills the bean through the
	 * setters.
	 */
	public SubmitEvaluationAnswerCallbackBean() {
	}

	protected SubmitEvaluationAnswerCallbackBean(Parcel in) {
		super(in);
		name = in.readString();
		report_image=in.readString();
		// createTypedArrayList gives back null when a null list was written and an empty list when
		// zero items were, so getScore_list may return null.
		score_list = in.createTypedArrayList(ScoreJson.CREATOR);
		score_report = in.createTypedArrayList(ScoreReport.CREATOR);
	}

	public static final Creator<SubmitEvaluationAnswerCallbackBean> CREATOR = new Creator<SubmitEvaluationAnswerCallbackBean>() {
		@Override
		public SubmitEvaluationAnswerCallbackBean createFromParcel(Parcel in) {
			return new SubmitEvaluationAnswerCallbackBean(in);
		}

		@Override
		public SubmitEvaluationAnswerCallbackBean[] newArray(int size) {
			return new SubmitEvaluationAnswerCallbackBean[size];
		}
	};

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setScore_list(List<ScoreJson> score_list) {
		this.score_list = score_list;
	}

	public List<ScoreJson> getScore_list() {
		return score_list;
	}

	public void setScore_report(List<ScoreReport> score_report) {
		this.score_report = score_report;
	}

	public List<ScoreReport> getScore_report() {
		return score_report;
	}

	public String getReport_image() {
		return report_image;
	}

	public void setReport_image(String report_image) {
		this.report_image = report_image;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The base class state goes first, then each field in the constructor's read order;
		// changing one side without the other shifts every later read.
		super.writeToParcel(dest, flags);
		dest.writeString(this.name);
		dest.writeString(this.report_image);
		dest.writeTypedList(score_list);
		dest.writeTypedList(score_report);
	}


}
