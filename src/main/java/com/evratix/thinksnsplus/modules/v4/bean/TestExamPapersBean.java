/*
 * Carries a string juan plus three typed question lists (single_choice, multiple_choice, judge)
 * and parcels them after the base class state. The only constructor reads a Parcel, so instances
 * come from CREATOR, and its reads must follow the write order in writeToParcel.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

public class TestExamPapersBean extends BaseListBean implements Parcelable, Serializable {

	private String juan;
	private List<SingleChoiceBean> single_choice;
	private List<MultipleChoiceBean> multiple_choice;
	private List<JudgeBean> judge;

	protected TestExamPapersBean(Parcel in) {
		super(in);
		juan = in.readString();
		// A list written as null is read back as null rather than empty, so callers of the list
		// getters need a null check.
		single_choice = in.createTypedArrayList(SingleChoiceBean.CREATOR);
		multiple_choice = in.createTypedArrayList(MultipleChoiceBean.CREATOR);
		judge = in.createTypedArrayList(JudgeBean.CREATOR);
	}

	public static final Creator<TestExamPapersBean> CREATOR = new Creator<TestExamPapersBean>() {
		@Override
		public TestExamPapersBean createFromParcel(Parcel in) {
			return new TestExamPapersBean(in);
		}

		@Override
		public TestExamPapersBean[] newArray(int size) {
			return new TestExamPapersBean[size];
		}
	};

	public void setJuan(String juan) {
		this.juan = juan;
	}

	public String getJuan() {
		return juan;
	}

	public void setSingle_choice(List<SingleChoiceBean> single_choice) {
		this.single_choice = single_choice;
	}

	public List<SingleChoiceBean> getSingle_choice() {
		return single_choice;
	}

	public void setMultiple_choice(List<MultipleChoiceBean> multiple_choice) {
		this.multiple_choice = multiple_choice;
	}

	public List<MultipleChoiceBean> getMultiple_choice() {
		return multiple_choice;
	}

	public void setJudge(List<JudgeBean> judge) {
		this.judge = judge;
	}

	public List<JudgeBean> getJudge() {
		return judge;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is base state, juan, then single_choice, multiple_choice and judge; the Parcel
		// constructor depends on this exact sequence. A list with 3 items is stored as the count 3
		// followed by each item's own writeToParcel output.
		super.writeToParcel(dest, flags);
		dest.writeString(this.juan);
		dest.writeTypedList(single_choice);
		dest.writeTypedList(multiple_choice);
		dest.writeTypedList(judge);
	}

}
