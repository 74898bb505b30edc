/*
 * Bean for one knowledge entry in a list, holding ids, a cover, title texts, price and score,
 * counters, status, timestamps kept as strings, and the author. It travels between Android
 * components as a Parcelable. The superclass part goes first, and the Parcel constructor must read
 * its fields in exactly the order writeToParcel writes them. It also implements Serializable.
 * Accessors are plain getters and setters that store values without any check, so setPrice(-1)
 * keeps -1.
 */
package com.evratix.thinksnsplus.modules.train.authorization.verified.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

/**
 * Java serialization of this class fails at runtime unless non-null Cover and Author values are
 * themselves Serializable.
 */
public class Knowledge extends BaseListBean implements Parcelable, Serializable {

    private int id;
    private int author_id;
    private String sn;
    private int category_id;
    private Cover cover;
    private String title;
    private String subtitle;
    private String intro;
    private int price;
    private int score;
    private boolean chapters_enabled;
    private String free_content;
    private int views_count;
    private int likes_count;

    /**
     * These accessors sit above the type field they use. Declaration order has no effect in Java,
     * but in the parcel type is written right after likes_count.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;
    private int orders_count;
    private int comments_count;
    /**
     * The three chapter counters are stored separately, and no setter keeps chapters_count in step
     * with the published and unpublished counts.
     */
    private int chapters_count;
    private int chapters_pub_count;
    private int chapters_unpub_count;
    /**
     * Timestamps stay as raw strings with no parsing. writeString and readString carry null
     * through, so an unset time comes back as null.
     */
    private String topped_at;
    private String author_topped_at;
    private String category_topped_at;
    private int status;
    private String created_at;
    private String updated_at;
    private Author author;

    /**
     * Restores an object in writing order: super(in) consumes the BaseListBean part, then all 27
     * fields follow in writeToParcel's sequence. If a field were written between price and score
     * but not read here, score would receive that field's value and every later read would shift
     * by one slot.
     */
    protected Knowledge(Parcel in) {
        super(in);
        id = in.readInt();
        author_id = in.readInt();
        sn = in.readString();
        category_id = in.readInt();
        // Passing Cover's class loader lets readParcelable find Cover's CREATOR; a null cover
        // written by writeParcelable reads back as null.
        cover = in.readParcelable(Cover.class.getClassLoader());
        title = in.readString();
        subtitle = in.readString();
        intro = in.readString();
        price = in.readInt();
        score = in.readInt();
        chapters_enabled = in.readByte() != 0;
        free_content = in.readString();
        views_count = in.readInt();
        likes_count = in.readInt();
        type = in.readInt();
        orders_count = in.readInt();
        comments_count = in.readInt();
        chapters_count = in.readInt();
        chapters_pub_count = in.readInt();
        chapters_unpub_count = in.readInt();
        topped_at = in.readString();
        author_topped_at = in.readString();
        category_topped_at = in.readString();
        status = in.readInt();
        created_at = in.readString();
        updated_at = in.readString();
        // Author is read last, matching the final writeParcelable in writeToParcel.
        author = in.readParcelable(Author.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must come first, mirroring super(in) in the constructor, or the superclass and
        // subclass data would be read from the wrong positions.
        super.writeToParcel(dest, flags);
        dest.writeInt(id);
        dest.writeInt(author_id);
        dest.writeString(sn);
        dest.writeInt(category_id);
        // The same flags are passed down to the nested Cover and Author when they write
        // themselves.
        dest.writeParcelable(cover, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(intro);
        dest.writeInt(price);
        dest.writeInt(score);
        // The parcel has no boolean slot, so the flag travels as one byte: true is written as 1,
        // and on reading any nonzero byte becomes true.
        dest.writeByte((byte) (chapters_enabled ? 1 : 0));
        dest.writeString(free_content);
        dest.writeInt(views_count);
        dest.writeInt(likes_count);
        dest.writeInt(type);
        dest.writeInt(orders_count);
        dest.writeInt(comments_count);
        dest.writeInt(chapters_count);
        dest.writeInt(chapters_pub_count);
        dest.writeInt(chapters_unpub_count);
        dest.writeString(topped_at);
        dest.writeString(author_topped_at);
        dest.writeString(category_topped_at);
        dest.writeInt(status);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeParcelable(author, flags);
    }

    /**
     * Returns 0, so no special content kinds are reported for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this static CREATOR to rebuild objects from a parcel.
     * newArray gives typed arrays of the requested size, filled with null.
     */
    public static final Creator<Knowledge> CREATOR = new Creator<Knowledge>() {
        @Override
        public Knowledge createFromParcel(Parcel in) {
            return new Knowledge(in);
        }

        @Override
        public Knowledge[] newArray(int size) {
            return new Knowledge[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public Cover getCover() {
        return cover;
    }

    public void setCover(Cover cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean getChapters_enabled() {
        return chapters_enabled;
    }

    public void setChapters_enabled(boolean chapters_enabled) {
        this.chapters_enabled = chapters_enabled;
    }

    public String getFree_content() {
        return free_content;
    }

    public void setFree_content(String free_content) {
        this.free_content = free_content;
    }

    public int getViews_count() {
        return views_count;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public int getOrders_count() {
        return orders_count;
    }

    public void setOrders_count(int orders_count) {
        this.orders_count = orders_count;
    }

    public int getComments_count() {
        return comments_count;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }

    public int getChapters_count() {
        return chapters_count;
    }

    public void setChapters_count(int chapters_count) {
        this.chapters_count = chapters_count;
    }

    public int getChapters_pub_count() {
        return chapters_pub_count;
    }

    public void setChapters_pub_count(int chapters_pub_count) {
        this.chapters_pub_count = chapters_pub_count;
    }

    public int getChapters_unpub_count() {
        return chapters_unpub_count;
    }

    public void setChapters_unpub_count(int chapters_unpub_count) {
        this.chapters_unpub_count = chapters_unpub_count;
    }

    public String getTopped_at() {
        return topped_at;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public String getAuthor_topped_at() {
        return author_topped_at;
    }

    public void setAuthor_topped_at(String author_topped_at) {
        this.author_topped_at = author_topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Author getAuthor() {
        return author;
    }

    public void setAuthor(Author author) {
        this.author = author;
    }
}
