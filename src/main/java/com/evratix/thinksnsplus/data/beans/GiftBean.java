/*
 * Describes a gift by id, name, price and effect icon, and is passed between screens as a Parcel
 * or Serializable. The two-argument constructor fills only name and price, leaving id and
 * effect_icon null, so code that needs the icon or id needs an instance filled by the server or
 * unparcelled. Parcelling writes id, name, price and icon in one order, and the Parcel constructor
 * reads them back in that order.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

/**
 * A gift that can be given as a reward: its name, price and effect icon.
 */
public class GiftBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;
    private String name;
    private int price;
    private Avatar effect_icon;

    public GiftBean() {
    }

    /**
     * A gift of that price in the app's gold.
     */
    public GiftBean(String name, int price) {
        this.name = name;
        this.price = price;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public Avatar getEffect_icon() {
        return effect_icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes through writeValue, so a gift built from name and price alone keeps its null
        // id across the parcel.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        dest.writeParcelable(this.effect_icon, flags);
    }

    protected GiftBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.price = in.readInt();
        this.effect_icon = in.readParcelable(Avatar.class.getClassLoader());
    }

    public static final Creator<GiftBean> CREATOR = new Creator<GiftBean>() {
        @Override
        public GiftBean createFromParcel(Parcel source) {
            return new GiftBean(source);
        }

        @Override
        public GiftBean[] newArray(int size) {
            return new GiftBean[size];
        }
    };
}
