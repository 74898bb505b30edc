/*
 * Renders the agent rows for the list. convert passes each Agent_list to setItemData, which writes
 * only the agent's name into tv_agent_name of the item layout the caller supplies. Item clicks are
 * handled by the listener the fragment registers on this adapter, not here.
 */
package com.evratix.thinksnsplus.modules.train.sales_order.agentlist;

import android.content.Context;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.sales_order.agentlist.bean.Agent_list;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AuthorizedAgentListAdapter extends CommonAdapter<Agent_list> {
    private AuthorizedAgentListContract.Presenter mPresenter;

    public AuthorizedAgentListAdapter(Context context,
                                      int layoutId,
                                      List<Agent_list> datas,
                                      AuthorizedAgentListContract.Presenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, Agent_list orders, int position) {
        setItemData(holder, orders, position);
    }

    private void setItemData(ViewHolder holder, final Agent_list orders, int position) {
        // A null row returns early, which leaves the recycled view's previous name in place.
        if (null == orders) {
            return;
        }
        // The view is looked up by id in the holder, so the item layout must contain a TextView
        // with id tv_agent_name.
        TextView tv_agent_name = (TextView) holder.getView(R.id.tv_agent_name);
        tv_agent_name.setText(orders.getName());
    }

    /**
     * 跳转到用户个人中心
     *
     * @param userInfoBean 用户资料
     */
    private void toUserCenter(Context mContext, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(mContext, userInfoBean);
    }
}
