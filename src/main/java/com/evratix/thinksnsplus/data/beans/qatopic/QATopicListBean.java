/*
 * Holds one Q&A topic, with a boxed id, title, description and most recent feed, and moves it
 * between Android components as a Parcel. writeToParcel and the protected Parcel constructor must
 * mirror each other: base-class data first, then id, title, description and feed in that order. If
 * either side changes alone, every later field reads the wrong bytes. CREATOR is what the platform
 * calls to rebuild an instance from a Parcel.
 */
package com.evratix.thinksnsplus.data.beans.qatopic;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;

/**
 * A Q&A topic, with its latest feed.
 */
public class QATopicListBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String title;
    private String description;
    private DynamicDetailBean last_feed;

    public QATopicListBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DynamicDetailBean getLast_feed() {
        return last_feed;
    }

    public void setLast_feed(DynamicDetailBean last_feed) {
        this.last_feed = last_feed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.last_feed, flags);
    }

    protected QATopicListBean(Parcel in) {
        super(in);
        // writeValue tags the value with its type, so a null id comes back as null. A
        // writeLong/readLong pair would instead have to unbox a null Long.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.description = in.readString();
        this.last_feed = in.readParcelable(DynamicDetailBean.class.getClassLoader());
    }

    public static final Creator<QATopicListBean> CREATOR = new Creator<QATopicListBean>() {
        @Override
        public QATopicListBean createFromParcel(Parcel source) {
            return new QATopicListBean(source);
        }

        @Override
        public QATopicListBean[] newArray(int size) {
            return new QATopicListBean[size];
        }
    };
}
