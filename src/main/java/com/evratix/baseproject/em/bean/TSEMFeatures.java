/*
 * TSEMFeatures carries the payload of an extended message: a type string, an int id, and two
 * optional nested beans, EMDataBean for item-card data (title, description, image, price, points)
 * and EMActivityBean for activity data. All three classes implement Parcelable, and in each one
 * writeToParcel and the protected Parcel constructor must handle the same fields in the same
 * order. The outer class writes type, then id, then the two beans. Each bean is read back through
 * its own CREATOR, using that bean's class loader.
 */
package com.evratix.baseproject.em.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @Describe 扩展消息类别
 */
public class TSEMFeatures implements Parcelable {

    /**
     * 需要以下type字段都小写，身份数据类型
     */
    public static final String TYPE_ACTIVITY = "send_activity";
    public static final String TYPE_CIRCLE = "send_circle";
    public static final String TYPE_GOODS = "send_goods";

    /**
     * 以后别的扩展消息，在这里增加，方便扩展数据的解析
     */
    private String type = TYPE_GOODS;
    private int id;
    /**
     * Can be null after setData(null) or after unparceling a null bean. Only getData guards
     * against that.
     */
    private EMDataBean data;

    /**
     * No lazy creation here: getActivity returns null until setActivity is called or a non-null
     * bean is unparceled.
     */
    private EMActivityBean activity;

    public TSEMFeatures() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EMActivityBean getActivity() {
        return activity;
    }

    public void setActivity(EMActivityBean activity) {
        this.activity = activity;
    }

    /**
     * Never returns null. The first call creates an empty EMDataBean and stores it, so even a
     * read-only call changes the object. A later writeToParcel then writes an empty bean instead
     * of null.
     */
    public EMDataBean getData() {
        if (data == null) {
            data = new EMDataBean();
        }
        return data;
    }

    public void setData(EMDataBean data) {
        this.data = data;
    }

    public static class EMDataBean implements Parcelable {
        /**
         * title : 零基础侧蹬车入门
         * des :  记者从东风汽车集团了解到，为顺应节能、减排等社会发展需要，新能源汽车的研发和推广，已成为一些企业的重要战略方向，
         * 适用于特定场景的新能源物流车也呈现出蓬勃之势。记者近日在东风启辰新能源物流车的生产车间观察到，一辆辆崭新的新能源物流车生
         * 产线上排列有序，空气中弥漫着轻快的生产节拍，与传统意义上的车间似乎有一丝区别。
         * 眼前这条新能源物流车的生产线上，流水线长达一公里，甚至比一些燃油车生产线还要长。这家生产车间隶属于东风启辰的一家新能源物流车厂，
         * 目前正在紧锣密鼓地生产满足时下市场需求的纯电动物流车。
         * isVideo : false
         * image : http://files.upyun.com/share/pic/4caa045787dbca977fc3c186b3f10829bca8.jpg@!1m
         * price : 260
         * points : 33
         */

        private String title;
        private String des;
        /**
         * Boxed, with a default of false. setVideo(null) or a parcel holding null can still make
         * getVideo return null, so callers that unbox it must check first.
         */
        private Boolean isVideo = false;
        private String image;
        private Integer price;
        private Integer points;
        /**
         * No default, so this stays null until setSend is called. Both beans treat the flag the
         * same way.
         */
        private Boolean isSend;

        public EMDataBean() { }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Boolean getVideo() {
            return isVideo;
        }

        public void setVideo(Boolean video) {
            isVideo = video;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public Integer getPoints() {
            return points;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }

        public Boolean getSend() {
            return isSend;
        }

        public void setSend(Boolean send) {
            isSend = send;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.des);
            // writeValue is used for the boxed fields so that a null survives the round trip. It
            // is read back with readValue and a cast, not with a primitive read.
            dest.writeValue(this.isVideo);
            dest.writeString(this.image);
            dest.writeValue(this.price);
            dest.writeValue(this.points);
            dest.writeValue(this.isSend);
        }

        /**
         * The read order must mirror writeToParcel exactly: title, des, isVideo, image, price,
         * points, isSend. If one side is reordered or a field is added to only one side, every
         * later field is read from the wrong slot.
         */
        protected EMDataBean(Parcel in) {
            this.title = in.readString();
            this.des = in.readString();
            this.isVideo = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.image = in.readString();
            this.price = (Integer) in.readValue(Integer.class.getClassLoader());
            this.points = (Integer) in.readValue(Integer.class.getClassLoader());
            this.isSend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        /**
         * Android uses this CREATOR when an EMDataBean is read back by readParcelable in
         * TSEMFeatures. newArray returns an array of nulls of the requested size.
         */
        public static final Parcelable.Creator<EMDataBean> CREATOR = new Parcelable.Creator<EMDataBean>() {
            @Override
            public EMDataBean createFromParcel(Parcel source) {
                return new EMDataBean(source);
            }

            @Override
            public EMDataBean[] newArray(int size) {
                return new EMDataBean[size];
            }
        };
    }

    public static class EMActivityBean implements Parcelable {
        /**
         * title : 零基础侧蹬车入门
         * image : http://files.upyun.com/share/pic/4caa045787dbca977fc3c186b3f10829bca8.jpg@!1m
         * area : 北京市朝阳区
         * address : 北京市朝阳区XXXXX1号楼1层
         * expense : 260
         */

        private String title;
        private String image;
        private String date;
        private String area;
        private String address;
        /**
         * Primitive fields (expense, wantJoin and the two counts) default to 0 or false and can
         * never be null, unlike the boxed isSend.
         */
        private int expense;
        private boolean wantJoin;
        private int want_joins_count;
        private int interesteds_count;// 该活动关注的人数
        private Boolean isSend;

        public EMActivityBean() { }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public int getInteresteds_count() {
            return interesteds_count;
        }

        public void setInteresteds_count(int interesteds_count) {
            this.interesteds_count = interesteds_count;
        }

        public Boolean getSend() {
            return isSend;
        }

        public void setSend(Boolean send) {
            isSend = send;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public int getExpense() {
            return expense;
        }

        public void setExpense(int expense) {
            this.expense = expense;
        }

        public boolean isWantJoin() {
            return wantJoin;
        }

        public void setWantJoin(boolean wantJoin) {
            this.wantJoin = wantJoin;
        }

        public int getWant_joins_count() {
            return want_joins_count;
        }

        public void setWant_joins_count(int want_joins_count) {
            this.want_joins_count = want_joins_count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.image);
            dest.writeString(this.date);
            dest.writeString(this.area);
            dest.writeString(this.address);
            dest.writeInt(this.expense);
            // Parcel has no boolean write here, so wantJoin is stored as one byte, 1 or 0. On
            // reading, any non-zero byte becomes true.
            dest.writeByte(this.wantJoin ? (byte) 1 : (byte) 0);
            dest.writeInt(this.want_joins_count);
            dest.writeInt(this.interesteds_count);
            // isSend is the only boxed field in this bean, so it alone goes through writeValue and
            // keeps a null.
            dest.writeValue(this.isSend);
        }

        /**
         * Mirrors writeToParcel: five strings, then expense, the wantJoin byte, want_joins_count,
         * interesteds_count, and finally isSend. Reading the byte as an int, or swapping the two
         * counts, would scramble everything after it.
         */
        protected EMActivityBean(Parcel in) {
            this.title = in.readString();
            this.image = in.readString();
            this.date = in.readString();
            this.area = in.readString();
            this.address = in.readString();
            this.expense = in.readInt();
            this.wantJoin = in.readByte() != 0;
            this.want_joins_count = in.readInt();
            this.interesteds_count = in.readInt();
            this.isSend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        }

        public static final Parcelable.Creator<EMActivityBean> CREATOR = new Parcelable.Creator<EMActivityBean>() {
            @Override
            public EMActivityBean createFromParcel(Parcel source) {
                return new EMActivityBean(source);
            }

            @Override
            public EMActivityBean[] newArray(int size) {
                return new EMActivityBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeInt(this.id);
        // writeParcelable records the bean's class name before its fields, and it accepts null.
        // That is why the nested beans can be absent without any extra flag.
        dest.writeParcelable(this.data, flags);
        dest.writeParcelable(this.activity, flags);
    }

    /**
     * Reads in the order written: type, id, data, activity. Each bean uses its own class loader so
     * readParcelable can find that bean's CREATOR. A bean written as null is read back as null.
     */
    protected TSEMFeatures(Parcel in) {
        this.type = in.readString();
        this.id = in.readInt();
        this.data = in.readParcelable(EMDataBean.class.getClassLoader());
        this.activity = in.readParcelable(EMActivityBean.class.getClassLoader());
    }

    /**
     * This static field is required by the Parcelable contract. createFromParcel delegates to the
     * protected constructor, which is the only way to rebuild an instance from a Parcel.
     */
    public static final Parcelable.Creator<TSEMFeatures> CREATOR = new Parcelable.Creator<TSEMFeatures>() {
        @Override
        public TSEMFeatures createFromParcel(Parcel source) {
            return new TSEMFeatures(source);
        }

        @Override
        public TSEMFeatures[] newArray(int size) {
            return new TSEMFeatures[size];
        }
    };
}
