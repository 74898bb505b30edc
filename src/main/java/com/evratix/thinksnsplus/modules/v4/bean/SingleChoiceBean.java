/*
 * Holds one single-choice question record with the same kinds of fields as the multiple-choice
 * bean, and moves it through a Parcel or Serializable. Its Parcel order differs from that class:
 * category_id comes before id, and the Answer_relation list sits in the middle, before true_answer
 * and true_false. The two classes' Parcel data therefore can't be swapped. The constructor and
 * writeToParcel must always follow this class's own order.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.Answer_relation;

import java.io.Serializable;
import java.util.List;

public class SingleChoiceBean extends BaseListBean implements Parcelable,Serializable{

    private int category_id;
    private int id;
    private int is_true;
    private int title_id;
    private String name;
    private int type;
    private String juan;
    private String user_option;
    private String score;
    private List<Answer_relation> answer_relation;

    /**
     * These two fields are declared after the list and are also written and read after it, so
     * their place in the Parcel follows the list's data.
     */
    private String true_answer;
    private int true_false;

    /**
     * Reads in the exact order writeToParcel uses. The list is read between score and true_answer,
     * so moving that read would make true_answer come from list data.
     */
    protected SingleChoiceBean(Parcel in) {
        super(in);
        category_id = in.readInt();
        id = in.readInt();
        is_true = in.readInt();
        title_id = in.readInt();
        name = in.readString();
        type = in.readInt();
        juan = in.readString();
        user_option = in.readString();
        score = in.readString();
        // Rebuilds the list with Answer_relation.CREATOR; it gives null when null was written, so
        // callers should not assume a non-null list.
        answer_relation = in.createTypedArrayList(Answer_relation.CREATOR);
        true_answer = in.readString();
        true_false = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(category_id);
        dest.writeInt(id);
        dest.writeInt(is_true);
        dest.writeInt(title_id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(juan);
        dest.writeString(user_option);
        dest.writeString(score);
        // The typed list goes out before true_answer and true_false, matching where the
        // constructor reads it.
        dest.writeTypedList(answer_relation);
        dest.writeString(true_answer);
        // true_false is the final value on both sides; new fields must go after it in both
        // methods.
        dest.writeInt(true_false);
    }

    /**
     * Android looks up this field by the name CREATOR when it unparcels a SingleChoiceBean.
     */
    public static final Creator<SingleChoiceBean> CREATOR = new Creator<SingleChoiceBean>() {
        @Override
        public SingleChoiceBean createFromParcel(Parcel in) {
            return new SingleChoiceBean(in);
        }

        @Override
        public SingleChoiceBean[] newArray(int size) {
            return new SingleChoiceBean[size];
        }
    };

    public String getTrue_answer() {
        return true_answer;
    }

    public void setTrue_answer(String true_answer) {
        this.true_answer = true_answer;
    }

    public int getTrue_false() {
        return true_false;
    }

    public void setTrue_false(int true_false) {
        this.true_false = true_false;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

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

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setJuan(String juan) {
        this.juan = juan;
    }

    public String getJuan() {
        return juan;
    }

    public String getUser_option() {
        return user_option;
    }

    public void setUser_option(String user_option) {
        this.user_option = user_option;
    }

    public int getIs_true() {
        return is_true;
    }

    public void setIs_true(int is_true) {
        this.is_true = is_true;
    }

    public void setAnswer_relation(List<Answer_relation> answer_relation) {
        this.answer_relation = answer_relation;
    }

    public List<Answer_relation> getAnswer_relation() {
        return answer_relation;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
