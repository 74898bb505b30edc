/*
 * Binds each BuyLinkListBean to a row of the received purchase-share list and opens the matching
 * detail screen when the row's view button is tapped. convert hands every row to setItemData.
 * setItemData fills a title from the buy type, a date, and a message naming the sharer and the
 * shared item, then subscribes a throttled click handler. Type 1 rows point at a commodity and
 * open the goods detail screen; type 2 rows point at a knowledge item and open the knowledge
 * detail screen.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy.receiver;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.Avatar;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.modules.kownledge.detail.container.KownledgeDetailActivity;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.container.GoodsDetailActivity;
import com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.bean.BuyLinkListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ReceivedBuyListAdapter extends CommonAdapter<BuyLinkListBean> {

    private ReceivedBuyListContract.Presenter mPresenter;

    public ReceivedBuyListAdapter(Context context, int layoutId, List<BuyLinkListBean> datas,
                                  ReceivedBuyListContract.Presenter presenter) {
        super(context, layoutId, datas);
        mPresenter = presenter;
    }

    /**
     * CommonAdapter calls this for each bound row; all the work is in setItemData.
     */
    @Override
    protected void convert(ViewHolder holder, final BuyLinkListBean data, final int position) {
        setItemData(holder, data, position);
    }

    /**
     * 设置 item 数据
     */
    @SuppressLint("SetTextI18n")
    private void setItemData(final ViewHolder holder, final BuyLinkListBean data, int position) {
        // A null row is skipped without touching the recycled views.
        if (data == null) {
            return;
        }

        // The title is the display name that AppApplication gives for the row's buy type, followed
        // by a fixed suffix.
        holder.setText(R.id.tv_student_sign_invite, AppApplication.getBuyTypeName(data.getType()) + "\u8d2d\u4e70\u5206\u4eab");
        // Both timestamps are cut at the first space and keep only the leading part; a value with
        // no space is kept whole.
        String createDate = data.getCreated_at().split(" ")[0];
        String auditDate = data.getUpdated_at().split(" ")[0];
        // The row shows the updated date, not the created date.
        holder.setText(R.id.txt_student_sign_time, auditDate);

        TextView textView = holder.getView(R.id.txt_student_sign_state);
        textView.setText("\u7acb\u5373\u67e5\u770b");
        TextView tvMsgSign = holder.getView(R.id.txt_msg_sign);
        // The message line is filled only when the row has a commodity or a knowledge item, and
        // is cleared otherwise.
        if (data.getCommodity() != null || data.getKnowledge() != null) {
            String companyName = "";
            String employee = "";
            // A null or empty company name leaves the prefix empty, since TextUtils.isEmpty treats
            // both the same way.
            if (!TextUtils.isEmpty(data.getCompany().getName())) {
                companyName = data.getCompany().getName();
            }
            // The employee part is added only when an employee is present, and is joined after the
            // company name by a fixed connector.
            if (data.getEmployee() != null) {
                employee = "\u7684" + data.getEmployee().getName();

            }
            // Type 1 takes its title from the commodity, and every other type takes it from the
            // knowledge item. For example, company name A, employee B, type 1 and commodity title
            // T give A, the connector, B, fixed text, the updated date, and T in brackets followed
            // by a closing phrase.
            if (data.getType() == 1) {
                tvMsgSign.setText(companyName + employee + "\u4e8e" + auditDate + "\u5411\u60a8\u5206\u4eab\u4e86\u3010" + data.getCommodity().getTitle() + "\u3011\u7684\u8d2d\u4e70\u94fe\u63a5");
            } else {
                tvMsgSign.setText(companyName + employee + "\u4e8e" + auditDate + "\u5411\u60a8\u5206\u4eab\u4e86\u3010" + data.getKnowledge().getTitle() + "\u3011\u7684\u8d2d\u4e70\u94fe\u63a5");
            }
        } else {
            tvMsgSign.setText("");
        }


        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap opens only one detail screen.
        RxView.clicks(textView)
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object nothing) {
                        // A tap does nothing unless the row has a commodity or a knowledge item;
                        // types other than 1 and 2 also do nothing.
                        if (data.getCommodity() != null || data.getKnowledge() != null) {
                            if (data.getType() == 1) {
                                // Only the fields copied below are set on the GoodsBean handed to
                                // the detail screen. Its type is fixed at 2, and the company id
                                // comes from the row, not the commodity.
                                GoodsBean goodsBean = new GoodsBean();
                                goodsBean.setId((long) data.getCommodity().getId());
                                goodsBean.setTitle(data.getCommodity().getTitle());
                                goodsBean.setType(2);
                                goodsBean.setCompany_id(data.getCompany_id());
                                goodsBean.setUser_id(data.getCommodity().getUser_id());
                                // The numeric category id is passed on as text through
                                // String.valueOf.
                                goodsBean.setCategory_id(String.valueOf(data.getCommodity().getCategory_id()));
                                goodsBean.setPrice(data.getCommodity().getPrice());
                                goodsBean.setMarket_price(data.getCommodity().getMarket_price());
                                goodsBean.setCategory_topped_at(data.getCommodity().getCategory_topped_at());
                                // The Context is taken from the tapped view itself, so the adapter
                                // needs no stored Context for navigation.
                                GoodsDetailActivity.Companion.startGoodsDetailActivity(holder.getView(R.id.txt_student_sign_state).getContext(), goodsBean);
                            } else if (data.getType() == 2) {
                                // Builds a KownledgeBean from the row's knowledge item; its type
                                // is fixed at 2 and the company id comes from the row.
                                KownledgeBean kownledgeBean = new KownledgeBean();
                                kownledgeBean.setId((long) data.getKnowledge().getId());
                                kownledgeBean.setAuthor_id(data.getKnowledge().getAuthor_id());
                                kownledgeBean.setCategory_id(data.getKnowledge().getCategory_id());
                                // The cover is copied field by field into a new Avatar only when
                                // present; otherwise setCover is not called.
                                if (data.getKnowledge().getCover() != null) {
                                    Avatar cover = new Avatar();
                                    cover.setUrl(data.getKnowledge().getCover().getUrl());
                                    cover.setMime(data.getKnowledge().getCover().getMime());
                                    cover.setVendor(data.getKnowledge().getCover().getVendor());
                                    cover.setNode(data.getKnowledge().getCover().getNode());
                                    kownledgeBean.setCover(cover);
                                }
                                kownledgeBean.setTitle(data.getKnowledge().getTitle());
                                kownledgeBean.setType(2);
                                kownledgeBean.setCompany_id(data.getCompany_id());
                                kownledgeBean.setSubtitle(data.getKnowledge().getSubtitle());
                                kownledgeBean.setIntro(data.getKnowledge().getIntro());
                                kownledgeBean.setPrice(data.getKnowledge().getPrice());
                                kownledgeBean.setScore(data.getKnowledge().getScore());
                                kownledgeBean.setChapters_enabled(data.getKnowledge().getChapters_enabled());
                                kownledgeBean.setFree_content(data.getKnowledge().getFree_content());
                                kownledgeBean.setViews_count(data.getKnowledge().getViews_count());
                                kownledgeBean.setLikes_count(data.getKnowledge().getLikes_count());
                                kownledgeBean.setOrders_count(data.getKnowledge().getOrders_count());
                                kownledgeBean.setComments_count(data.getKnowledge().getComments_count());
                                kownledgeBean.setStatus(data.getKnowledge().getStatus());
                                kownledgeBean.setTopped_at(data.getKnowledge().getTopped_at());
                                kownledgeBean.setAuthor_topped_at(data.getKnowledge().getAuthor_topped_at());
                                kownledgeBean.setCategory_topped_at(data.getKnowledge().getCategory_topped_at());
                                // Opens the knowledge detail screen with the copied bean.
                                KownledgeDetailActivity.Companion.start(holder.getView(R.id.txt_student_sign_state).getContext(), kownledgeBean);
                            }

                        }
                    }
                });
    }

    private void toUserCenter(Context context, UserInfoBean userInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean);
    }

}
