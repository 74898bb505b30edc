/*
 * Represents a user as received from the server and passed between components, holding profile
 * text, avatar and cover images, follow and block flags, verification, tags, counters, score,
 * wallet, VIP level and an admin flag. Gson fills it and maps the JSON key "id" onto user_id.
 * Setters exist for the fields the app changes locally, such as follow and block state, score and
 * profile edits. writeToParcel and the Parcel constructor move every field in one fixed order,
 * whose tail differs from the declaration order. Nested beans travel as their own Parcelables,
 * except wallet, which goes through writeValue.
 */
package com.evratix.thinksnsplus.data.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.Avatar;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * A user as the server sends it.
 */
public class UserInfoBean implements Parcelable, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The JSON key is "id" while the field and its getter are user_id, so renaming the field keeps
     * JSON parsing working only while this annotation stays.
     */
    @SerializedName("id")
    private Long user_id;
    private String name;
    private String phone;
    private String email;
    private String location;
    private String intro;
    private int sex;
    private Avatar avatar;
    private Avatar cover;
    private int inviter;
    private String city;
    private boolean blacked;
    private boolean follower;
    private boolean following;
    private int feed_topics_count;
    private VerifiedBean verified;
    private List<UserTagBean> tags;
    private ExtraBean extra;
    /** The score (integration) the user holds. */
    private long integration;
    /** The user's wallet (balance in fen), null when the server sends none. */
    private WalletBean wallet;
    /**
     * The user's VIP level, none when not a member.
     */
    private String vip;
    /** Whether the user is one of the site's administrators. */
    private boolean admin;

    public UserInfoBean() {
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public String getLocation() {
        return location;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getSex() {
        return sex;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public Avatar getCover() {
        return cover;
    }

    public void setCover(Avatar cover) {
        this.cover = cover;
    }

    public int getInviter() {
        return inviter;
    }

    public void setInviter(int inviter) {
        this.inviter = inviter;
    }

    public String getCity() {
        return city;
    }

    public boolean getBlacked() {
        return blacked;
    }

    public void setBlacked(boolean blacked) {
        this.blacked = blacked;
    }

    /**
     * Whether this user follows the current user.
     */
    public boolean isFollower() {
        return follower;
    }

    public void setFollower(boolean follower) {
        this.follower = follower;
    }

    /**
     * Whether the current user follows this user.
     */
    public boolean isFollowing() {
        return following;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    public int getFeed_topics_count() {
        return feed_topics_count;
    }

    public VerifiedBean getVerified() {
        return verified;
    }

    public List<UserTagBean> getTags() {
        return tags;
    }

    public WalletBean getWallet() {
        return wallet;
    }

    public long getIntegration() {
        return integration;
    }

    public void setIntegration(long integration) {
        this.integration = integration;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public boolean isAdmin() {
        return admin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The user id goes through writeValue, so a null id survives the round trip; each field
        // below is read back with the matching call at the same position.
        dest.writeValue(this.user_id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.email);
        dest.writeString(this.location);
        dest.writeString(this.intro);
        dest.writeInt(this.sex);
        dest.writeParcelable(this.avatar, flags);
        dest.writeParcelable(this.cover, flags);
        dest.writeInt(this.inviter);
        dest.writeString(this.city);
        // Each of the three flags takes one byte, 1 or 0, and comes back true for any nonzero
        // byte.
        dest.writeByte(this.blacked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.follower ? (byte) 1 : (byte) 0);
        dest.writeByte(this.following ? (byte) 1 : (byte) 0);
        dest.writeInt(this.feed_topics_count);
        dest.writeParcelable(this.verified, flags);
        // tags are written with writeTypedList and read with
        // createTypedArrayList(UserTagBean.CREATOR), so a null list comes back null, not empty.
        dest.writeTypedList(this.tags);
        dest.writeParcelable(this.extra, flags);
        // vip and integration are written after extra in this order, although integration is
        // declared first; the constructor reads vip and then integration, matching the write
        // order.
        dest.writeString(this.vip);
        dest.writeLong(this.integration);
        // writeValue writes a type tag and then the object according to its runtime type, and
        // keeps null as null. The constructor reads it back with readValue and casts it to
        // WalletBean.
        dest.writeValue(this.wallet);
        dest.writeByte(this.admin ? (byte) 1 : (byte) 0);
    }

    protected UserInfoBean(Parcel in) {
        // Each read mirrors the write at the same position. A new field has to be added at the
        // same position in writeToParcel, or every later value is read from the wrong bytes.
        this.user_id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.email = in.readString();
        this.location = in.readString();
        this.intro = in.readString();
        this.sex = in.readInt();
        this.avatar = in.readParcelable(Avatar.class.getClassLoader());
        this.cover = in.readParcelable(Avatar.class.getClassLoader());
        this.inviter = in.readInt();
        this.city = in.readString();
        this.blacked = in.readByte() != 0;
        this.follower = in.readByte() != 0;
        this.following = in.readByte() != 0;
        this.feed_topics_count = in.readInt();
        this.verified = in.readParcelable(VerifiedBean.class.getClassLoader());
        this.tags = in.createTypedArrayList(UserTagBean.CREATOR);
        this.extra = in.readParcelable(ExtraBean.class.getClassLoader());
        this.vip = in.readString();
        this.integration = in.readLong();
        // The cast relies on readValue returning a WalletBean or null, and the loader given here
        // must be able to load the WalletBean class.
        this.wallet = (WalletBean) in.readValue(WalletBean.class.getClassLoader());
        this.admin = in.readByte() != 0;
    }

    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel source) {
            return new UserInfoBean(source);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            return new UserInfoBean[size];
        }
    };
}
