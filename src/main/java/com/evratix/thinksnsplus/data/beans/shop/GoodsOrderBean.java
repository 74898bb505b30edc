package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;

import java.io.Serializable;

/**
 * A goods order: the goods bought, the score paid, and the payment data to finish paying.
 */
public class GoodsOrderBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private long total_score;
    private WXPayInfo pay_data;
    private GoodsBean commodity;

    public GoodsOrderBean() {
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
        dest.writeValue(this.id);
        dest.writeLong(this.total_score);
        dest.writeParcelable(this.pay_data, flags);
        dest.writeParcelable(this.commodity, flags);
    }

    protected GoodsOrderBean(Parcel in) {
        super(in);
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.total_score = in.readLong();
        this.pay_data = in.readParcelable(WXPayInfo.class.getClassLoader());
        this.commodity = in.readParcelable(GoodsBean.class.getClassLoader());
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
