/*
 * Wraps a count and a list of Agent_list records, and parcels them in that order after the
 * base-class fields.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.evratix.baseproject.base.BaseListBean;

import java.io.Serializable;
import java.util.List;

/**
 * @Describe 授权代理实体类
 */
public class AuthorizedAgentBean extends BaseListBean implements Parcelable, Serializable {
    /**
     * Parcelled on its own rather than computed from agent_list, so it can differ from the list
     * size.
     */
    private int count;
    private List<Agent_list> agent_list;


    protected AuthorizedAgentBean(Parcel in) {
        super(in);
        count = in.readInt();
        // Each element is rebuilt through Agent_list.CREATOR; a null list written by
        // writeTypedList comes back as null, not as an empty list.
        agent_list = in.createTypedArrayList(Agent_list.CREATOR);
    }

    public static final Creator<AuthorizedAgentBean> CREATOR = new Creator<AuthorizedAgentBean>() {
        @Override
        public AuthorizedAgentBean createFromParcel(Parcel in) {
            return new AuthorizedAgentBean(in);
        }

        @Override
        public AuthorizedAgentBean[] newArray(int size) {
            return new AuthorizedAgentBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(count);
        // Must stay after count to match the order in which the constructor reads.
        dest.writeTypedList(agent_list);
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public void setAgent_list(List<Agent_list> agent_list) {
        this.agent_list = agent_list;
    }

    public List<Agent_list> getAgent_list() {
        return agent_list;
    }
}
