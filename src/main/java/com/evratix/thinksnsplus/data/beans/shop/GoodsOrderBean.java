/*
 * Holds one goods order (id, total score, payment data, goods, buyer, quantity, pay status,
 * comment flag and shipment) and moves it between components as a Parcel. Only the shipment has a
 * setter; every other field is read-only once filled. writeToParcel writes base-class data first
 * and then the fields in declaration order. The protected constructor must read them in that same
 * order, rebuilding the nested payment, goods, user and shipment objects through their own Parcel
 * code.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;

/**
 * A goods order: the goods bought, by whom and how many, the score paid, whether it is paid (pay_status 2), its
 * latest shipment (null before it is shipped), whether the buyer commented on it, and the payment data to finish
 * paying.
 */
public class GoodsOrderBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    /**
     * A primitive long, so it is written with writeLong and an unset total reads as 0.
     */
    private long total_score;
    private WXPayInfo pay_data;
    private GoodsBean commodity;
    private UserInfoBean user;
    /**
     * quantity and pay_status are plain ints, so each defaults to 0 when unset, and that 0 is what
     * gets parceled.
     */
    private int quantity;
    private int pay_status;
    private boolean commented;
    private ExpressInfoBean express;

    public GoodsOrderBean() {
    }

    /**
     * The list pages by the order's id.
     */
    @Override
    public Long getMaxId() {
        return id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getPay_status() {
        return pay_status;
    }

    public boolean isCommented() {
        return commented;
    }

    public ExpressInfoBean getExpress() {
        return express;
    }

    /**
     * Lets a caller attach or replace the shipment on an order that is already loaded; passing
     * null clears it.
     */
    public void setExpress(ExpressInfoBean express) {
        this.express = express;
    }

    public Long getId() {
        return id;
    }

    public long getTotal_score() {
        return total_score;
    }

    public WXPayInfo getPay_data() {
        return pay_data;
    }

    public GoodsBean getCommodity() {
        return commodity;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeValue keeps a null id as null; writeLong could not carry a null.
        dest.writeValue(this.id);
        dest.writeLong(this.total_score);
        dest.writeParcelable(this.pay_data, flags);
        dest.writeParcelable(this.commodity, flags);
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.quantity);
        dest.writeInt(this.pay_status);
        dest.writeByte(this.commented ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name with the object, so a null express (before
        // shipping) is written as null and read back as null.
        dest.writeParcelable(this.express, flags);
    }

    protected GoodsOrderBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.total_score = in.readLong();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
        this.user = in.readParcelable(UserInfoBean.class.getClassLoader());
        this.quantity = in.readInt();
        this.pay_status = in.readInt();
        this.commented = in.readByte() != 0;
        this.express = in.readParcelable(ExpressInfoBean.class.getClassLoader());
    }

    public static final Creator<GoodsOrderBean> CREATOR = new Creator<GoodsOrderBean>() {
        @Override
        public GoodsOrderBean createFromParcel(Parcel source) {
            return new GoodsOrderBean(source);
        }

        @Override
        public GoodsOrderBean[] newArray(int size) {
            return new GoodsOrderBean[size];
        }
    };
}
