/*
 * Holds one question's ids, text, the chosen option, its score and the correct answer, and
 * supports both Parcel and Java serialisation. After the base state, writeToParcel writes id,
 * title_id, name, user_option, score and true_answer, and the Parcel constructor reads them in
 * that order. A field added to one must therefore go in the same place in the other. user_option
 * is the only field with a setter, which lets the app record a pick, and score and true_answer are
 * text.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * One true/false question of a paper, with the option the user picked and the score it got.
 */
public class JudgeBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private int id;
    private int title_id;
    private String name;
    private String user_option;
    private String score;
    private String true_answer;

    public JudgeBean() {
    }

    public String getName() {
        return name;
    }

    public void setUser_option(String user_option) {
        this.user_option = user_option;
    }

    public String getScore() {
        return score;
    }

    public String getTrue_answer() {
        return true_answer;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.id);
        dest.writeInt(this.title_id);
        dest.writeString(this.name);
        dest.writeString(this.user_option);
        dest.writeString(this.score);
        dest.writeString(this.true_answer);
    }

    protected JudgeBean(Parcel in) {
        super(in);
        this.id = in.readInt();
        this.title_id = in.readInt();
        this.name = in.readString();
        this.user_option = in.readString();
        this.score = in.readString();
        this.true_answer = in.readString();
    }

    public static final Creator<JudgeBean> CREATOR = new Creator<JudgeBean>() {
        @Override
        public JudgeBean createFromParcel(Parcel source) {
            return new JudgeBean(source);
        }

        @Override
        public JudgeBean[] newArray(int size) {
            return new JudgeBean[size];
        }
    };
}
