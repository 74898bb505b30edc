/*
 * Parcelable and Serializable bean for one shared buy link, with two nested beans that carry it
 * across a Parcel. writeToParcel writes the base list-bean fields, then type, company id, company,
 * employee, goods, knowledge and the two times. The Parcel constructor reads these back in exactly
 * that order. NamedBean serves both the company and the employee, since only a name is kept for
 * each. CommodityBean holds the goods' own fields, and Knowledge comes from the verified bean
 * package.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;
import com.evratix.thinksnsplus.modules.train.authorization.verified.bean.Knowledge;

import java.io.Serializable;

/**
 * A buy link for goods (type 1) or knowledge (type 2) an organisation shared with the user.
 */
public class BuyLinkListBean extends BaseListBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Selects which of commodity or knowledge describes the shared item: 1 for goods, 2 for
     * knowledge.
     */
    private int type;
    /**
     * Boxed Long, so it can be null; that is why it travels with writeValue and readValue rather
     * than writeLong.
     */
    private Long company_id;
    /**
     * The company and the employee share one bean type because each carries only a name.
     */
    private NamedBean company;
    private NamedBean employee;
    private CommodityBean commodity;
    private Knowledge knowledge;
    private String created_at;
    private String updated_at;

    public BuyLinkListBean() {
    }

    public int getType() {
        return type;
    }

    public Long getCompany_id() {
        return company_id;
    }

    public NamedBean getCompany() {
        return company;
    }

    public NamedBean getEmployee() {
        return employee;
    }

    public CommodityBean getCommodity() {
        return commodity;
    }

    public Knowledge getKnowledge() {
        return knowledge;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.type);
        // writeValue writes a type tag before the value, so a null id survives the round trip and
        // reads back as null, not as 0.
        dest.writeValue(this.company_id);
        dest.writeParcelable(this.company, flags);
        dest.writeParcelable(this.employee, flags);
        dest.writeParcelable(this.commodity, flags);
        // Goods and knowledge are both written whatever the type; whichever one is absent is
        // written and read back as null.
        dest.writeParcelable(this.knowledge, flags);
        dest.writeString(this.created_at);
        dest.writeString(this.updated_at);
    }

    protected BuyLinkListBean(Parcel in) {
        super(in);
        this.type = in.readInt();
        // readValue returns Object, so the cast is needed; it stays valid only while the matching
        // write uses writeValue with a Long.
        this.company_id = (Long) in.readValue(Long.class.getClassLoader());
        // The company and the employee use the same class loader but are separate reads, so their
        // order must match the writes above.
        this.company = in.readParcelable(NamedBean.class.getClassLoader());
        this.employee = in.readParcelable(NamedBean.class.getClassLoader());
        this.commodity = in.readParcelable(CommodityBean.class.getClassLoader());
        this.knowledge = in.readParcelable(Knowledge.class.getClassLoader());
        this.created_at = in.readString();
        this.updated_at = in.readString();
    }

    public static final Creator<BuyLinkListBean> CREATOR = new Creator<BuyLinkListBean>() {
        @Override
        public BuyLinkListBean createFromParcel(Parcel source) {
            return new BuyLinkListBean(source);
        }

        @Override
        public BuyLinkListBean[] newArray(int size) {
            return new BuyLinkListBean[size];
        }
    };

    /**
     * Name-only bean shared by the company and the employee. It has no base class, so it must
     * supply describeContents itself.
     */
    public static class NamedBean implements Parcelable, Serializable {

        private static final long serialVersionUID = 1L;

        private String name;

        public NamedBean() {
        }

        public String getName() {
            return name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The only field, so the written and read layouts are a single string.
            dest.writeString(this.name);
        }

        protected NamedBean(Parcel in) {
            this.name = in.readString();
        }

        public static final Creator<NamedBean> CREATOR = new Creator<NamedBean>() {
            @Override
            public NamedBean createFromParcel(Parcel source) {
                return new NamedBean(source);
            }

            @Override
            public NamedBean[] newArray(int size) {
                return new NamedBean[size];
            }
        };
    }

    /**
     * The shared goods.
     */
    public static class CommodityBean implements Parcelable, Serializable {

        /**
         * Nested beans are Serializable too, so a whole BuyLinkListBean can be serialized along
         * with them.
         */
        private static final long serialVersionUID = 1L;

        private int id;
        private String title;
        /**
         * Boxed like company_id and for the same reason, so it goes through writeValue and
         * readValue.
         */
        private Long user_id;
        private String category_id;
        /**
         * Both prices are plain longs with no null case, and they are written and read as two
         * consecutive longs.
         */
        private long price;
        private long market_price;
        private String category_topped_at;

        public CommodityBean() {
        }

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public Long getUser_id() {
            return user_id;
        }

        public String getCategory_id() {
            return category_id;
        }

        public long getPrice() {
            return price;
        }

        public long getMarket_price() {
            return market_price;
        }

        public String getCategory_topped_at() {
            return category_topped_at;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order here is id, title, owner, category, price, market price, topping time; the
            // Parcel constructor below must keep it.
            dest.writeInt(this.id);
            dest.writeString(this.title);
            dest.writeValue(this.user_id);
            dest.writeString(this.category_id);
            dest.writeLong(this.price);
            dest.writeLong(this.market_price);
            dest.writeString(this.category_topped_at);
        }

        protected CommodityBean(Parcel in) {
            this.id = in.readInt();
            this.title = in.readString();
            // A null owner id written by writeValue reads back as null here.
            this.user_id = (Long) in.readValue(Long.class.getClassLoader());
            this.category_id = in.readString();
            this.price = in.readLong();
            this.market_price = in.readLong();
            this.category_topped_at = in.readString();
        }

        public static final Creator<CommodityBean> CREATOR = new Creator<CommodityBean>() {
            @Override
            public CommodityBean createFromParcel(Parcel source) {
                return new CommodityBean(source);
            }

            @Override
            public CommodityBean[] newArray(int size) {
                return new CommodityBean[size];
            }
        };
    }
}
