/*
 * Holds one exam entry and carries it between Android components as a Parcel, with Serializable as
 * a second route. Data comes in through the Parcel constructor, which CREATOR calls, and goes out
 * through writeToParcel. Both handle the BaseListBean part first and then walk the fields in one
 * fixed order, so the two lists must stay aligned. The other methods are plain getters and setters
 * with no checks, so null strings and any int or double value pass through unchanged.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * The only constructor is protected and takes a Parcel, so code outside this package and its
 * subclasses reaches it through CREATOR.
 */
public class ExamListBean extends BaseListBean implements Parcelable, Serializable {

    private int id;
    private int category_id;
    private String name;
    private String content;
    /**
     * Price and total score are doubles, but the three per-type scores below are strings, so
     * callers must parse those before adding or comparing them.
     */
    private double pay_money;
    private int question_number;
    private int finish_people;
    private double total_score;
    private String single_choice_score;
    private String multiple_choice_score;
    private String judge_choice_score;
    private String juan;
    /**
     * The timestamps, including deleted_at, stay as raw strings and are never parsed here; a null
     * value is written and read back as null by the Parcel string calls.
     */
    private String deleted_at;
    private String created_at;
    private String updated_at;
    private int pay_type;
    private String image;
    private String introduct_image;
    private String report_image;
    private int pay_status;

    /**
     * Reads the superclass state first, then each field in exactly the order writeToParcel writes
     * them. A Parcel stores no field names, so one read moved out of place shifts every later
     * value; for example, swapping the id and name reads would take an int from string data.
     */
    protected ExamListBean(Parcel in) {
        super(in);
        id = in.readInt();
        category_id = in.readInt();
        name = in.readString();
        content = in.readString();
        // readDouble must pair with the writeDouble call in writeToParcel, because a double takes
        // a different number of bytes from an int and a mismatch misaligns every read after it.
        pay_money = in.readDouble();
        question_number = in.readInt();
        finish_people = in.readInt();
        total_score = in.readDouble();
        single_choice_score = in.readString();
        multiple_choice_score = in.readString();
        judge_choice_score = in.readString();
        juan = in.readString();
        deleted_at = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        pay_type = in.readInt();
        image = in.readString();
        introduct_image = in.readString();
        report_image = in.readString();
        // pay_status is both the last read and the last write; a new field must be added at the
        // same position in this constructor and in writeToParcel.
        pay_status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the BaseListBean state before this class's fields, mirroring the constructor's
        // super(in) call, so both sides agree on where the subclass data begins.
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(category_id);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeDouble(pay_money);
        dest.writeInt(question_number);
        dest.writeInt(finish_people);
        dest.writeDouble(total_score);
        dest.writeString(single_choice_score);
        dest.writeString(multiple_choice_score);
        dest.writeString(judge_choice_score);
        dest.writeString(juan);
        dest.writeString(deleted_at);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeInt(pay_type);
        dest.writeString(image);
        dest.writeString(introduct_image);
        dest.writeString(report_image);
        dest.writeInt(pay_status);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no file descriptors are placed in the Parcel.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds an ExamListBean
     * from a Parcel; renaming or removing it makes that step fail at runtime.
     */
    public static final Creator<ExamListBean> CREATOR = new Creator<ExamListBean>() {
        @Override
        public ExamListBean createFromParcel(Parcel in) {
            return new ExamListBean(in);
        }

        @Override
        public ExamListBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, e.g. size 3 gives
            // three nulls for the Parcel reader to fill.
            return new ExamListBean[size];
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

    public void setJudge_choice_score(String judge_choice_score) {
        this.judge_choice_score = judge_choice_score;
    }

    public String getJudge_choice_score() {
        return judge_choice_score;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIntroduct_image() {
        return introduct_image;
    }

    public void setIntroduct_image(String introduct_image) {
        this.introduct_image = introduct_image;
    }

    public String getReport_image() {
        return report_image;
    }

    public void setReport_image(String report_image) {
        this.report_image = report_image;
    }
}
