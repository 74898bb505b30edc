/*
 * Holds one order for a knowledge item, with its buyer, author, the item itself, amounts, address
 * and payment data as received from JSON. It passes the order between Android components either as
 * a Parcel or through Java serialization. writeToParcel writes the superclass part and then the
 * fields in a fixed order, which the Parcel constructor reads back in exactly the same order. The
 * nested knowledge, user, author, address and payment objects are written as Parcelables inside
 * it, so their own parcel code runs as part of this one. last_read_chapter is not handled by
 * either parcel method.
 */
package com.evratix.thinksnsplus.data.beans.knowledge;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.io.Serializable;

public class KownledgeOrderBean extends BaseListBean implements Parcelable, Serializable {

    /**
     * The ids and money values are boxed Longs so that a value absent from the JSON stays null.
     * The parcel code keeps that null by using writeValue and readValue.
     */
    private Long id;
    private Long user_id;
    private Long commodity_id;
    private Long shopkeeper_id;
    /**
     * Primitive, so a missing quantity is 0 rather than null.
     */
    private int quantity;
    private Long total_score;
    private Long shop_score;
    private Long tax_score;
    private Long total_amount;
    private Long shop_amount;
    private Long tax_amount;
    private Long pay_balance;
    private Long pay_amount;
    private GoodsAddressBean address;
    private String trade_no;
    private String pay_method;
    private int pay_status;
    private String paid_at;
    private String user_remark;
    private String shop_remark;
    private String commodity_option;
    private int comment_id;
    /**
     * Primitive, so a missing value is 0; it is written with writeLong just after comment_id.
     */
    private long last_read_cid;  //最后阅读的知识id

    public ChapterBean getLast_read_chapter() {
        return last_read_chapter;
    }

    public void setLast_read_chapter(ChapterBean last_read_chapter) {
        this.last_read_chapter = last_read_chapter;
    }

    /**
     * Neither writeToParcel nor the Parcel constructor touches this field, so a copy made through
     * a Parcel has it null.
     */
    private ChapterBean last_read_chapter;

    private String updated_at;
    private String created_at;
    private String user_deleted_at;
    private String shop_deleted_at;
    /**
     * Written as a nested Parcelable, so a null value is written and read back as null.
     */
    private WXPayInfo pay_data;

    public UserInfoBean getUser() {
        return user;
    }

    public void setUser(UserInfoBean user) {
        this.user = user;
    }

    public UserInfoBean getAuthor() {
        return author;
    }

    public void setAuthor(UserInfoBean author) {
        this.author = author;
    }

    public KownledgeBean getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(KownledgeBean knowledge) {
        this.knowledge = knowledge;
    }

    private UserInfoBean user;
    private UserInfoBean author;
    /**
     * When the order is parcelled, the whole KownledgeBean is written inside it through its own
     * writeToParcel, so that class's field order governs those bytes too.
     */
    private KownledgeBean knowledge;

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public void setPay_data(WXPayInfo pay_data) {
        this.pay_data = pay_data;
    }

    public GoodsAddressBean getAddress() {
        return address;
    }

    public void setAddress(GoodsAddressBean address) {
        this.address = address;
    }

    public long getLast_read_cid() {
        return last_read_cid;
    }

    public void setLast_read_cid(long last_read_cid) {
        this.last_read_cid = last_read_cid;
    }

    public KownledgeOrderBean() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public Long getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(Long commodity_id) {
        this.commodity_id = commodity_id;
    }

    public Long getShopkeeper_id() {
        return shopkeeper_id;
    }

    public void setShopkeeper_id(Long shopkeeper_id) {
        this.shopkeeper_id = shopkeeper_id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Long getTotal_score() {
        return total_score;
    }

    public void setTotal_score(Long total_score) {
        this.total_score = total_score;
    }

    public Long getShop_score() {
        return shop_score;
    }

    public void setShop_score(Long shop_score) {
        this.shop_score = shop_score;
    }

    public Long getTax_score() {
        return tax_score;
    }

    public void setTax_score(Long tax_score) {
        this.tax_score = tax_score;
    }

    public Long getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(Long total_amount) {
        this.total_amount = total_amount;
    }

    public Long getShop_amount() {
        return shop_amount;
    }

    public void setShop_amount(Long shop_amount) {
        this.shop_amount = shop_amount;
    }

    public Long getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(Long tax_amount) {
        this.tax_amount = tax_amount;
    }

    public Long getPay_balance() {
        return pay_balance;
    }

    public void setPay_balance(Long pay_balance) {
        this.pay_balance = pay_balance;
    }

    public Long getPay_amount() {
        return pay_amount;
    }

    public void setPay_amount(Long pay_amount) {
        this.pay_amount = pay_amount;
    }

    public String getTrade_no() {
        return trade_no;
    }

    public void setTrade_no(String trade_no) {
        this.trade_no = trade_no;
    }

    public String getPay_method() {
        return pay_method;
    }

    public void setPay_method(String pay_method) {
        this.pay_method = pay_method;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPaid_at() {
        return paid_at;
    }

    public void setPaid_at(String paid_at) {
        this.paid_at = paid_at;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public String getShop_remark() {
        return shop_remark;
    }

    public void setShop_remark(String shop_remark) {
        this.shop_remark = shop_remark;
    }

    public String getCommodity_option() {
        return commodity_option;
    }

    public void setCommodity_option(String commodity_option) {
        this.commodity_option = commodity_option;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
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

    public String getUser_deleted_at() {
        return user_deleted_at;
    }

    public void setUser_deleted_at(String user_deleted_at) {
        this.user_deleted_at = user_deleted_at;
    }

    public String getShop_deleted_at() {
        return shop_deleted_at;
    }

    public void setShop_deleted_at(String shop_deleted_at) {
        this.shop_deleted_at = shop_deleted_at;
    }

    /**
     * Fixed so that serialized copies stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -1835424960591400058L;
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue tags each value with its type, so a null tax_amount is read back as null, not
        // 0.
        dest.writeValue(this.id);
        dest.writeValue(this.user_id);
        dest.writeValue(this.commodity_id);
        dest.writeValue(this.shopkeeper_id);
        dest.writeInt(this.quantity);
        dest.writeValue(this.total_score);
        dest.writeValue(this.shop_score);
        dest.writeValue(this.tax_score);
        dest.writeValue(this.total_amount);
        dest.writeValue(this.shop_amount);
        dest.writeValue(this.tax_amount);
        dest.writeValue(this.pay_balance);
        dest.writeValue(this.pay_amount);
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.trade_no);
        dest.writeString(this.pay_method);
        dest.writeInt(this.pay_status);
        // Passing flags on lets each nested Parcelable see the same write flags as the order
        // itself.
        dest.writeParcelable(this.pay_data, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.author, flags);
        dest.writeParcelable(this.knowledge, flags);
        dest.writeString(this.paid_at);
        dest.writeString(this.user_remark);
        dest.writeString(this.shop_remark);
        dest.writeString(this.commodity_option);
        dest.writeInt(this.comment_id);
        // The only long written raw; the constructor reads it with readLong at the same point.
        dest.writeLong(this.last_read_cid);
        dest.writeString(this.updated_at);
        dest.writeString(this.created_at);
        dest.writeString(this.user_deleted_at);
        dest.writeString(this.shop_deleted_at);
    }

    protected KownledgeOrderBean(Parcel in) {
        // super(in) must run first because writeToParcel wrote the superclass part before any
        // field of this class.
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.commodity_id = (Long) in.readValue(Long.class.getClassLoader());
        this.shopkeeper_id = (Long) in.readValue(Long.class.getClassLoader());
        this.quantity = in.readInt();
        this.total_score = (Long) in.readValue(Long.class.getClassLoader());
        this.shop_score = (Long) in.readValue(Long.class.getClassLoader());
        this.tax_score = (Long) in.readValue(Long.class.getClassLoader());
        this.total_amount = (Long) in.readValue(Long.class.getClassLoader());
        this.shop_amount = (Long) in.readValue(Long.class.getClassLoader());
        this.tax_amount = (Long) in.readValue(Long.class.getClassLoader());
        this.pay_balance = (Long) in.readValue(Long.class.getClassLoader());
        this.pay_amount = (Long) in.readValue(Long.class.getClassLoader());
        // The class loader lets readParcelable find the Creator of the address class; a null
        // address comes back as null.
        this.address = in.readParcelable(GoodsAddressBean.class.getClassLoader());
        this.trade_no = in.readString();
        this.pay_method = in.readString();
        this.pay_status = in.readInt();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.author = in.readParcelable(UserInfoBean.class.getClassLoader());
        // Uses the class loader of KownledgeBean so that readParcelable can find its CREATOR and
        // rebuild the nested item with all its fields.
        this.knowledge = in.readParcelable(KownledgeBean.class.getClassLoader());
        this.paid_at = in.readString();
        this.user_remark = in.readString();
        this.shop_remark = in.readString();
        this.commodity_option = in.readString();
        this.comment_id = in.readInt();
        this.last_read_cid = in.readLong();
        this.updated_at = in.readString();
        this.created_at = in.readString();
        this.user_deleted_at = in.readString();
        this.shop_deleted_at = in.readString();
    }

    /**
     * Android looks up this public static field to unmarshal orders; it forwards to the Parcel
     * constructor.
     */
    public static final Creator<KownledgeOrderBean> CREATOR = new Creator<KownledgeOrderBean>() {
        @Override
        public KownledgeOrderBean createFromParcel(Parcel source) {
            return new KownledgeOrderBean(source);
        }

        @Override
        public KownledgeOrderBean[] newArray(int size) {
            return new KownledgeOrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the order holds no file descriptors.
        return 0;
    }
}
