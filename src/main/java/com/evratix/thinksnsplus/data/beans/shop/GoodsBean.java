/*
 * Holds one goods record for the shop screens, with its seller, media, category and purchase
 * limits, and moves it between Android components by Parcel or by Java serialization. The
 * protected Parcel constructor and writeToParcel mirror each other: the base class's fields go
 * first through the super calls, then every field of this class in one fixed order. The nested
 * MediaBean and BuyConditionBean, and the GoodsCategoriesBean held in category, each follow the
 * same read-matches-write pattern for their own fields. Apart from that pairing, the class is
 * plain get/set state with no checks on any value.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * State inherited from BaseListBean travels through the super calls in the Parcel constructor and
 * writeToParcel, so a GoodsBean rebuilt from a Parcel keeps the base fields as well as its own.
 */
public class GoodsBean extends BaseListBean implements Serializable {

    /**
     * Fixed serialization version; if it is changed, previously serialized GoodsBean data no
     * longer deserializes and fails with an InvalidClassException.
     */
    private static final long serialVersionUID = 5709493757035637472L;

    /**
     * The framework finds this static CREATOR by reflection to rebuild a GoodsBean from a Parcel;
     * createFromParcel hands straight to the protected constructor, and newArray only allocates,
     * so size 3 gives an array of three null slots.
     */
    public static final Parcelable.Creator<GoodsBean> CREATOR = new Parcelable.Creator<GoodsBean>() {
        @Override
        public GoodsBean createFromParcel(Parcel source) {
            return new GoodsBean(source);
        }

        @Override
        public GoodsBean[] newArray(int size) {
            return new GoodsBean[size];
        }
    };
    /**
     * Kept as a nullable Long and parcelled with writeValue/readValue, so an unset id comes back
     * as null rather than 0; user_id, company_id and mall_order_id use the same scheme.
     */
    private Long id;
    private Long user_id;
    private Long company_id;
    private String sn;
    private UserInfoBean user;
    private List<MediaBean> photos;
    private String title;
    /**
     * price, score and market_price are whole-number longs; nothing here enforces a unit, a sign
     * or a relation between them.
     */
    private long price;
    private long score;
    private long market_price;
    private int type;
    private String top_text;
    private String bottom_text;
    private List<DynamicDetailBean.ImagesBean> content_images;
    private long views_count;
    private long likes_count;
    private long orders_count;
    private long comments_count;
    private String  topped_at;
    private String  category_topped_at;
    private String created_at;
    private String deleted_at;
    /**
     * Unlike the Long ids above, applicant_id and entity_id are primitive longs, so an unset value
     * reads back as 0 after a Parcel round trip and cannot be told apart from a real 0.
     */
    private long applicant_id;
    private long entity_id;
    private String updated_at;
    /**
     * category_id is a String even though category holds the full category object; the two are set
     * independently and nothing here keeps them consistent.
     */
    private String category_id;
    private GoodsCategoriesBean category;
    private boolean liked;//是否喜欢
    private boolean can_comment;
    private Long mall_order_id;
    /**
     * options and remote_areas are parcelled with writeStringList, so a null list comes back null
     * and an empty list comes back empty.
     */
    private List<String> options;
    /**
     * The four purchase limits are primitive ints that default to 0; this class does not check
     * that order_min_qty is at most order_max_qty or that any limit is positive.
     */
    private int buy_limit_days;
    private int buy_limit_qty;
    private int order_min_qty;
    private int order_max_qty;
    private String buying_read;
    private List<String> remote_areas;
    /**
     * buy_conditions and user_done_stats share the BuyConditionBean shape, so the same seven
     * counters are stored twice; each is parcelled as a nested Parcelable and may be null.
     */
    private BuyConditionBean buy_conditions;
    private BuyConditionBean user_done_stats;
    /**
     * Written last by writeToParcel and therefore read last by the Parcel constructor.
     */
    private SendGoodsDataBean.ThirdGoodsAddressContainerBean third_parties;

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
     * Leaves every object field null and every number or flag at 0 or false until the setters fill
     * them in.
     */
    public GoodsBean() {
    }

    /**
     * Parcel data carries no field names, so the reads must follow writeToParcel exactly;
     * inserting, dropping or reordering one read without the matching write shifts every later
     * value. super(in) must come first because the base class wrote its fields before this class
     * did.
     */
    protected GoodsBean(Parcel in) {
        super(in);
        // readValue returns the boxed Long or null, depending on what writeValue stored, because
        // the value is preceded by a type tag.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.company_id = (Long) in.readValue(Long.class.getClassLoader());
        this.sn = in.readString();
        // readParcelable needs a class loader that can find the concrete class named in the
        // Parcel; a null written by writeParcelable reads back as null.
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        // createTypedArrayList rebuilds each element through MediaBean.CREATOR and returns null
        // when writeTypedList was given a null list.
        this.photos = in.createTypedArrayList(MediaBean.CREATOR);
        this.title = in.readString();
        this.price = in.readLong();
        this.score = in.readLong();
        this.market_price = in.readLong();
        this.type = in.readInt();
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.content_images = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
        this.views_count = in.readLong();
        this.likes_count = in.readLong();
        this.orders_count = in.readLong();
        this.comments_count = in.readLong();
        this.topped_at = in.readString();
        this.category_topped_at = in.readString();
        this.created_at = in.readString();
        this.deleted_at = in.readString();
        this.applicant_id = in.readLong();
        this.entity_id = in.readLong();
        this.updated_at = in.readString();
        this.category_id = in.readString();
        this.category = in.readParcelable(GoodsCategoriesBean.class.getClassLoader());
        // Booleans travel as one byte: true is written as 1, so reading 1 gives 1 != 0, true,
        // while 0 gives false.
        this.liked = in.readByte() != 0;
        this.can_comment = in.readByte() != 0;
        // Read with readValue like the other Long ids, so a missing order id stays null instead of
        // becoming 0.
        this.mall_order_id = (Long) in.readValue(Long.class.getClassLoader());
        this.options = in.createStringArrayList();
        this.buy_limit_days = in.readInt();
        this.buy_limit_qty = in.readInt();
        this.order_min_qty = in.readInt();
        this.order_max_qty = in.readInt();
        this.buying_read = in.readString();
        this.remote_areas = in.createStringArrayList();
        this.buy_conditions = in.readParcelable(BuyConditionBean.class.getClassLoader());
        this.user_done_stats = in.readParcelable(BuyConditionBean.class.getClassLoader());
        this.third_parties = in.readParcelable(SendGoodsDataBean.ThirdGoodsAddressContainerBean.class.getClassLoader());

    }

    public long getApplicant_id() {
        return applicant_id;
    }

    public void setApplicant_id(long applicant_id) {
        this.applicant_id = applicant_id;
    }

    public long getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(long entity_id) {
        this.entity_id = entity_id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public BuyConditionBean getBuy_conditions() {
        return buy_conditions;
    }

    public void setBuy_conditions(BuyConditionBean buy_conditions) {
        this.buy_conditions = buy_conditions;
    }

    public BuyConditionBean getUser_done_stats() {
        return user_done_stats;
    }

    public void setUser_done_stats(BuyConditionBean user_done_stats) {
        this.user_done_stats = user_done_stats;
    }

    public SendGoodsDataBean.ThirdGoodsAddressContainerBean getThird_parties() {
        return third_parties;
    }

    public void setThird_parties(SendGoodsDataBean.ThirdGoodsAddressContainerBean third_parties) {
        this.third_parties = third_parties;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public int getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(int buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public int getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(int buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public int getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(int order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public int getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(int order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public List<MediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<MediaBean> photos) {
        this.photos = photos;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public long getMarket_price() {
        return market_price;
    }

    public void setMarket_price(long market_price) {
        this.market_price = market_price;
    }

    public String getTop_text() {
        return top_text;
    }

    public void setTop_text(String top_text) {
        this.top_text = top_text;
    }

    public String getBottom_text() {
        return bottom_text;
    }

    public void setBottom_text(String bottom_text) {
        this.bottom_text = bottom_text;
    }

    public List<DynamicDetailBean.ImagesBean> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<DynamicDetailBean.ImagesBean> content_images) {
        this.content_images = content_images;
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

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public GoodsCategoriesBean getCategory() {
        return category;
    }

    public void setCategory(GoodsCategoriesBean category) {
        this.category = category;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public boolean isCan_comment() {
        return can_comment;
    }

    public void setCan_comment(boolean can_comment) {
        this.can_comment = can_comment;
    }

    public Long getMall_order_id() {
        return mall_order_id;
    }

    public void setMall_order_id(Long mall_order_id) {
        this.mall_order_id = mall_order_id;
    }


    public String getTopped_at() {
        return topped_at;
    }

    public void setTopped_at(String topped_at) {
        this.topped_at = topped_at;
    }

    public String getCategory_topped_at() {
        return category_topped_at;
    }

    public void setCategory_topped_at(String category_topped_at) {
        this.category_topped_at = category_topped_at;
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the base class's fields through super first, then this class's fields in the order
     * the Parcel constructor reads them; flags is passed on unchanged to every nested
     * writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue stores a type tag before the value, which lets the read side tell a null Long
        // apart from 0.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.company_id);
        dest.writeString(this.sn);
        dest.writeParcelable(this.user, flags);
        // writeTypedList writes the element count and then each MediaBean without its class name,
        // so the read side has to supply MediaBean.CREATOR itself.
        dest.writeTypedList(this.photos);
        dest.writeString(this.title);
        dest.writeLong(this.price);
        dest.writeLong(this.score);
        dest.writeLong(this.market_price);
        dest.writeInt(this.type);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeTypedList(this.content_images);
        dest.writeLong(this.views_count);
        dest.writeLong(this.likes_count);
        dest.writeLong(this.orders_count);
        dest.writeLong(this.comments_count);
        dest.writeString(this.topped_at);
        dest.writeString(this.category_topped_at);
        dest.writeString(this.created_at);
        dest.writeString(this.deleted_at);
        dest.writeLong(this.applicant_id);
        dest.writeLong(this.entity_id);
        dest.writeString(this.updated_at);
        dest.writeString(this.category_id);
        dest.writeParcelable(this.category, flags);
        // Encodes the flag as 1 or 0, matching the != 0 test on the read side.
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.can_comment ? (byte) 1 : (byte) 0);
        dest.writeValue(this.mall_order_id);
        dest.writeStringList(this.options);
        dest.writeInt(this.buy_limit_days);
        dest.writeInt(this.buy_limit_qty);
        dest.writeInt(this.order_min_qty);
        dest.writeInt(this.order_max_qty);
        dest.writeString(this.buying_read);
        dest.writeStringList(this.remote_areas);
        dest.writeParcelable(this.buy_conditions, flags);
        dest.writeParcelable(this.user_done_stats, flags);
        dest.writeParcelable(this.third_parties, flags);
    }

    /**
     * One element of photos, pairing an image entry and a video entry, either of which may be
     * null; in both directions the Parcel order is image first, then video.
     */
    public static class MediaBean implements Parcelable,Serializable{


        private static final long serialVersionUID = -6161184273814937176L;

        private DynamicDetailBean.ImagesBean image;
        private DynamicDetailBean.ImagesBean video;

        public MediaBean() {
        }

        /**
         * Must read image before video because writeToParcel writes them in that order and both
         * have the same type, so a swap would not fail and would silently exchange them.
         */
        protected MediaBean(Parcel in) {
            this.image = in.readParcelable(DynamicDetailBean.ImagesBean.class.getClassLoader());
            this.video = in.readParcelable(DynamicDetailBean.ImagesBean.class.getClassLoader());
        }

        public DynamicDetailBean.ImagesBean getImage() {
            return image;
        }

        public void setImage(DynamicDetailBean.ImagesBean image) {
            this.image = image;
        }

        public DynamicDetailBean.ImagesBean getVideo() {
            return video;
        }

        public void setVideo(DynamicDetailBean.ImagesBean video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.image, flags);
            dest.writeParcelable(this.video, flags);
        }

        /**
         * Used by createTypedArrayList in GoodsBean to rebuild each element of photos.
         */
        public static final Parcelable.Creator<MediaBean> CREATOR = new Parcelable.Creator<MediaBean>() {
            @Override
            public MediaBean createFromParcel(Parcel source) {
                return new MediaBean(source);
            }

            @Override
            public MediaBean[] newArray(int size) {
                return new MediaBean[size];
            }
        };
    }

    /**
     * Seven counters held as nullable Integers; GoodsBean uses this type for both buy_conditions
     * and user_done_stats. Each counter is parcelled with writeValue, so null and 0 stay distinct
     * after a round trip: topics null reads back null, while topics 0 reads back 0.
     */
    public static class BuyConditionBean implements Parcelable,Serializable{


        /**
         * Its own serialization version, separate from the one GoodsBean uses.
         */
        private static final long serialVersionUID = 5709493757035637466L;

        private Integer topics;
        private Integer invite_users;
        private Integer share_topics;
        private Integer topic_feeds;
        private Integer comments;
        private Integer checkin;
        private Integer share_commodities;

        public BuyConditionBean() {
        }

        /**
         * Reads the seven values in the order writeToParcel writes them; because all seven share
         * one type, a changed order would not fail and would silently swap counters.
         */
        protected BuyConditionBean(Parcel in) {
            this.topics = (Integer) in.readValue(Integer.class.getClassLoader());
            this.invite_users = (Integer) in.readValue(Integer.class.getClassLoader());
            this.share_topics = (Integer) in.readValue(Integer.class.getClassLoader());
            this.topic_feeds = (Integer) in.readValue(Integer.class.getClassLoader());
            this.comments = (Integer) in.readValue(Integer.class.getClassLoader());
            this.checkin = (Integer) in.readValue(Integer.class.getClassLoader());
            this.share_commodities = (Integer) in.readValue(Integer.class.getClassLoader());
        }

        public Integer getTopics() {
            return topics;
        }

        public void setTopics(Integer topics) {
            this.topics = topics;
        }

        public Integer getInvite_users() {
            return invite_users;
        }

        public void setInvite_users(Integer invite_users) {
            this.invite_users = invite_users;
        }

        public Integer getShare_topics() {
            return share_topics;
        }

        public void setShare_topics(Integer share_topics) {
            this.share_topics = share_topics;
        }

        public Integer getTopic_feeds() {
            return topic_feeds;
        }

        public void setTopic_feeds(Integer topic_feeds) {
            this.topic_feeds = topic_feeds;
        }

        public Integer getComments() {
            return comments;
        }

        public void setComments(Integer comments) {
            this.comments = comments;
        }

        public Integer getCheckin() {
            return checkin;
        }

        public void setCheckin(Integer checkin) {
            this.checkin = checkin;
        }

        public Integer getShare_commodities() {
            return share_commodities;
        }

        public void setShare_commodities(Integer share_commodities) {
            this.share_commodities = share_commodities;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(this.topics);
            dest.writeValue(this.invite_users);
            dest.writeValue(this.share_topics);
            dest.writeValue(this.topic_feeds);
            dest.writeValue(this.comments);
            dest.writeValue(this.checkin);
            dest.writeValue(this.share_commodities);
        }

        /**
         * Found by readParcelable when GoodsBean rebuilds buy_conditions and user_done_stats from
         * a Parcel.
         */
        public static final Parcelable.Creator<BuyConditionBean> CREATOR = new Parcelable.Creator<BuyConditionBean>() {
            @Override
            public BuyConditionBean createFromParcel(Parcel source) {
                return new BuyConditionBean(source);
            }

            @Override
            public BuyConditionBean[] newArray(int size) {
                return new BuyConditionBean[size];
            }
        };
    }
}
