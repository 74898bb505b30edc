/*
 * Binds each GoodsBean to a grid card: title, price divided by 100, and a cover taken from the
 * first photo. Taps on the card's condition image go to a listener set through the setter. The
 * click handler reads the listener field at tap time, so the listener may be set or replaced after
 * the cards are bound. bindCover is static and package-visible, so GoodsListFragment's own adapter
 * reuses it.
 */
package com.evratix.thinksnsplus.modules.shop.goods.list;

import android.content.Context;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Goods as grid cards: cover, title and price, with a button whose tap goes to the listener.
 */
public class GoodsListAdapter extends CommonAdapter<GoodsBean> {

    /**
     * What a tap on a card's button does.
     */
    public interface OnDoConditionButtonClickLisenler {
        void onDoConditionClicked(@NotNull ImageView view, @NotNull GoodsBean goodsBean);
    }

    /**
     * May stay null, in which case taps on the condition image do nothing.
     */
    private OnDoConditionButtonClickLisenler mOnDoConditionButtonClickLisenler;

    public GoodsListAdapter(Context context, List<GoodsBean> datas) {
        super(context, R.layout.item_goods_list, datas);
    }

    public void setOnDoConditionButtonClickLisenler(OnDoConditionButtonClickLisenler lisenler) {
        mOnDoConditionButtonClickLisenler = lisenler;
    }

    /**
     * The card's cover: the goods' first photo, or none.
     */
    static void bindCover(ViewHolder holder, GoodsBean goodsBean) {
        // Guards against a null or empty photo list and against a first photo with no image.
        // Clearing the drawable stops a recycled card from keeping the previous goods' cover.
        if (goodsBean.getPhotos() != null && !goodsBean.getPhotos().isEmpty() && goodsBean.getPhotos().get(0).getImage() != null) {
            ImageUtils.loadImageDefault(holder.getView(R.id.iv_goods_cover), goodsBean.getPhotos().get(0).getImage().getUrl());
        } else {
            ((ImageView) holder.getView(R.id.iv_goods_cover)).setImageDrawable(null);
        }
    }

    @Override
    protected void convert(ViewHolder holder, GoodsBean goodsBean, int position) {
        holder.setText(R.id.tv_goods_title, goodsBean.getTitle());
        // Plain String.valueOf with no formatting: a price of 1999 shows "19.99", and 1000 shows
        // "10.0".
        holder.setText(R.id.tv_goods_price, String.valueOf(goodsBean.getPrice() / 100d));
        bindCover(holder, goodsBean);
        ImageView condition = holder.getView(R.id.iv_goods_condition);
        // A new listener on each bind captures this position's goodsBean, so a recycled card
        // reports the goods it shows now.
        condition.setOnClickListener(v -> {
            if (mOnDoConditionButtonClickLisenler != null) {
                mOnDoConditionButtonClickLisenler.onDoConditionClicked(condition, goodsBean);
            }
        });
    }
}
