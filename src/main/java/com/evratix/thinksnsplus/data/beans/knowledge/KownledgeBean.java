/*
 * Holds one knowledge item as parsed from JSON, and moves it between Android components either as
 * a Parcel or through Java serialization. Gson fills the fields by their names, except that the
 * JSON author object goes into user. writeToParcel and the Parcel constructor must handle the same
 * fields in the same order, each after the superclass part that super writes or reads. If they
 * differ, every later field is read from the wrong bytes. The nested user, category and cover
 * objects are written as Parcelables inside this one.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.evratix.baseproject.base.Avatar;
import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;

public class KownledgeBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Fixed so that serialized copies stay readable while the fields stay compatible; changing it
     * makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = -798493945142181635L;

    /**
     * Boxed so that an id missing from the JSON stays null instead of becoming 0; the parcel code
     * keeps that null by using writeValue and readValue.
     */
    private Long id;
    private Long company_id;
    /**
     * Primitive, so a missing value is 0 rather than null; it goes through the parcel with
     * writeLong and readLong.
     */
    private  long author_id;

    private long category_id;
    /**
     * Written as a nested Parcelable, so a null cover is written and read back as null.
     */
    private Avatar cover;
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Long getCompany_id() {
        return company_id;
    }

    public void setCompany_id(Long company_id) {
        this.company_id = company_id;
    }

    /**
     * Its position in the parcel is not its declaration position: it sits between likes_count and
     * orders_count. Moving it in only one of the two parcel methods shifts every later field.
     */
    private int type;

    public KownledgeBean(){}

    /**
     * Rebuilds the bean by reading exactly what writeToParcel wrote, in the same order. super(in)
     * must come first because the superclass fields were written first.
     */
    protected KownledgeBean(Parcel in) {
        super(in);
        // readValue returns the boxed Long or null, matching writeValue; an id written as 42 comes
        // back as Long 42, and a null id comes back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        company_id = (Long) in.readValue(Long.class.getClassLoader());
        author_id = in.readLong();
        sn = in.readString();
        category_id = in.readLong();
        cover = in.readParcelable(Avatar.class.getClassLoader());
        title = in.readString();
        subtitle = in.readString();
        intro = in.readString();
        price = in.readLong();
        score = in.readLong();
        // Booleans travel as one byte: true is written as 1 and read back as 1 != 0, which gives
        // true; any nonzero byte would also read as true.
        chapters_enabled = in.readByte() != 0;
        free_content = in.readString();
        paid_content = in.readString();
        views_count = in.readLong();
        likes_count = in.readLong();
        // Read here, between likes_count and orders_count, because that is where writeToParcel
        // puts it.
        type = in.readInt();
        orders_count = in.readLong();
        comments_count = in.readLong();
        status = in.readInt();
        topped_at = in.readString();
        author_topped_at = in.readString();
        category_topped_at = in.readString();
        updated_at = in.readString();
        created_at = in.readString();
        deleted_at = in.readString();
        liked = in.readByte() != 0;
        purchased = in.readByte() != 0;
        can_comment = in.readByte() != 0;
        has_paid_content = in.readByte() != 0;
        chapters_count = in.readLong();
        chapters_unpub_count = in.readLong();
        chapters_pub_count = in.readLong();
        chapters_trashed_count = in.readLong();
        applicant_id = in.readLong();
        entity_id = in.readLong();
        user = in.readParcelable(UserInfoBean.class.getClassLoader());
        category = in.readParcelable(KownCategorysBean.class.getClassLoader());
        // Last value in the parcel; a new field can be appended after it, provided both methods do
        // so.
        kown_order_id = (Long) in.readValue(Long.class.getClassLoader());
    }

    public long getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(long entity_id) {
        this.entity_id = entity_id;
    }

    public long getApplicant_id() {
        return applicant_id;
    }

    public void setApplicant_id(long applicant_id) {
        this.applicant_id = applicant_id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    /**
     * Android looks up this public static field to unmarshal the class, for example when
     * readParcelable meets a KownledgeBean nested in an order. It only forwards to the Parcel
     * constructor.
     */
    public static final Creator<KownledgeBean> CREATOR = new Creator<KownledgeBean>() {
        @Override
        public KownledgeBean createFromParcel(Parcel in) {
            return new KownledgeBean(in);
        }

        @Override
        public KownledgeBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, as the Creator contract
            // expects.
            return new KownledgeBean[size];
        }
    };

    private String sn;
    private String title;
    private String subtitle;
    private String intro;
    private long price;
    private long score;
    private boolean chapters_enabled;
    private String free_content;
    private String paid_content;
    private long views_count;
    private long likes_count;
    private long orders_count;
    private long comments_count;
    private int status;
    private String topped_at;
    private String author_topped_at;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    /**
     * Neither parcel method writes or reads this field, so a copy made through a Parcel always
     * starts with pos 0; Gson and Java serialization still treat it as an ordinary field.
     */
    private int pos;
    private String category_topped_at;
    private String updated_at;
    private String created_at;
    private String deleted_at;
    private boolean liked;
    private boolean purchased;  // 如果用户已购买，则为true；否则为false
    private boolean can_comment;    // 如果用户可以评论此知识，则为true
    private boolean has_paid_content;   //如果此知识付费，则为true；否则false

    private long chapters_count;
    private long chapters_unpub_count;
    private long chapters_pub_count;
    private long chapters_trashed_count;
    /**
     * Primitive, so a missing value is 0; it is written near the end of the parcel, just before
     * entity_id.
     */
    private long applicant_id; //申请人id
    private long entity_id; //申请实体id

    /**
     * Gson fills this from the JSON key author, not user, so the Java name can change while the
     * annotation keeps the mapping.
     */
    @SerializedName("author")
    private  UserInfoBean user;

    /**
     * The annotation names the same key as the field, so renaming the field does not change JSON
     * parsing.
     */
    @SerializedName("category")
    private  KownCategorysBean category;

    /**
     * Boxed and handled with writeValue and readValue so that a missing order id stays null after
     * a parcel round trip.
     */
    private Long kown_order_id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public void setAuthor_id(long author_id) {
        this.author_id = author_id;
    }

    public long getCategory_id() {
        return category_id;
    }

    public void setCategory_id(long category_id) {
        this.category_id = category_id;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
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

    public long getPrice() {
        return price;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }

    public boolean isChapters_enabled() {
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

    public String getPaid_content() {
        return paid_content;
    }

    public void setPaid_content(String paid_content) {
        this.paid_content = paid_content;
    }

    public long getViews_count() {
        return views_count;
    }

    public void setViews_count(long views_count) {
        this.views_count = views_count;
    }

    public long getLikes_count() {
        return likes_count;
    }

    public void setLikes_count(long likes_count) {
        this.likes_count = likes_count;
    }

    public long getOrders_count() {
        return orders_count;
    }

    public void setOrders_count(long orders_count) {
        this.orders_count = orders_count;
    }

    public long getComments_count() {
        return comments_count;
    }

    public void setComments_count(long comments_count) {
        this.comments_count = comments_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }

    public boolean isHas_paid_content() {
        return has_paid_content;
    }

    public void setHas_paid_content(boolean has_paid_content) {
        this.has_paid_content = has_paid_content;
    }

    public long getChapters_count() {
        return chapters_count;
    }

    public void setChapters_count(long chapters_count) {
        this.chapters_count = chapters_count;
    }

    public long getChapters_unpub_count() {
        return chapters_unpub_count;
    }

    public void setChapters_unpub_count(long chapters_unpub_count) {
        this.chapters_unpub_count = chapters_unpub_count;
    }

    public long getChapters_pub_count() {
        return chapters_pub_count;
    }

    public void setChapters_pub_count(long chapters_pub_count) {
        this.chapters_pub_count = chapters_pub_count;
    }

    public long getChapters_trashed_count() {
        return chapters_trashed_count;
    }

    public void setChapters_trashed_count(long chapters_trashed_count) {
        this.chapters_trashed_count = chapters_trashed_count;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public KownCategorysBean getCategory() {
        return category;
    }

    public void setCategory(KownCategorysBean category) {
        this.category = category;
    }

    public Long getKown_order_id() {
        return kown_order_id;
    }

    public void setKown_order_id(Long kown_order_id) {
        this.kown_order_id = kown_order_id;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue writes a type tag before the value, which is what lets a null id survive,
        // unlike writeLong.
        dest.writeValue(id);
        dest.writeValue(company_id);
        dest.writeLong(author_id);
        dest.writeString(sn);
        dest.writeLong(category_id);
        dest.writeParcelable(cover, flags);
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(intro);
        dest.writeLong(price);
        dest.writeLong(score);
        // Stored as 1 for true and 0 for false, which the constructor turns back into a boolean
        // with != 0.
        dest.writeByte((byte) (chapters_enabled ? 1 : 0));
        dest.writeString(free_content);
        dest.writeString(paid_content);
        dest.writeLong(views_count);
        dest.writeLong(likes_count);
        // Written here, out of declaration order; the constructor reads it at the same point.
        dest.writeInt(type);
        dest.writeLong(orders_count);
        dest.writeLong(comments_count);
        dest.writeInt(status);
        dest.writeString(topped_at);
        dest.writeString(author_topped_at);
        dest.writeString(category_topped_at);
        dest.writeString(updated_at);
        dest.writeString(created_at);
        dest.writeString(deleted_at);
        dest.writeByte((byte) (liked ? 1 : 0));
        dest.writeByte((byte) (purchased ? 1 : 0));
        dest.writeByte((byte) (can_comment ? 1 : 0));
        dest.writeByte((byte) (has_paid_content ? 1 : 0));
        dest.writeLong(chapters_count);
        dest.writeLong(chapters_unpub_count);
        dest.writeLong(chapters_pub_count);
        dest.writeLong(chapters_trashed_count);
        dest.writeLong(applicant_id);
        dest.writeLong(entity_id);
        // Nested objects receive the same flags, and each writes itself with its own writeToParcel
        // inside this parcel.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(category, flags);
        dest.writeValue(kown_order_id);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the bean holds no file descriptors.
        return 0;
    }
}
