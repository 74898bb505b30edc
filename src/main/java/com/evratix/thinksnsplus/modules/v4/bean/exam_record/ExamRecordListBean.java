/*
 * Holds one exam answer record: numeric ids, juan, the nested answers, scores, time spent, three
 * timestamp strings and two nested relation objects. It is parcelled after the base class state;
 * primitives and strings go through the matching Parcel methods, and the three nested objects are
 * written with writeParcelable and read back with readParcelable using their own class loaders, so
 * each nested type must itself be Parcelable with a CREATOR.
 */
package com.evratix.thinksnsplus.modules.v4.bean.exam_record;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 *在线考试答题
 */

public class ExamRecordListBean extends BaseListBean implements Parcelable,Serializable {

	private int id;
	private int user_id;
	private int category_id;
	private int title_id;
	private String juan;
	private Answer_json answer_json;
	/**
	 * total_score is a double while score is a String, so they are parcelled with writeDouble and
	 * writeString respectively and kept in that order.
	 */
	private double total_score;
	private String score;
	private int time_spent;
	private String deleted_at;
	private String created_at;
	private String updated_at;
	private Title_relation title_relation;
	private Category_relation category_relation;

	protected ExamRecordListBean(Parcel in) {
		super(in);
		id = in.readInt();
		user_id = in.readInt();
		category_id = in.readInt();
		title_id = in.readInt();
		juan = in.readString();
		// readParcelable reads the class name written by writeParcelable, then finds that class's
		// CREATOR through the given class loader; if null was written it returns null, so
		// getAnswer_json may be null.
		answer_json = in.readParcelable(Answer_json.class.getClassLoader());
		total_score = in.readDouble();
		score = in.readString();
		time_spent = in.readInt();
		deleted_at = in.readString();
		created_at = in.readString();
		updated_at = in.readString();
		// Both relations are read last because writeToParcel writes them last; each consumes
		// exactly the bytes its own writeToParcel produced, so a change inside Title_relation
		// shifts nothing here as long as its own read and write stay matched.
		title_relation = in.readParcelable(Title_relation.class.getClassLoader());
		category_relation = in.readParcelable(Category_relation.class.getClassLoader());
	}

	public static final Creator<ExamRecordListBean> CREATOR = new Creator<ExamRecordListBean>() {
		@Override
		public ExamRecordListBean createFromParcel(Parcel in) {
			return new ExamRecordListBean(in);
		}

		@Override
		public ExamRecordListBean[] newArray(int size) {
			return new ExamRecordListBean[size];
		}
	};

	public void setId(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}

	public int getCategory_id() {
		return category_id;
	}

	public void setTitle_id(int title_id) {
		this.title_id = title_id;
	}

	public int getTitle_id() {
		return title_id;
	}

	public void setJuan(String juan) {
		this.juan = juan;
	}

	public String getJuan() {
		return juan;
	}

	public void setAnswer_json(Answer_json answer_json) {
		this.answer_json = answer_json;
	}

	public Answer_json getAnswer_json() {
		return answer_json;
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

	public void setTitle_relation(Title_relation title_relation) {
		this.title_relation = title_relation;
	}

	public Title_relation getTitle_relation() {
		return title_relation;
	}

	public void setCategory_relation(Category_relation category_relation) {
		this.category_relation = category_relation;
	}

	public Category_relation getCategory_relation() {
		return category_relation;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fourteen fields follow the base state in declaration order. flags are passed on to the
		// nested writeParcelable calls so they see the same write context.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.id);
		dest.writeInt(this.user_id);
		dest.writeInt(this.category_id);
		dest.writeInt(this.title_id);
		dest.writeString(this.juan);
		dest.writeParcelable(this.answer_json, flags);
		dest.writeDouble(this.total_score);
		dest.writeString(this.score);
		dest.writeInt(this.time_spent);
		dest.writeString(this.deleted_at);
		dest.writeString(this.created_at);
		dest.writeString(this.updated_at);
		dest.writeParcelable(this.title_relation, flags);
		dest.writeParcelable(this.category_relation, flags);
	}

}
