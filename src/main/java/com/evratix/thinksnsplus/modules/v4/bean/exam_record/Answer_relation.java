/*
 * Holds one answer entry with an int id, a name, an option string, an int question_id, a string
 * score and a long mCreatTime, and parcels them after the base class state. The constructor and
 * writeToParcel must agree field by field in both order and type.
 */
package com.evratix.thinksnsplus.modules.v4.bean.exam_record;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class Answer_relation extends BaseListBean implements Parcelable, Serializable {

	private int id;
	private String name;
	private String option;
	private int question_id;
	private String score;
	/**
	 * A long, so it is parcelled with writeLong and readLong; reading it with readInt would take
	 * only part of the value.
	 */
	private long mCreatTime;

	protected Answer_relation(Parcel in) {
		super(in);
		id = in.readInt();
		name = in.readString();
		option = in.readString();
		question_id = in.readInt();
		score = in.readString();
		mCreatTime = in.readLong();
	}

	public static final Creator<Answer_relation> CREATOR = new Creator<Answer_relation>() {
		@Override
		public Answer_relation createFromParcel(Parcel in) {
			return new Answer_relation(in);
		}

		@Override
		public Answer_relation[] newArray(int size) {
			return new Answer_relation[size];
		}
	};

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOption(String option) {
		this.option = option;
	}

	public String getOption() {
		return option;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public int getQuestion_id() {
		return question_id;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getScore() {
		return score;
	}

	public void setMCreatTime(long mCreatTime) {
		this.mCreatTime = mCreatTime;
	}

	public long getMCreatTime() {
		return mCreatTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Order is id, name, option, question_id, score, mCreatTime; the ints sit between strings,
		// so swapping a write with its neighbor changes the types the reader meets.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.option);
		dest.writeInt(this.question_id);
		dest.writeString(this.score);
		dest.writeLong(this.mCreatTime);
	}

}
