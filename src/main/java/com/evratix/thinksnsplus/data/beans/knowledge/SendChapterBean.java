/*
 * Carries one chapter to be sent: the knowledge item it belongs to, its image, title, intro, free
 * and paid content, and whether it is published. It passes between Android components as a Parcel
 * or through Java serialization. Unlike the other beans it has no superclass part, so the parcel
 * holds only these seven values, written and read in the same order.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class SendChapterBean implements Parcelable, Serializable {

    private static final long serialVersionUID = -1402510373448607792L;
    private Long knowledge_id;
    private String image;
    private String title;
    private String intro;
    private String free_content;
    private String paid_content;
    /**
     * Boxed so that an unset value stays null instead of defaulting to false.
     */
    private Boolean published;

    public Long getKnowledge_id() {
        return knowledge_id;
    }

    public void setKnowledge_id(Long knowledge_id) {
        this.knowledge_id = knowledge_id;
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public Boolean getPublished() {
        return published;
    }

    public void setPublished(Boolean published) {
        this.published = published;
    }



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.knowledge_id);
        dest.writeString(this.image);
        dest.writeString(this.title);
        dest.writeString(this.intro);
        dest.writeString(this.free_content);
        dest.writeString(this.paid_content);
        dest.writeValue(this.published);
    }

    public SendChapterBean() {
    }

    protected SendChapterBean(Parcel in) {
        this.knowledge_id = (Long) in.readValue(Long.class.getClassLoader());
        this.image = in.readString();
        this.title = in.readString();
        this.intro = in.readString();
        this.free_content = in.readString();
        this.paid_content = in.readString();
        // readValue returns a Boolean or null, matching the writeValue call, so an unset published
        // stays unset after the round trip.
        this.published = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field to unmarshal the class; it forwards to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SendChapterBean> CREATOR = new Parcelable.Creator<SendChapterBean>() {
        @Override
        public SendChapterBean createFromParcel(Parcel source) {
            return new SendChapterBean(source);
        }

        @Override
        public SendChapterBean[] newArray(int size) {
            return new SendChapterBean[size];
        }
    };
}
