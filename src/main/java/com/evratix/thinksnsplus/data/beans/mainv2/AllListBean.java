/*
 * Holds a home recommend card parsed from a response, with any nested students, child cards, hot
 * comments and event it carries, and lets the whole tree travel between components as a Parcelable
 * or through Java serialization. Parceling walks the tree depth first: the base list fields, then
 * this card's scalars, then each list through its element type's CREATOR, then the event. Child
 * cards in collection are themselves AllListBeans, so each one repeats this whole layout,
 * including its own nested lists. The Parcel constructor must read every field in exactly the
 * order writeToParcel writes them.
 */
package com.evratix.thinksnsplus.data.beans.mainv2;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * One card of the home recommend list. recommendCut says which kind of card it is (see
 * HomePageType); recommendType, recommendExtType and recommendExt say what a tap opens.
 */
public class AllListBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Nothing in this class branches on this value; it only carries it through parsing and
     * parceling for callers to act on.
     */
    private int recommendCut;
    private String recommendImg;
    private String recommendTitle;
    private String recommendContent;
    private String recommendLabel;
    private String recommendType;
    private String recommendExtType;
    private String recommendExt;
    /**
     * reading and agree are plain ints, so a card whose JSON lacks them parses as 0 rather than
     * null.
     */
    private int reading;
    private int agree;
    private String userName;
    private String avatar;
    private int recommendUserId;
    /**
     * Any of the three lists is null when the JSON omits it and stays null across a parcel round
     * trip, so callers should check before iterating.
     */
    private List<ElitesBean> elites;
    /**
     * Cards nest here: a collection card holds child AllListBeans of the same shape.
     */
    private List<AllListBean> collection;
    private List<CommentsBean> comments;
    private EventsBean events;

    public AllListBean() {
    }

    public int getRecommendCut() {
        return recommendCut;
    }

    public String getRecommendImg() {
        return recommendImg;
    }

    public String getRecommendTitle() {
        return recommendTitle;
    }

    public String getRecommendContent() {
        return recommendContent;
    }

    public String getRecommendLabel() {
        return recommendLabel;
    }

    public String getRecommendType() {
        return recommendType;
    }

    public String getRecommendExtType() {
        return recommendExtType;
    }

    public String getRecommendExt() {
        return recommendExt;
    }

    public int getReading() {
        return reading;
    }

    public int getAgree() {
        return agree;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getRecommendUserId() {
        return recommendUserId;
    }

    public List<ElitesBean> getElites() {
        return elites;
    }

    public List<AllListBean> getCollection() {
        return collection;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public EventsBean getEvents() {
        return events;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes first so that super(in) in the Parcel constructor finds its fields
        // at the front; every later write must keep its position relative to the matching read
        // below.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.recommendCut);
        dest.writeString(this.recommendImg);
        dest.writeString(this.recommendTitle);
        dest.writeString(this.recommendContent);
        dest.writeString(this.recommendLabel);
        dest.writeString(this.recommendType);
        dest.writeString(this.recommendExtType);
        dest.writeString(this.recommendExt);
        dest.writeInt(this.reading);
        dest.writeInt(this.agree);
        dest.writeString(this.userName);
        dest.writeString(this.avatar);
        dest.writeInt(this.recommendUserId);
        // writeTypedList writes the element count and then each element's fields with no class
        // names, which is why the reader needs the element type's CREATOR; a null list is written
        // as a count of -1 and read back as null.
        dest.writeTypedList(this.elites);
        // Each child card recursively writes its own base fields, scalars, lists and event, so a
        // deep collection makes the parcel grow with every level.
        dest.writeTypedList(this.collection);
        dest.writeTypedList(this.comments);
        // Unlike the typed lists, writeParcelable stores the class name before the fields, so the
        // reader passes a class loader instead of a CREATOR; a null event is read back as null.
        dest.writeParcelable(this.events, flags);
    }

    protected AllListBean(Parcel in) {
        super(in);
        this.recommendCut = in.readInt();
        this.recommendImg = in.readString();
        this.recommendTitle = in.readString();
        this.recommendContent = in.readString();
        this.recommendLabel = in.readString();
        this.recommendType = in.readString();
        this.recommendExtType = in.readString();
        this.recommendExt = in.readString();
        this.reading = in.readInt();
        this.agree = in.readInt();
        this.userName = in.readString();
        this.avatar = in.readString();
        this.recommendUserId = in.readInt();
        this.elites = in.createTypedArrayList(ElitesBean.CREATOR);
        // Passing this class's own CREATOR rebuilds each child card through this same constructor,
        // and the recursion stops at cards whose collection is empty or null.
        this.collection = in.createTypedArrayList(AllListBean.CREATOR);
        this.comments = in.createTypedArrayList(CommentsBean.CREATOR);
        this.events = in.readParcelable(EventsBean.class.getClassLoader());
    }

    public static final Creator<AllListBean> CREATOR = new Creator<AllListBean>() {
        @Override
        public AllListBean createFromParcel(Parcel source) {
            return new AllListBean(source);
        }

        @Override
        public AllListBean[] newArray(int size) {
            return new AllListBean[size];
        }
    };

    /**
     * A student shown on an interview card.
     */
    public static class ElitesBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String img;
        private String label;
        private String title;

        public ElitesBean() {
        }

        public String getImg() {
            return img;
        }

        public String getLabel() {
            return label;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // ElitesBean has no base class, so its parcel form is just img, label and title, which
            // its Parcel constructor reads back in the same order.
            dest.writeString(this.img);
            dest.writeString(this.label);
            dest.writeString(this.title);
        }

        protected ElitesBean(Parcel in) {
            this.img = in.readString();
            this.label = in.readString();
            this.title = in.readString();
        }

        public static final Creator<ElitesBean> CREATOR = new Creator<ElitesBean>() {
            @Override
            public ElitesBean createFromParcel(Parcel source) {
                return new ElitesBean(source);
            }

            @Override
            public ElitesBean[] newArray(int size) {
                return new ElitesBean[size];
            }
        };
    }

    /**
     * A hot comment: who wrote it, its likes, and what it was written on.
     */
    public static class CommentsBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String avatar;
        private String name;
        /**
         * like and targetUser are plain ints, so they parse as 0 when the JSON lacks them.
         */
        private int like;
        /**
         * createdAt is kept as the raw string from the response; nothing in this class parses it
         * into a date type.
         */
        private String createdAt;
        private String body;
        private String recommendExtType;
        private String recommendExt;
        private String commentableType;
        private int targetUser;

        public CommentsBean() {
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public int getLike() {
            return like;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getBody() {
            return body;
        }

        public String getRecommendExtType() {
            return recommendExtType;
        }

        public String getRecommendExt() {
            return recommendExt;
        }

        public String getCommentableType() {
            return commentableType;
        }

        public int getTargetUser() {
            return targetUser;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The nine fields go out in declaration order; the ints like and targetUser sit
            // between strings, so moving any write without moving its read would shift every later
            // field.
            dest.writeString(this.avatar);
            dest.writeString(this.name);
            dest.writeInt(this.like);
            dest.writeString(this.createdAt);
            dest.writeString(this.body);
            dest.writeString(this.recommendExtType);
            dest.writeString(this.recommendExt);
            dest.writeString(this.commentableType);
            dest.writeInt(this.targetUser);
        }

        protected CommentsBean(Parcel in) {
            this.avatar = in.readString();
            this.name = in.readString();
            this.like = in.readInt();
            this.createdAt = in.readString();
            this.body = in.readString();
            this.recommendExtType = in.readString();
            this.recommendExt = in.readString();
            this.commentableType = in.readString();
            this.targetUser = in.readInt();
        }

        public static final Creator<CommentsBean> CREATOR = new Creator<CommentsBean>() {
            @Override
            public CommentsBean createFromParcel(Parcel source) {
                return new CommentsBean(source);
            }

            @Override
            public CommentsBean[] newArray(int size) {
                return new CommentsBean[size];
            }
        };
    }

    /**
     * An activity open for sign-up, with its organizer.
     */
    public static class EventsBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * id is a nullable Long written with writeValue, while userId is a primitive long that
         * parses as 0 when absent, so the two are parceled differently.
         */
        private Long id;
        private String avatar;
        private String name;
        private String title;
        private String date;
        private String area;
        private String address;
        private int expense;
        private long userId;

        public EventsBean() {
        }

        public Long getId() {
            return id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getDate() {
            return date;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public int getExpense() {
            return expense;
        }

        public long getUserId() {
            return userId;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeValue puts a type tag before the id so readValue can return either null or a
            // Long; each string field after it may be null.
            dest.writeValue(this.id);
            dest.writeString(this.avatar);
            dest.writeString(this.name);
            dest.writeString(this.title);
            dest.writeString(this.date);
            dest.writeString(this.area);
            dest.writeString(this.address);
            dest.writeInt(this.expense);
            dest.writeLong(this.userId);
        }

        protected EventsBean(Parcel in) {
            this.id = (Long) in.readValue(Long.class.getClassLoader());
            this.avatar = in.readString();
            this.name = in.readString();
            this.title = in.readString();
            this.date = in.readString();
            this.area = in.readString();
            this.address = in.readString();
            this.expense = in.readInt();
            // userId is read last with readLong, matching the final writeLong; an EventsBean
            // parcel stands on its own because the outer card writes it through writeParcelable.
            this.userId = in.readLong();
        }

        public static final Creator<EventsBean> CREATOR = new Creator<EventsBean>() {
            @Override
            public EventsBean createFromParcel(Parcel source) {
                return new EventsBean(source);
            }

            @Override
            public EventsBean[] newArray(int size) {
                return new EventsBean[size];
            }
        };
    }
}
