/*
 * Holds one answered item: category, dimension and title ids, an id, a name, the user's option as
 * a string, a list of Answer_relation entries and one DimensionRelation. It moves through a Parcel
 * via its constructor, writeToParcel and CREATOR. It has the same eight fields as
 * AnswerEvaluationDetailBean but writes them in a different order, so a Parcel written by one
 * cannot be read back as the other.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.Answer_relation;

import java.io.Serializable;
import java.util.List;

public class AnswerJson extends BaseListBean implements Parcelable,
        Serializable {

    private int category_id;
    private int dimension_id;
    private DimensionRelation dimension_relation;
    private int id;
    private String name;
    private int title_id;
    private String user_option;
    private List<Answer_relation> answer_relation;

    protected AnswerJson(Parcel in) {
        super(in);
        // The list is read first because writeToParcel writes it first, right after the base-class
        // data; the remaining fields then follow in alphabetical order in both methods.
        answer_relation = in.createTypedArrayList(Answer_relation.CREATOR);
        category_id = in.readInt();
        dimension_id = in.readInt();
        // DimensionRelation's class loader lets the stored class name resolve; a null relation
        // comes back as null.
        dimension_relation = in.readParcelable(DimensionRelation.class.getClassLoader());
        id = in.readInt();
        name = in.readString();
        // Ints and strings alternate here, so one skipped or extra read would misalign every value
        // after it.
        title_id = in.readInt();
        user_option = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(answer_relation);
        dest.writeInt(category_id);
        dest.writeInt(dimension_id);
        // Passing flags on keeps the nested object's write context the same as this object's.
        dest.writeParcelable(dimension_relation, flags);
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeInt(title_id);
        dest.writeString(user_option);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerJson> CREATOR = new Creator<AnswerJson>() {
        @Override
        public AnswerJson createFromParcel(Parcel in) {
            return new AnswerJson(in);
        }

        @Override
        public AnswerJson[] newArray(int size) {
            return new AnswerJson[size];
        }
    };

    public void setAnswer_relation(List<Answer_relation> answer_relation) {
        this.answer_relation = answer_relation;
    }

    public List<Answer_relation> getAnswer_relation() {
        return answer_relation;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setDimension_id(int dimension_id) {
        this.dimension_id = dimension_id;
    }

    public int getDimension_id() {
        return dimension_id;
    }

    public void setDimension_relation(DimensionRelation dimension_relation) {
        this.dimension_relation = dimension_relation;
    }

    public DimensionRelation getDimension_relation() {
        return dimension_relation;
    }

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

    public void setTitle_id(int title_id) {
        this.title_id = title_id;
    }

    public int getTitle_id() {
        return title_id;
    }

    public void setUser_option(String user_option) {
        this.user_option = user_option;
    }

    public String getUser_option() {
        return user_option;
    }
}
