/*
 * Holds one name and score pair that can be passed as a Parcel or be Java-serialised. After the
 * BaseListBean state, writeToParcel writes name then score, and the Parcel constructor reads them
 * back in that order for CREATOR. Both fields have getters only.
 */
package com.evratix.thinksnsplus.modules.v4.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * The score of one dimension of an evaluation. score is a decimal number as text.
 */
public class ScoreJson extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    private String score;

    public ScoreJson() {
    }

    public String getName() {
        return name;
    }

    public String getScore() {
        return score;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.score);
    }

    protected ScoreJson(Parcel in) {
        super(in);
        this.name = in.readString();
        // Both values are strings, so reading them in the wrong order would silently swap name and
        // score.
        this.score = in.readString();
    }

    public static final Creator<ScoreJson> CREATOR = new Creator<ScoreJson>() {
        @Override
        public ScoreJson createFromParcel(Parcel source) {
            return new ScoreJson(source);
        }

        @Override
        public ScoreJson[] newArray(int size) {
            return new ScoreJson[size];
        }
    };
}
