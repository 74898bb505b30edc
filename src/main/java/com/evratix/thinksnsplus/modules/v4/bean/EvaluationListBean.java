/*
 * Describes one evaluation listing: ids, a name and text content, three image strings, a price,
 * counts and limits, a raw score_json string, timestamps kept as strings, and two pay fields.
 * Apart from getters and setters, its job is Parcel round-tripping. The Parcel constructor reads
 * the base-class data via super(in) and then 22 values, and writeToParcel must write the same 22
 * in the same order. Nothing here parses score_json or the timestamp strings; they pass through
 * unchanged.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class EvaluationListBean extends BaseListBean implements Parcelable, Serializable {

    /**
     * Twelve int fields, nine String fields and one double make up the 22 parcelled values, each
     * moved with its own matching read and write call.
     */
    private int id;
    private int user_id;
    private int user_role;
    private int category_id;
    private String name;
    private String content;
    private String image;
    private String report_image;
    private String introduct_image;
    private double pay_money;
    private int question_number;
    private int finish_people;
    private int time_limit;
    private int times_limit;
    private int dimension;
    private String score_json;
    private int share_times;
    private String deleted_at;
    private String created_at;
    private String updated_at;
    private int pay_type;
    private int pay_status;


    /**
     * The only constructor reads from a Parcel, so instances come from CREATOR or from code that
     * can reach a protected constructor.
     */
    protected EvaluationListBean(Parcel in) {
        super(in);
        id = in.readInt();
        user_id = in.readInt();
        user_role = in.readInt();
        category_id = in.readInt();
        name = in.readString();
        content = in.readString();
        image = in.readString();
        report_image = in.readString();
        introduct_image = in.readString();
        // pay_money is the only double; reading it with any other call than readDouble would
        // misalign every value after it.
        pay_money = in.readDouble();
        question_number = in.readInt();
        finish_people = in.readInt();
        // time_limit and times_limit are adjacent ints, so swapping them in only one method would
        // quietly exchange their values instead of failing.
        time_limit = in.readInt();
        times_limit = in.readInt();
        dimension = in.readInt();
        score_json = in.readString();
        share_times = in.readInt();
        deleted_at = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        // pay_type and pay_status come last; a field appended here must also be appended at the
        // end of writeToParcel.
        pay_type = in.readInt();
        pay_status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must run before the own fields, because the constructor calls super(in) before
        // reading any field of its own.
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(user_id);
        dest.writeInt(user_role);
        dest.writeInt(category_id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(image);
        dest.writeString(report_image);
        dest.writeString(introduct_image);
        // After four ints and five strings, this double is the tenth value written, matching the
        // tenth read in the constructor.
        dest.writeDouble(pay_money);
        dest.writeInt(question_number);
        dest.writeInt(finish_people);
        dest.writeInt(time_limit);
        dest.writeInt(times_limit);
        dest.writeInt(dimension);
        dest.writeString(score_json);
        dest.writeInt(share_times);
        // A null String is written as a null marker and readString returns null, so missing
        // timestamps survive the round trip.
        dest.writeString(deleted_at);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeInt(pay_type);
        dest.writeInt(pay_status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel rebuilds one instance and newArray sizes a typed array, for example when a
     * list of these beans is unparcelled.
     */
    public static final Creator<EvaluationListBean> CREATOR = new Creator<EvaluationListBean>() {
        @Override
        public EvaluationListBean createFromParcel(Parcel in) {
            return new EvaluationListBean(in);
        }

        @Override
        public EvaluationListBean[] newArray(int size) {
            return new EvaluationListBean[size];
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

    public void setUser_role(int user_role) {
        this.user_role = user_role;
    }

    public int getUser_role() {
        return user_role;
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

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public int getTime_limit() {
        return time_limit;
    }

    public void setDimension(int dimension) {
        this.dimension = dimension;
    }

    public int getDimension() {
        return dimension;
    }

    public void setScore_json(String score_json) {
        this.score_json = score_json;
    }

    public String getScore_json() {
        return score_json;
    }

    public void setShare_times(int share_times) {
        this.share_times = share_times;
    }

    public int getShare_times() {
        return share_times;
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

    /**
     * pay_type and pay_status are plain ints with no range check; any value set here is parcelled
     * as it is.
     */
    public int getPay_type() {
        return pay_type;
    }

    public void setPay_type(int pay_type) {
        this.pay_type = pay_type;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    /**
     * times_limit is a separate field from time_limit, so the two getters can return different
     * numbers.
     */
    public int getTimes_limit() {
        return times_limit;
    }

    public void setTimes_limit(int times_limit) {
        this.times_limit = times_limit;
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
}
