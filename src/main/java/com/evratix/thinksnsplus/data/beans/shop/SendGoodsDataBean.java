/*
 * Collects every field of a goods create or edit form and carries it between components as a
 * Parcel. Each scalar is a boxed type or a String, and each list may be null, so an unset field
 * stays null through the round trip. writeToParcel and the protected constructor list the fields
 * in one fixed order. Because Parcel reads are positional, adding, removing or reordering a field
 * means changing both in step. The three nested classes parcel themselves the same way and are
 * rebuilt through their CREATORs.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Body of a goods create or edit. Only the fields set are sent. goodsId names the goods being
 * edited (null for a new one); netPhotos and netContentImages hold the media the goods already
 * has online while it is edited.
 */
public class SendGoodsDataBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long goodsId;
    private String title;
    /**
     * price and market_price are Long, while score, type and category_id are Integer. The Parcel
     * reader casts each readValue back to the same boxed type, so changing a field's type means
     * changing its cast too.
     */
    private Long price;
    private Integer score;
    private Long market_price;
    private Integer type;
    private Integer category_id;
    /**
     * photos and content_images hold what is set through this form, in their own types. netPhotos
     * and netContentImages keep the already-online media as GoodsBean and DynamicDetailBean types.
     * This class never merges the two pairs of lists.
     */
    private List<SendMediaBean> photos;
    private List<String> content_images;
    private List<GoodsBean.MediaBean> netPhotos;
    private List<DynamicDetailBean.ImagesBean> netContentImages;
    private String top_text;
    private String bottom_text;
    /**
     * options and remote_areas are plain string lists. An empty list and a null list each
     * round-trip as themselves, because writeStringList marks null apart from zero length.
     */
    private List<String> options;
    private List<String> remote_areas;
    private String buying_read;
    /**
     * The four quantity limits are Integer, so an unset limit (null) differs from a limit of 0.
     */
    private Integer buy_limit_qty;
    private Integer buy_limit_days;
    private Integer order_min_qty;
    private Integer order_max_qty;
    /**
     * deleted, topped and category_topped are Boolean, so each has three states: true, false or
     * unset.
     */
    private Boolean deleted;
    private Boolean topped;
    private Boolean category_topped;
    private ThirdGoodsAddressContainerBean third_parties;

    public SendGoodsDataBean() {
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Long goodsId) {
        this.goodsId = goodsId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Long getPrice() {
        return price;
    }

    public void setPrice(Long price) {
        this.price = price;
    }

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Long getMarket_price() {
        return market_price;
    }

    public void setMarket_price(Long market_price) {
        this.market_price = market_price;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCategory_id() {
        return category_id;
    }

    public void setCategory_id(Integer category_id) {
        this.category_id = category_id;
    }

    /**
     * Returns the list itself, not a copy, so changes the caller makes show up in this bean.
     */
    public List<SendMediaBean> getPhotos() {
        return photos;
    }

    public void setPhotos(List<SendMediaBean> photos) {
        this.photos = photos;
    }

    public List<String> getContent_images() {
        return content_images;
    }

    public void setContent_images(List<String> content_images) {
        this.content_images = content_images;
    }

    public List<GoodsBean.MediaBean> getNetPhotos() {
        return netPhotos;
    }

    public void setNetPhotos(List<GoodsBean.MediaBean> netPhotos) {
        this.netPhotos = netPhotos;
    }

    public List<DynamicDetailBean.ImagesBean> getNetContentImages() {
        return netContentImages;
    }

    public void setNetContentImages(List<DynamicDetailBean.ImagesBean> netContentImages) {
        this.netContentImages = netContentImages;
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

    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public List<String> getRemote_areas() {
        return remote_areas;
    }

    public void setRemote_areas(List<String> remote_areas) {
        this.remote_areas = remote_areas;
    }

    public String getBuying_read() {
        return buying_read;
    }

    public void setBuying_read(String buying_read) {
        this.buying_read = buying_read;
    }

    public Integer getBuy_limit_qty() {
        return buy_limit_qty;
    }

    public void setBuy_limit_qty(Integer buy_limit_qty) {
        this.buy_limit_qty = buy_limit_qty;
    }

    public Integer getBuy_limit_days() {
        return buy_limit_days;
    }

    public void setBuy_limit_days(Integer buy_limit_days) {
        this.buy_limit_days = buy_limit_days;
    }

    public Integer getOrder_min_qty() {
        return order_min_qty;
    }

    public void setOrder_min_qty(Integer order_min_qty) {
        this.order_min_qty = order_min_qty;
    }

    public Integer getOrder_max_qty() {
        return order_max_qty;
    }

    public void setOrder_max_qty(Integer order_max_qty) {
        this.order_max_qty = order_max_qty;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it into a boolean while it is unset gets a
     * NullPointerException.
     */
    public Boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public Boolean isTopped() {
        return topped;
    }

    public void setTopped(Boolean topped) {
        this.topped = topped;
    }

    public Boolean isCategory_topped() {
        return category_topped;
    }

    public void setCategory_topped(Boolean category_topped) {
        this.category_topped = category_topped;
    }

    public ThirdGoodsAddressContainerBean getThird_parties() {
        return third_parties;
    }

    public void setThird_parties(ThirdGoodsAddressContainerBean third_parties) {
        this.third_parties = third_parties;
    }

    /**
     * 0 marks that the Parcel holds no file descriptors; the nested classes return 0 as well.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so null ids, prices and flags come back
        // as null instead of being forced to a default.
        dest.writeValue(this.goodsId);
        dest.writeString(this.title);
        dest.writeValue(this.price);
        dest.writeValue(this.score);
        dest.writeValue(this.market_price);
        dest.writeValue(this.type);
        dest.writeValue(this.category_id);
        // writeTypedList writes each item without its class name, so the reader has to name the
        // matching CREATOR: SendMediaBean for photos, GoodsBean.MediaBean for netPhotos and
        // DynamicDetailBean.ImagesBean for netContentImages.
        dest.writeTypedList(this.photos);
        dest.writeStringList(this.content_images);
        dest.writeTypedList(this.netPhotos);
        dest.writeTypedList(this.netContentImages);
        dest.writeString(this.top_text);
        dest.writeString(this.bottom_text);
        dest.writeStringList(this.options);
        dest.writeStringList(this.remote_areas);
        // buying_read sits between the string lists and the quantity limits; the reader matches it
        // by its position, not its name.
        dest.writeString(this.buying_read);
        dest.writeValue(this.buy_limit_qty);
        dest.writeValue(this.buy_limit_days);
        dest.writeValue(this.order_min_qty);
        dest.writeValue(this.order_max_qty);
        dest.writeValue(this.deleted);
        dest.writeValue(this.topped);
        dest.writeValue(this.category_topped);
        // third_parties goes last via writeParcelable, which stores its class name, so the reader
        // needs only a class loader, not a CREATOR.
        dest.writeParcelable(this.third_parties, flags);
    }

    protected SendGoodsDataBean(Parcel in) {
        // The reads mirror writeToParcel field for field. One read out of place makes every later
        // field read bytes that were meant for another.
        this.goodsId = (Long) in.readValue(Long.class.getClassLoader());
        this.title = in.readString();
        this.price = (Long) in.readValue(Long.class.getClassLoader());
        this.score = (Integer) in.readValue(Integer.class.getClassLoader());
        this.market_price = (Long) in.readValue(Long.class.getClassLoader());
        this.type = (Integer) in.readValue(Integer.class.getClassLoader());
        this.category_id = (Integer) in.readValue(Integer.class.getClassLoader());
        // A list that was null when written comes back as null here, not as an empty list.
        this.photos = in.createTypedArrayList(SendMediaBean.CREATOR);
        this.content_images = in.createStringArrayList();
        // GoodsBean.MediaBean and DynamicDetailBean.ImagesBean must each expose a static CREATOR
        // for these reads to compile.
        this.netPhotos = in.createTypedArrayList(GoodsBean.MediaBean.CREATOR);
        this.netContentImages = in.createTypedArrayList(DynamicDetailBean.ImagesBean.CREATOR);
        this.top_text = in.readString();
        this.bottom_text = in.readString();
        this.options = in.createStringArrayList();
        this.remote_areas = in.createStringArrayList();
        this.buying_read = in.readString();
        this.buy_limit_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.buy_limit_days = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_min_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.order_max_qty = (Integer) in.readValue(Integer.class.getClassLoader());
        this.deleted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.category_topped = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.third_parties = in.readParcelable(ThirdGoodsAddressContainerBean.class.getClassLoader());
    }

    /**
     * Rebuilds a bean through the protected Parcel constructor; newArray serves callers that need
     * a typed array.
     */
    public static final Creator<SendGoodsDataBean> CREATOR = new Creator<SendGoodsDataBean>() {
        @Override
        public SendGoodsDataBean createFromParcel(Parcel source) {
            return new SendGoodsDataBean(source);
        }

        @Override
        public SendGoodsDataBean[] newArray(int size) {
            return new SendGoodsDataBean[size];
        }
    };

    /**
     * A photo, or a video with its cover image, given by storage node.
     */
    public static class SendMediaBean implements Parcelable, Serializable {

        /**
         * Each nested class declares its own serialVersionUID, because Java serialization checks
         * every class separately.
         */
        private static final long serialVersionUID = 1L;

        private String image;
        private String video;

        public SendMediaBean() {
        }

        /**
         * Sets only the image and leaves video null, as for a photo with no video.
         */
        public SendMediaBean(String image) {
            this.image = image;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // image is written before video and read back in that order; either may be null, since
            // writeString handles null.
            dest.writeString(this.image);
            dest.writeString(this.video);
        }

        protected SendMediaBean(Parcel in) {
            this.image = in.readString();
            this.video = in.readString();
        }

        /**
         * Rebuilds each SendMediaBean for the createTypedArrayList call in the outer reader.
         */
        public static final Creator<SendMediaBean> CREATOR = new Creator<SendMediaBean>() {
            @Override
            public SendMediaBean createFromParcel(Parcel source) {
                return new SendMediaBean(source);
            }

            @Override
            public SendMediaBean[] newArray(int size) {
                return new SendMediaBean[size];
            }
        };
    }

    /**
     * Where the goods are also sold on other shops.
     */
    public static class ThirdGoodsAddressContainerBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * Either shop entry may be null; writeParcelable and readParcelable carry a null through
         * unchanged.
         */
        private ThirdGoodsAddressBean tmall;
        private ThirdGoodsAddressBean taobao;

        public ThirdGoodsAddressContainerBean() {
        }

        public ThirdGoodsAddressBean getTmall() {
            return tmall;
        }

        public void setTmall(ThirdGoodsAddressBean tmall) {
            this.tmall = tmall;
        }

        public ThirdGoodsAddressBean getTaobao() {
            return taobao;
        }

        public void setTaobao(ThirdGoodsAddressBean taobao) {
            this.taobao = taobao;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // tmall is written before taobao and must be read first too. Both have the same type,
            // so a swap would go unnoticed.
            dest.writeParcelable(this.tmall, flags);
            dest.writeParcelable(this.taobao, flags);
        }

        protected ThirdGoodsAddressContainerBean(Parcel in) {
            this.tmall = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
            this.taobao = in.readParcelable(ThirdGoodsAddressBean.class.getClassLoader());
        }

        /**
         * readParcelable finds this CREATOR from the class name written with the object, using the
         * class loader it is given.
         */
        public static final Creator<ThirdGoodsAddressContainerBean> CREATOR = new Creator<ThirdGoodsAddressContainerBean>() {
            @Override
            public ThirdGoodsAddressContainerBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressContainerBean(source);
            }

            @Override
            public ThirdGoodsAddressContainerBean[] newArray(int size) {
                return new ThirdGoodsAddressContainerBean[size];
            }
        };
    }

    /**
     * The goods id on another shop.
     */
    public static class ThirdGoodsAddressBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * A String id, written and read with writeString and readString, so a null id stays null.
         */
        private String id;

        public ThirdGoodsAddressBean() {
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
        }

        protected ThirdGoodsAddressBean(Parcel in) {
            this.id = in.readString();
        }

        public static final Creator<ThirdGoodsAddressBean> CREATOR = new Creator<ThirdGoodsAddressBean>() {
            @Override
            public ThirdGoodsAddressBean createFromParcel(Parcel source) {
                return new ThirdGoodsAddressBean(source);
            }

            @Override
            public ThirdGoodsAddressBean[] newArray(int size) {
                return new ThirdGoodsAddressBean[size];
            }
        };
    }
}
