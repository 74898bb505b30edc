/*
 * Holds one multiple-choice question record, including the user's option, the correct answer, a
 * score string and a list of Answer_relation entries, and can be sent between Android components
 * as a Parcel or through Serializable. The Parcel constructor and writeToParcel must handle the
 * same fields in the same order after the BaseListBean part, with the typed list last. The getters
 * and setters are plain accessors with no checks.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.Answer_relation;

import java.io.Serializable;
import java.util.List;

/**
 * Its only constructor is protected and reads a Parcel, so this class offers no no-argument path
 * for building an instance from scratch.
 */
public class MultipleChoiceBean extends BaseListBean implements Parcelable,Serializable{

    private int id;
    private int category_id;
    private int title_id;
    private String name;
    private int type;
    private String juan;
    private String user_option;
    private String true_answer;
    private int true_false;
    private int is_true;
    /**
     * The score is a string, not a number, so any arithmetic on it needs parsing first.
     */
    private String score;
    private List<Answer_relation> answer_relation;

    /**
     * Field reads follow writeToParcel exactly: superclass state, then ints and strings in
     * declaration order, then the list. Any change to one method must be copied into the other.
     */
    protected MultipleChoiceBean(Parcel in) {
        super(in);
        id = in.readInt();
        category_id = in.readInt();
        title_id = in.readInt();
        name = in.readString();
        type = in.readInt();
        juan = in.readString();
        user_option = in.readString();
        true_answer = in.readString();
        true_false = in.readInt();
        is_true = in.readInt();
        score = in.readString();
        // createTypedArrayList rebuilds each element with Answer_relation.CREATOR; if a null list
        // was written, it returns null instead of an empty list.
        answer_relation = in.createTypedArrayList(Answer_relation.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(category_id);
        dest.writeInt(title_id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeString(juan);
        dest.writeString(user_option);
        dest.writeString(true_answer);
        dest.writeInt(true_false);
        dest.writeInt(is_true);
        dest.writeString(score);
        // writeTypedList writes the element count and then each element, or a marker for null,
        // which createTypedArrayList in the constructor expects as the final item.
        dest.writeTypedList(answer_relation);
    }

    /**
     * Android needs this field, named CREATOR, to rebuild the object from a Parcel, including each
     * element when a list of these beans is parceled.
     */
    public static final Creator<MultipleChoiceBean> CREATOR = new Creator<MultipleChoiceBean>() {
        @Override
        public MultipleChoiceBean createFromParcel(Parcel in) {
            return new MultipleChoiceBean(in);
        }

        @Override
        public MultipleChoiceBean[] newArray(int size) {
            return new MultipleChoiceBean[size];
        }
    };

    public List<Answer_relation> getAnswer_relation() {
        return answer_relation;
    }

    public void setAnswer_relation(List<Answer_relation> answer_relation) {
        this.answer_relation = answer_relation;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getJuan() {
        return juan;
    }

    public void setJuan(String juan) {
        this.juan = juan;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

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

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
