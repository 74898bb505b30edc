/*
 * Holds one exam paper's details: ids, name, two image strings, content, pay_money, question
 * count, finish count, total score, per-type score strings, juan and three timestamp strings. It
 * is parcelled after the base class state, seventeen fields in a fixed order, and
 * ExamRecordListBean reads and writes it as a nested Parcelable. Every field has a getter and a
 * setter, and none of them checks or converts values.
 */
package com.evratix.thinksnsplus.modules.v4.bean.exam_record;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * @Describe 在线考试答题--试卷信息
 */

public class Title_relation extends BaseListBean  implements Parcelable,Serializable {

	private int id;
	private int category_id;
	private String name;
	private String report_image;
	private String intruduct_image;
	private String content;
	/**
	 * pay_money and total_score are doubles and go through writeDouble and readDouble, while the
	 * three per-type scores are Strings; moving a field between these types means changing both
	 * the read and the write.
	 */
	private double pay_money;
	private int question_number;
	private int finish_people;
	private double total_score;
	/**
	 * Scores per question type are kept as strings, so any arithmetic on them needs parsing by the
	 * caller, and a null value stays null through the parcel.
	 */
	private String single_choice_score;
	private String multiple_choice_score;
	private String judge_score;
	private String juan;
	private String deleted_at;
	private String created_at;
	private String updated_at;

	protected Title_relation(Parcel in) {
		super(in);
		id = in.readInt();
		category_id = in.readInt();
		name = in.readString();
		// report_image and intruduct_image are read right after name even though their accessors
		// sit at the end of the class; the parcel follows field declaration order, not accessor
		// order.
		report_image = in.readString();
		intruduct_image = in.readString();
		content = in.readString();
		// A double takes eight bytes and an int four in the parcel, so reading pay_money with
		// readInt would misplace every later field.
		pay_money = in.readDouble();
		question_number = in.readInt();
		finish_people = in.readInt();
		total_score = in.readDouble();
		single_choice_score = in.readString();
		multiple_choice_score = in.readString();
		judge_score = in.readString();
		juan = in.readString();
		deleted_at = in.readString();
		created_at = in.readString();
		updated_at = in.readString();
	}

	public static final Creator<Title_relation> CREATOR = new Creator<Title_relation>() {
		@Override
		public Title_relation createFromParcel(Parcel in) {
			return new Title_relation(in);
		}

		@Override
		public Title_relation[] newArray(int size) {
			return new Title_relation[size];
		}
	};

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}

	public int getCategory_id() {
		return category_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}

	public void setPay_money(double pay_money) {
		this.pay_money = pay_money;
	}

	public double getPay_money() {
		return pay_money;
	}

	public void setQuestion_number(int question_number) {
		this.question_number = question_number;
	}

	public int getQuestion_number() {
		return question_number;
	}

	public void setFinish_people(int finish_people) {
		this.finish_people = finish_people;
	}

	public int getFinish_people() {
		return finish_people;
	}

	public void setTotal_score(double total_score) {
		this.total_score = total_score;
	}

	public double getTotal_score() {
		return total_score;
	}

	public void setSingle_choice_score(String single_choice_score) {
		this.single_choice_score = single_choice_score;
	}

	public String getSingle_choice_score() {
		return single_choice_score;
	}

	public void setMultiple_choice_score(String multiple_choice_score) {
		this.multiple_choice_score = multiple_choice_score;
	}

	public String getMultiple_choice_score() {
		return multiple_choice_score;
	}

	public void setJudge_score(String judge_score) {
		this.judge_score = judge_score;
	}

	public String getJudge_score() {
		return judge_score;
	}

	public void setJuan(String juan) {
		this.juan = juan;
	}

	public String getJuan() {
		return juan;
	}

	public void setDeleted_at(String deleted_at) {
		this.deleted_at = deleted_at;
	}

	public String getDeleted_at() {
		return deleted_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setUpdated_at(String updated_at) {
		this.updated_at = updated_at;
	}

	public String getUpdated_at() {
		return updated_at;
	}

	public String getReport_image() {
		return report_image;
	}

	public void setReport_image(String report_image) {
		this.report_image = report_image;
	}

	public String getIntruduct_image() {
		return intruduct_image;
	}

	public void setIntruduct_image(String intruduct_image) {
		this.intruduct_image = intruduct_image;
	}

	@Override
	public int describeContents() {
		// Zero: no file descriptors are carried in this parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base state first, then the seventeen fields in declaration order, matching the
		// constructor. For example, a record with question_number 20 and finish_people 5 writes 20
		// then 5 as consecutive ints, and the constructor assigns them back in that same order.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.id);
		dest.writeInt(this.category_id);
		dest.writeString(this.name);
		dest.writeString(this.report_image);
		dest.writeString(this.intruduct_image);
		dest.writeString(this.content);
		dest.writeDouble(this.pay_money);
		dest.writeInt(this.question_number);
		dest.writeInt(this.finish_people);
		dest.writeDouble(this.total_score);
		dest.writeString(this.single_choice_score);
		dest.writeString(this.multiple_choice_score);
		dest.writeString(this.judge_score);
		dest.writeString(this.juan);
		dest.writeString(this.deleted_at);
		dest.writeString(this.created_at);
		dest.writeString(this.updated_at);
	}

}
