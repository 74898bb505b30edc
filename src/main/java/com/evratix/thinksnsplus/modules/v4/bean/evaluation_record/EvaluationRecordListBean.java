/*
 * Holds one evaluation record: category, title and user names, the user role, three image strings,
 * and lists of answers, scores and score reports. It moves between components as a Parcel; the
 * Parcel constructor, the only constructor, reads ten fields in the order writeToParcel writes
 * them, after the base class state, and the setters let code replace any field afterward.
 */
package com.evratix.thinksnsplus.modules.v4.bean.evaluation_record;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.modules.v4.bean.AnswerJson;
import com.evratix.thinksnsplus.modules.v4.bean.ScoreJson;
import com.evratix.thinksnsplus.modules.v4.bean.ScoreReport;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 测评
 */
public class EvaluationRecordListBean extends BaseListBean implements Parcelable, Serializable {

	/**
	 * Seven strings are declared first, then three lists; the parcel layout follows this
	 * declaration order, not the order of the accessors below.
	 */
	private String category_name;
	private String title_name;
	private String image;
	private String report_image;
	private String introduct_image;
	private String user_name;
	private String user_role;
	private List<AnswerJson> answer_json;
	private List<ScoreJson> score_json;
	private List<ScoreReport> score_report_json;

	protected EvaluationRecordListBean(Parcel in) {
		super(in);
		// Seven readString calls come first because writeToParcel writes the seven strings before
		// any list; a string written as null reads back as null.
		category_name = in.readString();
		title_name = in.readString();
		image = in.readString();
		report_image = in.readString();
		introduct_image = in.readString();
		user_name = in.readString();
		user_role = in.readString();
		// Each list is rebuilt with its element type's CREATOR; null stays null, and an empty list
		// comes back as an empty ArrayList.
		answer_json = in.createTypedArrayList(AnswerJson.CREATOR);
		score_json = in.createTypedArrayList(ScoreJson.CREATOR);
		score_report_json = in.createTypedArrayList(ScoreReport.CREATOR);
	}

	public static final Creator<EvaluationRecordListBean> CREATOR = new Creator<EvaluationRecordListBean>() {
		@Override
		public EvaluationRecordListBean createFromParcel(Parcel in) {
			return new EvaluationRecordListBean(in);
		}

		@Override
		public EvaluationRecordListBean[] newArray(int size) {
			return new EvaluationRecordListBean[size];
		}
	};

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setTitle_name(String title_name) {
		this.title_name = title_name;
	}

	public String getTitle_name() {
		return title_name;
	}

	public void setAnswer_json(List<AnswerJson> answer_json) {
		this.answer_json = answer_json;
	}

	public List<AnswerJson> getAnswer_json() {
		return answer_json;
	}

	public void setScore_json(List<ScoreJson> score_json) {
		this.score_json = score_json;
	}

	public List<ScoreJson> getScore_json() {
		return score_json;
	}

	public void setScore_report_json(List<ScoreReport> score_report_json) {
		this.score_report_json = score_report_json;
	}

	public List<ScoreReport> getScore_report_json() {
		return score_report_json;
	}


	public String getUser_role() {
		return user_role;
	}

	public void setUser_role(String user_role) {
		this.user_role = user_role;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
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
	@Override
	public int describeContents() {
		// Zero marks that the parcel holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes base state, then strings, then lists. Adding a field means adding a write here
		// and a read at the same position in the constructor, or every later read picks up the
		// wrong bytes.
		super.writeToParcel(dest, flags);
		dest.writeString(this.category_name);
		dest.writeString(this.title_name);
		dest.writeString(this.image);
		dest.writeString(this.report_image);
		dest.writeString(this.introduct_image);
		dest.writeString(this.user_name);
		dest.writeString(this.user_role);
		dest.writeTypedList(answer_json);
		dest.writeTypedList(score_json);
		dest.writeTypedList(score_report_json);
	}
}
