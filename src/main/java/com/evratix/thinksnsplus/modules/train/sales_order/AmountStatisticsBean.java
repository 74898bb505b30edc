/*
 * Holds five string values and carries them across Android Parcels; it also declares Serializable.
 * writeToParcel and the Parcel constructor form a pair: the parent's state goes first, then the
 * five strings in one fixed order. CREATOR is what Android calls to rebuild an instance through
 * that constructor, which is the only constructor this class declares.
 */
package com.evratix.thinksnsplus.modules.train.sales_order;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class AmountStatisticsBean extends BaseListBean implements Parcelable, Serializable {

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent state is written first because the Parcel constructor calls super(in) before
        // reading its own strings, so both sides start at the same position.
        super.writeToParcel(dest, flags);
        dest.writeString(this.total_amount);
        dest.writeString(this.total_score);
        dest.writeString(this.commodity);
        dest.writeString(this.user);
        dest.writeString(this.shopkeeper);
    }

    protected AmountStatisticsBean(Parcel in) {
        super(in);
        // Reads must follow the write order exactly; adding or moving a field means changing both
        // methods together, or values land in the wrong fields.
        this.total_amount = in.readString();
        this.total_score = in.readString();
        this.commodity = in.readString();
        this.user = in.readString();
        this.shopkeeper = in.readString();
    }

    public static final Creator<AmountStatisticsBean> CREATOR = new Creator<AmountStatisticsBean>() {
        @Override
        public AmountStatisticsBean createFromParcel(Parcel source) {
            return new AmountStatisticsBean(source);
        }

        @Override
        public AmountStatisticsBean[] newArray(int size) {
            return new AmountStatisticsBean[size];
        }
    };

    /**
     * All five values are kept as String, so they are stored already formatted, and any of them
     * may be null if never set.
     */
    private String total_amount;
    private String total_score;
    private String commodity;
    private String user;
    private String shopkeeper;

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_score(String total_score) {
        this.total_score = total_score;
    }

    public String getTotal_score() {
        return total_score;
    }

    public void setCommodity(String commodity) {
        this.commodity = commodity;
    }

    public String getCommodity() {
        return commodity;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUser() {
        return user;
    }

    public void setShopkeeper(String shopkeeper) {
        this.shopkeeper = shopkeeper;
    }

    public String getShopkeeper() {
        return shopkeeper;
    }
}
