/*
 * Groups answers into three typed lists, single_choice, multiple_choice and judge, and parcels
 * them after the base class state; ExamRecordListBean nests one of these inside its own parcel
 * through writeParcelable.
 */
package com.evratix.thinksnsplus.modules.v4.bean.exam_record;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.modules.v4.bean.JudgeBean;
import com.evratix.thinksnsplus.modules.v4.bean.MultipleChoiceBean;
import com.evratix.thinksnsplus.modules.v4.bean.SingleChoiceBean;

import java.io.Serializable;
import java.util.List;

public class Answer_json extends BaseListBean implements Parcelable,Serializable {

	private List<SingleChoiceBean> single_choice;
	private List<MultipleChoiceBean> multiple_choice;
	private List<JudgeBean> judge;

	/**
	 * Only reachable through CREATOR or a subclass; reads the three lists in the same order
	 * writeToParcel writes them.
	 */
	protected Answer_json(Parcel in) {
		super(in);
		// A list parcelled as null is restored as null, so getSingle_choice and the other list
		// getters may return null.
		single_choice = in.createTypedArrayList(SingleChoiceBean.CREATOR);
		multiple_choice = in.createTypedArrayList(MultipleChoiceBean.CREATOR);
		judge = in.createTypedArrayList(JudgeBean.CREATOR);
	}

	public static final Creator<Answer_json> CREATOR = new Creator<Answer_json>() {
		@Override
		public Answer_json createFromParcel(Parcel in) {
			return new Answer_json(in);
		}

		@Override
		public Answer_json[] newArray(int size) {
			return new Answer_json[size];
		}
	};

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

	public void setSingle_choice(List<SingleChoiceBean> single_choice) {
		this.single_choice = single_choice;
	}

	public List<SingleChoiceBean> getSingle_choice() {
		return single_choice;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base state first, then the lists in the fixed sequence single_choice, multiple_choice,
		// judge.
		super.writeToParcel(dest, flags);
		dest.writeTypedList(single_choice);
		dest.writeTypedList(multiple_choice);
		dest.writeTypedList(judge);
	}
}
