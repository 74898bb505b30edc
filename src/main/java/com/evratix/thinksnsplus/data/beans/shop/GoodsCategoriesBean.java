/*
 * Describes one goods category with its name, sort key, icon, item counts and a choosed flag, and
 * passes it between components by Parcel or by Java serialization. The protected Parcel
 * constructor reads the fifteen fields in exactly the order writeToParcel writes them, and CREATOR
 * connects the two for the framework, including when GoodsBean unparcels its category field. The
 * long constructor fills every field except choosed, and the rest of the class is plain get/set
 * state with no checks.
 */
package com.evratix.thinksnsplus.data.beans.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;

import java.io.Serializable;

/**
 * Implements Parcelable directly with no base class, so unlike GoodsBean there is no super call in
 * its Parcel code.
 */
public class GoodsCategoriesBean implements Parcelable,Serializable {
    private static final long serialVersionUID = 6689840115815661268L;

    /**
     * createFromParcel delegates to the protected constructor; newArray only allocates, returning
     * an array of the given size filled with nulls.
     */
    public static final Parcelable.Creator<GoodsCategoriesBean> CREATOR = new Parcelable.Creator<GoodsCategoriesBean>() {
        @Override
        public GoodsCategoriesBean createFromParcel(Parcel source) {
            return new GoodsCategoriesBean(source);
        }

        @Override
        public GoodsCategoriesBean[] newArray(int size) {
            return new GoodsCategoriesBean[size];
        }
    };

    /**
     * id is a nullable Long written with writeValue, so a missing id stays null; all the counts
     * below are primitive ints that default to 0.
     */
    private Long id;
    private String name;
    private int sort;
    private int selling_count;
    private int trashed_count;
    private int commodities_count;
    private String created_at;
    private String updated_at;
    private String deleted_at;
    private int user_selling_count;
    private int user_trashed_count;
    private int user_commodities_count;
    private int count_by_user_id;
    private Avatar icon;
    /**
     * Parcelled like the other fields but left out of the full constructor, so objects built there
     * start with it false.
     */
    private boolean choosed;

    public GoodsCategoriesBean() {
    }

    /**
     * The reads must match writeToParcel one for one. Most values here are ints or strings in a
     * row, so a shifted read would not fail; it would silently put, for example, selling_count
     * into sort.
     */
    protected GoodsCategoriesBean(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.sort = in.readInt();
        this.selling_count = in.readInt();
        this.trashed_count = in.readInt();
        this.commodities_count = in.readInt();
        this.created_at = in.readString();
        this.updated_at = in.readString();
        this.deleted_at = in.readString();
        this.user_selling_count = in.readInt();
        this.user_trashed_count = in.readInt();
        this.user_commodities_count = in.readInt();
        this.count_by_user_id = in.readInt();
        // Read with the Avatar class loader so the Parcel can resolve the stored class; a null
        // icon written by writeParcelable comes back null.
        this.icon = in.readParcelable(Avatar.class.getClassLoader());
        this.choosed = in.readByte() != 0;
    }

    /**
     * Sets every field except choosed, which keeps its default false; no argument is checked, so a
     * null id, name or icon is stored as given.
     */
    public GoodsCategoriesBean(Long id, String name, int sort, int selling_count,
                               int trashed_count, int commodities_count, String created_at,
                               String updated_at, String deleted_at, int user_selling_count,
                               int user_trashed_count, int user_commodities_count,
                               int count_by_user_id, Avatar icon) {
        this.id = id;
        this.name = name;
        this.sort = sort;
        this.selling_count = selling_count;
        this.trashed_count = trashed_count;
        this.commodities_count = commodities_count;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.deleted_at = deleted_at;
        this.user_selling_count = user_selling_count;
        this.user_trashed_count = user_trashed_count;
        this.user_commodities_count = user_commodities_count;
        this.count_by_user_id = count_by_user_id;
        this.icon = icon;
    }

    public boolean isChoosed() {
        return choosed;
    }

    public void setChoosed(boolean choosed) {
        this.choosed = choosed;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getSelling_count() {
        return selling_count;
    }

    public void setSelling_count(int selling_count) {
        this.selling_count = selling_count;
    }

    public int getTrashed_count() {
        return trashed_count;
    }

    public void setTrashed_count(int trashed_count) {
        this.trashed_count = trashed_count;
    }

    public int getCommodities_count() {
        return commodities_count;
    }

    public void setCommodities_count(int commodities_count) {
        this.commodities_count = commodities_count;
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

    public String getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(String deleted_at) {
        this.deleted_at = deleted_at;
    }

    public int getUser_selling_count() {
        return user_selling_count;
    }

    public void setUser_selling_count(int user_selling_count) {
        this.user_selling_count = user_selling_count;
    }

    public int getUser_trashed_count() {
        return user_trashed_count;
    }

    public void setUser_trashed_count(int user_trashed_count) {
        this.user_trashed_count = user_trashed_count;
    }

    public int getUser_commodities_count() {
        return user_commodities_count;
    }

    public void setUser_commodities_count(int user_commodities_count) {
        this.user_commodities_count = user_commodities_count;
    }

    public int getCount_by_user_id() {
        return count_by_user_id;
    }

    public void setCount_by_user_id(int count_by_user_id) {
        this.count_by_user_id = count_by_user_id;
    }

    public Avatar getIcon() {
        return icon;
    }

    public void setIcon(Avatar icon) {
        this.icon = icon;
    }

    /**
     * Returns 0 because nothing here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fifteen fields in the order the Parcel constructor reads them, ending with
     * choosed as one byte, 1 for true and 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.sort);
        dest.writeInt(this.selling_count);
        dest.writeInt(this.trashed_count);
        dest.writeInt(this.commodities_count);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
        dest.writeString(this.deleted_at);
        dest.writeInt(this.user_selling_count);
        dest.writeInt(this.user_trashed_count);
        dest.writeInt(this.user_commodities_count);
        dest.writeInt(this.count_by_user_id);
        dest.writeParcelable(this.icon, flags);
        dest.writeByte(this.choosed ? (byte) 1 : (byte) 0);
    }
}
