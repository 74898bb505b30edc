/*
 * Holds one chapter's ids, title, free content, published flag and parent knowledge item, so it
 * can be passed as a Parcelable or a serialized object. The parcel form is the base list fields,
 * then the chapter fields in declaration order, ending with the nested knowledge item, and the
 * Parcel constructor follows that order. Only the published flag can be changed after parsing.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * One chapter of a knowledge item, with the item it belongs to.
 */
public class ChapterBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private Long knowledge_id;
    private String title;
    private String free_content;
    private Boolean published;
    private KownledgeBean knowledge;

    public ChapterBean() {
    }

    public Long getId() {
        return id;
    }

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public String getTitle() {
        return title;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeValue(this.knowledge_id);
        dest.writeString(this.title);
        dest.writeString(this.free_content);
        // published is a Boolean that may be null, so it goes through writeValue like the two ids
        // rather than being stored as a byte.
        dest.writeValue(this.published);
        // writeParcelable stores the nested item's class name and then its fields, so
        // KownledgeBean must be Parcelable and the reader needs its class loader to rebuild it; a
        // null item stays null.
        dest.writeParcelable(this.knowledge, flags);
    }

    protected ChapterBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.knowledge_id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.free_content = in.readString();
        this.published = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
    }

    public static final Creator<ChapterBean> CREATOR = new Creator<ChapterBean>() {
        @Override
        public ChapterBean createFromParcel(Parcel source) {
            return new ChapterBean(source);
        }

        @Override
        public ChapterBean[] newArray(int size) {
            return new ChapterBean[size];
        }
    };
}
