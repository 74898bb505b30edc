/*
 * Renders one activity card in the homepage mixed list and wires its taps. convert reads the
 * events part of the list item and, when it is present, fills the cover, category, title, date,
 * address, cost and join label. An item with no events part leaves the recycled views unchanged.
 * isForViewType claims items whose recommendCut equals the activity-apply type, and the layout id
 * selects the card view the adapter inflates for them. Listeners are attached again on each bind:
 * tapping the card opens the activity detail screen, and tapping the join label may open a chat.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.activities.ActivitiesBean;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;
import com.evratix.thinksnsplus.modules.activities.detail.ActivitiesDetailActivity;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.mainv2.all.HomePageType;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.utils.ShopUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

public class AllActivityItem implements ItemViewDelegate<AllListBean> {

    @Override
    public void convert(ViewHolder holder, AllListBean data, AllListBean lastData, int position, int itemCount) {
        AllListBean.EventsBean activitiesBean = data.getEvents();
        if(activitiesBean !=null){
            ImageUtils.loadImageDefault(holder.getImageViwe(com.rileyedu.app.R.id.iv_activities_cover), activitiesBean.getAvatar());
            holder.setText(R.id.tv_activit_category,activitiesBean.getName());
            holder.setText(R.id.tv_activit_title,activitiesBean.getTitle());
            // Removes a midnight time part, so a value ending in 00:00:00 keeps only its date
            // part; a value with any other time is shown unchanged.
            holder.setText(R.id.tv_activit_time,activitiesBean.getDate().replace("00:00:00","").trim());
            // The address joins area and address with a space. An empty area leaves a leading
            // space before the address, and if both are empty the result is an empty string.
            String address ="";
            if (!TextUtils.isEmpty(activitiesBean.getArea())){
                address = address + activitiesBean.getArea();
            }
            if (!TextUtils.isEmpty(activitiesBean.getAddress())){
                address = address + " " + activitiesBean.getAddress();
            }
            holder.setText(R.id.tv_activit_address,address);
            // The converted price is shown only for a positive expense; zero or a negative value
            // shows the free label instead.
            if(activitiesBean.getExpense()>0){
                holder.setText(R.id.tv_activit_cost,ShopUtils.convertPriceToStr(holder.getConvertView().getContext(),
                        activitiesBean.getExpense())+holder.getConvertView().getContext().getResources().getString(R.string.bug_test)+
                        holder.getConvertView().getContext().getResources().getString(R.string.bug_test));
            }else {
                holder.setText(R.id.tv_activit_cost,"免费");
            }
            // The join label is reset to its default text, colour and icon first, so a recycled
            // holder does not keep the joined state of an earlier item.
            holder.setText(R.id.tv_activities_join,"想参加");
            holder.setTextColor(R.id.tv_activities_join, ContextCompat.getColor(holder.getConvertView().getContext(),
                    R.color.activities_join_color));
            holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null,
                    UIUtils.getCompoundDrawables(holder.getConvertView().getContext(), R.mipmap.ico_activity_join), null, null);
            // When the current user's id matches the activity's user id, the label switches to the
            // joined text and grey colour.
            if (activitiesBean.getUserId() == AppApplication.getCurrentUserId()){
                holder.setText(R.id.tv_activities_join,"已参加");
                holder.setTextColor(R.id.tv_activities_join,ContextCompat.getColor(holder.getConvertView().getContext(),
                        R.color.color_a7a8a9));
                holder.getTextView(R.id.tv_activities_join).setCompoundDrawables(null,
                        UIUtils.getCompoundDrawables(holder.getConvertView().getContext(), R.mipmap.ico_activity_join), null, null);
            }
            // A new listener replaces any listener set on a previous bind; only the id is copied
            // into the bean passed to the detail screen.
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivitiesBean data = new ActivitiesBean();
                    data.setId(activitiesBean.getId());
                    ActivitiesDetailActivity.launcher.startActivity(holder.getConvertView().getContext(),data);
                }
            });
            // Opens a chat with the organizer, unless the current user is the organizer
            RxView.clicks(holder.getTextView(R.id.tv_activities_join))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        if (activitiesBean.getUserId() == AppApplication.getCurrentUserId()) {
                            return;
                        }
                        ChatActivity.startChatActivity(holder.getConvertView().getContext(),String.valueOf(activitiesBean.getUserId()),1);
                    });

        }

    }

    @Override
    public boolean isForViewType(AllListBean item, int position) {
        // Picks this delegate by matching the item's recommendCut against the activity-apply type
        // value.
        return item.getRecommendCut() == HomePageType.ACTIVITY_APPLY.getType();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.common_all_activity_item;
    }

}
