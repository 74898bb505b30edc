package com.evratix.thinksnsplus.modules.shop.goods.order;

import android.app.Activity;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsBean;
import com.evratix.thinksnsplus.widget.popwindow.PayReadingPopWindow;

import java.util.List;

public interface GoodsOrderContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The activity a pay service shows itself over.
         */
        Activity getCurrentActivity();

        /**
         * Whether the goods are bought at their original price (which skips the quantity limits).
         */
        boolean checkIsBuyOrigin();

        void showBuyingReadingPop(String buyingRead, PayReadingPopWindow.CenterPopWindowItemClickListener listener);

        void showGoodsBuyLimitPop(String message);

        /**
         * The pay button can be pressed again.
         */
        void updatePayButtonState();

        /**
         * @param result 0 paid, 1 not paid, 2 not enough score
         */
        void showPayResult(int result);

        void updateDefaultAddress(List<GoodsAddressBean> data);
    }

    interface Presenter {
        /**
         * @param mPayType "AlipayOrder", "WechatOrder", or any other for paying with score
         */
        void goPay(String mPayType, GoodsBean mGoodsBean, int mChooseNum, GoodsAddressBean mGoodsAddressBean, String userRemark,
                   String commodityOption, boolean is_orig_price, Integer pay_score);

        boolean isIntegrationBalanceCheck(Throwable throwable);

        void getAddress();

        void handleGoldNotEnough();
    }
}
