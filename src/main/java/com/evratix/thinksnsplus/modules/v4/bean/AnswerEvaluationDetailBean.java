/*
 * Holds one answered evaluation item (ids, a name, the user's option as a string, a list of
 * Answer_relation entries and one DimensionRelation) and moves it through a Parcel. The Parcel
 * constructor reads the base-class data first, then the eight own fields in the order
 * writeToParcel writes them. CREATOR is the entry point the platform uses to rebuild instances.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.Answer_relation;

import java.io.Serializable;
import java.util.List;

public class AnswerEvaluationDetailBean extends BaseListBean implements Parcelable, Serializable {

    private int id;
    private int category_id;
    private int title_id;
    private String name;
    private int dimension_id;
    private String user_option;
    private List<Answer_relation> answer_relation;
    private DimensionRelation dimension_relation;


    /**
     * This constructor takes only a Parcel, so outside this package and its subclasses new
     * instances come from CREATOR.
     */
    protected AnswerEvaluationDetailBean(Parcel in) {
        super(in);
        id = in.readInt();
        category_id = in.readInt();
        title_id = in.readInt();
        name = in.readString();
        dimension_id = in.readInt();
        user_option = in.readString();
        answer_relation = in.createTypedArrayList(Answer_relation.CREATOR);
        // The class loader lets the platform resolve the class name that writeParcelable stored; a
        // null relation is written as null and comes back null.
        dimension_relation = in.readParcelable(DimensionRelation.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The write order mirrors the constructor's reads field for field; a new field must go in
        // at the same spot in both methods, or every later value is read misaligned.
        dest.writeInt(id);
        dest.writeInt(category_id);
        dest.writeInt(title_id);
        dest.writeString(name);
        dest.writeInt(dimension_id);
        dest.writeString(user_option);
        dest.writeTypedList(answer_relation);
        // flags are passed through so the nested object is written under the same conditions as
        // this one.
        dest.writeParcelable(dimension_relation, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AnswerEvaluationDetailBean> CREATOR = new Creator<AnswerEvaluationDetailBean>() {
        @Override
        public AnswerEvaluationDetailBean createFromParcel(Parcel in) {
            return new AnswerEvaluationDetailBean(in);
        }

        @Override
        public AnswerEvaluationDetailBean[] newArray(int size) {
            return new AnswerEvaluationDetailBean[size];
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

    public void setDimension_id(int dimension_id) {
        this.dimension_id = dimension_id;
    }

    public int getDimension_id() {
        return dimension_id;
    }

    public void setAnswer_relation(List<Answer_relation> answer_relation) {
        this.answer_relation = answer_relation;
    }

    public List<Answer_relation> getAnswer_relation() {
        return answer_relation;
    }

    public void setDimension_relation(DimensionRelation dimension_relation) {
        this.dimension_relation = dimension_relation;
    }

    public DimensionRelation getDimension_relation() {
        return dimension_relation;
    }

    public String getUser_option() {
        return user_option;
    }

    public void setUser_option(String user_option) {
        this.user_option = user_option;
    }
}
