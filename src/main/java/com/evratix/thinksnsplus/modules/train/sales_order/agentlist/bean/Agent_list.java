/*
 * Holds one agent record (numeric ids, type and status codes, a name, a total and three timestamps
 * kept as strings) and moves it between Android components through a Parcel; Java serialization is
 * also declared. The Parcel constructor and writeToParcel form a pair: the BaseListBean part goes
 * first, then the fields in one fixed order, so a record written on one side reads back field for
 * field on the other.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;

public class Agent_list extends BaseListBean implements Parcelable, Serializable {
    private int id;
    private int entity_id;
    private int type;
    private int author_id;
    /**
     * The only long id, so it is read with readLong and written with writeLong; changing its type
     * means changing both parcel methods together.
     */
    private long applicant_id;
    private String name;
    private int status;
    private String authorized_at;
    private String created_at;
    /**
     * Kept as a String, not a number, so nothing is parsed or rounded here; null is allowed and
     * comes back as null after the parcel round trip.
     */
    private String total;
    private String updated_at;

    protected Agent_list(Parcel in) {
        // Reads the base-class fields first, matching super.writeToParcel at the start of
        // writeToParcel; reading in any order other than the write order shifts every later value.
        super(in);
        id = in.readInt();
        entity_id = in.readInt();
        type = in.readInt();
        author_id = in.readInt();
        applicant_id = in.readLong();
        status = in.readInt();
        authorized_at = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        // name is read after the timestamps even though it is declared before them; this matches
        // the write order in writeToParcel, and that order is what matters.
        name = in.readString();
        total = in.readString();
    }

    /**
     * Lets Android rebuild instances from a parcel; AuthorizedAgentBean also uses it to read its
     * typed list of agents.
     */
    public static final Creator<Agent_list> CREATOR = new Creator<Agent_list>() {
        @Override
        public Agent_list createFromParcel(Parcel in) {
            return new Agent_list(in);
        }

        @Override
        public Agent_list[] newArray(int size) {
            return new Agent_list[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Same order as the Parcel constructor; a new field must be added at the same position in
        // both methods.
        dest.writeInt(id);
        dest.writeInt(entity_id);
        dest.writeInt(type);
        dest.writeInt(author_id);
        dest.writeLong(applicant_id);
        dest.writeInt(status);
        dest.writeString(authorized_at);
        dest.writeString(created_at);
        dest.writeString(updated_at);
        dest.writeString(name);
        dest.writeString(total);
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setEntity_id(int entity_id) {
        this.entity_id = entity_id;
    }

    public int getEntity_id() {
        return entity_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public int getAuthor_id() {
        return author_id;
    }

    public void setApplicant_id(long applicant_id) {
        this.applicant_id = applicant_id;
    }

    public long getApplicant_id() {
        return applicant_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAuthorized_at(String authorized_at) {
        this.authorized_at = authorized_at;
    }

    public String getAuthorized_at() {
        return authorized_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }
}
