/*
 * Holds one comment on a feed together with the user who wrote it, and passes it between Android
 * components as a Parcel. The superclass's parcel state goes first, then id, text and user in a
 * fixed order, and the Parcel constructor reads them back in that same order. getMaxId gives the
 * comment id to the shared list paging.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * A comment on a feed.
 */
public class DynamicCommentBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String comment_content;
    private UserInfoBean commentUser;

    public DynamicCommentBean() {
    }

    public Long getId() {
        return id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public UserInfoBean getCommentUser() {
        return commentUser;
    }

    @Override
    public Long getMaxId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue is used instead of writeLong so that a null id survives the round trip; the
        // matching read casts the value back to Long.
        dest.writeValue(this.id);
        dest.writeString(this.comment_content);
        dest.writeParcelable(this.commentUser, flags);
    }

    protected DynamicCommentBean(Parcel in) {
        // This read must come first because the superclass wrote its fields before this class's;
        // reading them later would shift every following value.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.comment_content = in.readString();
        this.commentUser = in.readParcelable(UserInfoBean.class.getClassLoader());
    }

    public static final Creator<DynamicCommentBean> CREATOR = new Creator<DynamicCommentBean>() {
        @Override
        public DynamicCommentBean createFromParcel(Parcel source) {
            return new DynamicCommentBean(source);
        }

        @Override
        public DynamicCommentBean[] newArray(int size) {
            return new DynamicCommentBean[size];
        }
    };
}
