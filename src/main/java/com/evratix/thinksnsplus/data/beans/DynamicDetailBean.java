/*
 * Carries one feed as parsed from the server, with everything a list row or detail page shows for
 * it: author, text, media, paid state, the question or course it belongs to, topics, comments,
 * likes, a shared chat card and categories. The outer class and each of its four nested beans
 * writes its fields to a Parcel and reads them back through a protected Parcel constructor. In
 * each pair the fields must appear in exactly the same order and use matching read and write
 * calls. handleData readies a freshly received feed before its comments are read, and getMaxId
 * hands the id to list paging.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

import java.io.Serializable;
import java.util.List;

/**
 * A feed (dynamic) as the server sends it. Feed lists page by its id.
 */
public class DynamicDetailBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is a boxed Long, so a feed without an id keeps null here, and getMaxId then returns
     * null as the paging cursor.
     */
    private Long id;
    private Long user_id;
    private UserInfoBean userInfoBean;
    private String feed_content;
    private Long feed_mark;
    /**
     * hot is a boxed Integer, so "not sent" (null) stays different from 0; the parcel keeps that
     * difference because it uses writeValue and readValue.
     */
    private Integer hot;
    private int state;
    /**
     * The like flag and feed_digg_count have separate setters, and changing one does not change
     * the other, so whoever toggles a like has to keep the two consistent.
     */
    private boolean has_digg;
    private int feed_digg_count;
    private int feed_comment_count;
    private List<ImagesBean> images;
    private VideoBean video;
    private PaidNodeBean paid_node;
    private QABean qaBean;
    /** The course it comments on, if any. */
    private KownledgeBean knowledge;
    private List<CircleListBean> topics;
    private List<DynamicCommentBean> comments;
    private List<DynamicDigListBean> digUserInfoList;
    private Letter mLetter;
    /** Whether the current user collected it. */
    private boolean has_collect;
    /** Whether the answer it carries was adopted. */
    private boolean adoption;
    /** The feed types it was put into. */
    private List<FeedTypeBean> categories;

    public DynamicDetailBean() {
    }

    public Long getId() {
        return id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUserInfoBean() {
        return userInfoBean;
    }

    public String getFeed_content() {
        return feed_content;
    }

    public Long getFeed_mark() {
        return feed_mark;
    }

    public Integer getHot() {
        return hot;
    }

    public int getState() {
        return state;
    }

    public boolean isHas_digg() {
        return has_digg;
    }

    public void setHas_digg(boolean has_digg) {
        this.has_digg = has_digg;
    }

    public int getFeed_digg_count() {
        return feed_digg_count;
    }

    public void setFeed_digg_count(int feed_digg_count) {
        this.feed_digg_count = feed_digg_count;
    }

    /**
     * This is the only way to change feed_comment_count here; the count does not follow the
     * comments list, so adding to getComments() leaves the count where it was.
     */
    public void setFeed_comment_count(int feed_comment_count) {
        this.feed_comment_count = feed_comment_count;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public VideoBean getVideo() {
        return video;
    }

    public PaidNodeBean getPaid_node() {
        return paid_node;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public QABean getQaBean() {
        return qaBean;
    }

    public List<CircleListBean> getTopics() {
        return topics;
    }

    public List<DynamicCommentBean> getComments() {
        return comments;
    }

    public List<DynamicDigListBean> getDigUserInfoList() {
        return digUserInfoList;
    }

    public List<FeedTypeBean> getCategories() {
        return categories;
    }

    /**
     * Readies a dynamic the server sent for the list: its comments are a list even when it has none.
     */
    public void handleData() {
        // Only a null list is replaced; an existing list, even an empty one, is kept. For example,
        // a feed whose comments arrived as null gets an empty ArrayList, so later size() or add
        // calls need no null check.
        if (comments == null) {
            comments = new java.util.ArrayList<>();
        }
    }

    public Letter getMLetter() {
        return mLetter;
    }

    public int getFeed_comment_count() {
        return feed_comment_count;
    }

    public boolean isHas_collect() {
        return has_collect;
    }

    public void setHas_collect(boolean has_collect) {
        this.has_collect = has_collect;
    }

    public boolean isAdoption() {
        return adoption;
    }

    /**
     * The feed's adoption flag is separate from the adoption flag inside QABean; setting this one
     * does not touch the nested bean.
     */
    public void setAdoption(boolean adoption) {
        this.adoption = adoption;
    }

    /**
     * The text as shown to people: the content without its surrounding blanks, never null.
     */
    public String getFriendlyContent() {
        // For example, " hello\n" gives "hello" and a null content gives "", so a text view is
        // never handed null.
        return feed_content == null ? "" : feed_content.trim();
    }

    @Override
    public Long getMaxId() {
        return id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass state comes first, matching the super(in) call that opens the Parcel
        // constructor.
        super.writeToParcel(dest, flags);
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeParcelable(this.userInfoBean, flags);
        dest.writeString(this.feed_content);
        dest.writeValue(this.feed_mark);
        dest.writeValue(this.hot);
        dest.writeInt(this.state);
        // Each boolean is written as one byte, 1 or 0, and the constructor turns any nonzero byte
        // back into true.
        dest.writeByte(this.has_digg ? (byte) 1 : (byte) 0);
        dest.writeInt(this.feed_digg_count);
        dest.writeInt(this.feed_comment_count);
        // writeTypedList writes a null list as a marker that createTypedArrayList turns back into
        // null, so a null images list stays null instead of becoming empty.
        dest.writeTypedList(this.images);
        dest.writeParcelable(this.video, flags);
        dest.writeParcelable(this.paid_node, flags);
        dest.writeParcelable(this.qaBean, flags);
        dest.writeTypedList(this.topics);
        dest.writeTypedList(this.comments);
        dest.writeTypedList(this.digUserInfoList);
        dest.writeParcelable(this.mLetter, flags);
        // knowledge goes in after mLetter even though its field is declared earlier; the
        // constructor follows this write order, and the write order is what counts.
        dest.writeParcelable(this.knowledge, flags);
        dest.writeByte(this.has_collect ? (byte) 1 : (byte) 0);
        dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        // categories use writeList, which tags each element with its type, unlike the typed lists
        // above that rely on a CREATOR. The read side therefore uses readArrayList with a loader
        // that can load FeedTypeBean.
        dest.writeList(this.categories);
    }

    protected DynamicDetailBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.userInfoBean = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.feed_content = in.readString();
        this.feed_mark = (Long) in.readValue(Long.class.getClassLoader());
        this.hot = (Integer) in.readValue(Integer.class.getClassLoader());
        // state is a primitive int read with readInt, so it is never null and is 0 on a bean built
        // with the no-arg constructor.
        this.state = in.readInt();
        this.has_digg = in.readByte() != 0;
        this.feed_digg_count = in.readInt();
        this.feed_comment_count = in.readInt();
        // createTypedArrayList reads with ImagesBean.CREATOR and pairs only with writeTypedList;
        // changing either side alone breaks every value read after it.
        this.images = in.createTypedArrayList(ImagesBean.CREATOR);
        this.video = in.readParcelable(VideoBean.class.getClassLoader());
        this.paid_node = in.readParcelable(PaidNodeBean.class.getClassLoader());
        this.qaBean = in.readParcelable(QABean.class.getClassLoader());
        this.topics = in.createTypedArrayList(CircleListBean.CREATOR);
        this.comments = in.createTypedArrayList(DynamicCommentBean.CREATOR);
        this.digUserInfoList = in.createTypedArrayList(DynamicDigListBean.CREATOR);
        this.mLetter = in.readParcelable(Letter.class.getClassLoader());
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.has_collect = in.readByte() != 0;
        this.adoption = in.readByte() != 0;
        // readArrayList returns a raw list; its elements come back as FeedTypeBean only because of
        // the class loader given here.
        this.categories = in.readArrayList(FeedTypeBean.class.getClassLoader());
    }

    public static final Creator<DynamicDetailBean> CREATOR = new Creator<DynamicDetailBean>() {
        @Override
        public DynamicDetailBean createFromParcel(Parcel source) {
            return new DynamicDetailBean(source);
        }

        @Override
        public DynamicDetailBean[] newArray(int size) {
            return new DynamicDetailBean[size];
        }
    };

    /**
     * The video of a feed: the file and its cover image.
     */
    public static class VideoBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private Avatar resource;
        private Avatar cover;

        public VideoBean() {
        }

        public Avatar getResource() {
            return resource;
        }

        public Avatar getCover() {
            return cover;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Both media references are written as nullable Parcelables, in the same order the
            // Parcel constructor reads them.
            dest.writeParcelable(this.resource, flags);
            dest.writeParcelable(this.cover, flags);
        }

        protected VideoBean(Parcel in) {
            this.resource = in.readParcelable(Avatar.class.getClassLoader());
            this.cover = in.readParcelable(Avatar.class.getClassLoader());
        }

        public static final Creator<VideoBean> CREATOR = new Creator<VideoBean>() {
            @Override
            public VideoBean createFromParcel(Parcel source) {
                return new VideoBean(source);
            }

            @Override
            public VideoBean[] newArray(int size) {
                return new VideoBean[size];
            }
        };
    }

    /**
     * Whether the current user has paid for a paid feed.
     */
    public static class PaidNodeBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private boolean paid;

        public PaidNodeBean() {
        }

        public boolean isPaid() {
            return paid;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // paid travels as a single byte, 1 or 0. A PaidNodeBean made with the no-arg
            // constructor reads as unpaid because the field defaults to false.
            dest.writeByte(this.paid ? (byte) 1 : (byte) 0);
        }

        protected PaidNodeBean(Parcel in) {
            this.paid = in.readByte() != 0;
        }

        public static final Creator<PaidNodeBean> CREATOR = new Creator<PaidNodeBean>() {
            @Override
            public PaidNodeBean createFromParcel(Parcel source) {
                return new PaidNodeBean(source);
            }

            @Override
            public PaidNodeBean[] newArray(int size) {
                return new PaidNodeBean[size];
            }
        };
    }

    /**
     * The question a feed answers.
     */
    public static class QABean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * id and author_id are primitive ints, so a missing value reads as 0 rather than null.
         */
        private int id;
        /** who asked it */
        private int author_id;
        /** whether one of its answers is adopted */
        private boolean adoption;

        public QABean() {
        }

        public int getId() {
            return id;
        }

        public int getAuthor_id() {
            return author_id;
        }

        public boolean getAdoption() {
            return adoption;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order id, author_id, adoption must match the three reads in the Parcel
            // constructor.
            dest.writeInt(this.id);
            dest.writeInt(this.author_id);
            dest.writeByte(this.adoption ? (byte) 1 : (byte) 0);
        }

        protected QABean(Parcel in) {
            this.id = in.readInt();
            this.author_id = in.readInt();
            this.adoption = in.readByte() != 0;
        }

        public static final Creator<QABean> CREATOR = new Creator<QABean>() {
            @Override
            public QABean createFromParcel(Parcel source) {
                return new QABean(source);
            }

            @Override
            public QABean[] newArray(int size) {
                return new QABean[size];
            }
        };
    }

    /**
     * An image (or a video file) of a feed or goods item: its url, storage node, type and size.
     */
    public static class ImagesBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String url;
        private String node;
        private String imgMimeType;
        /**
         * width and height are ints that default to 0 when unknown, so a ratio computed from them
         * would divide by zero when height is 0.
         */
        private int width;
        private int height;

        public ImagesBean() {
        }

        public String getUrl() {
            return url;
        }

        public String getNode() {
            return node;
        }

        public String getImgMimeType() {
            return imgMimeType;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeString and readString keep null as null, so a missing url, node or mime type
            // stays null after unparcelling.
            dest.writeString(this.url);
            dest.writeString(this.node);
            dest.writeString(this.imgMimeType);
            dest.writeInt(this.width);
            dest.writeInt(this.height);
        }

        protected ImagesBean(Parcel in) {
            this.url = in.readString();
            this.node = in.readString();
            this.imgMimeType = in.readString();
            this.width = in.readInt();
            this.height = in.readInt();
        }

        public static final Creator<ImagesBean> CREATOR = new Creator<ImagesBean>() {
            @Override
            public ImagesBean createFromParcel(Parcel source) {
                return new ImagesBean(source);
            }

            @Override
            public ImagesBean[] newArray(int size) {
                return new ImagesBean[size];
            }
        };
    }
}
