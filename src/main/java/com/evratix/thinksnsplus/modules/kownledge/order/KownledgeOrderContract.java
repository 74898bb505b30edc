package com.evratix.thinksnsplus.modules.kownledge.order;

import android.app.Activity;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;
import com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean;

import java.util.List;

public interface KownledgeOrderContract {

    interface View extends IBaseView<Presenter> {
        /**
         * The activity a pay service shows itself over.
         */
        Activity getCurrentActivity();

        /**
         * The pay button can be pressed again.
         */
        void updatePayButtonState();

        /**
         * @param result 0 paid, 1 not paid, 2 not enough score
         */
        void showPayResultPop(int result);

        void updateDefaultAddress(List<GoodsAddressBean> data);
    }

    interface Presenter {
        /**
         * @param mPayType "AlipayOrder", "WechatOrder", or any other for paying with score
         */
        void goPay(String mPayType, KownledgeBean mKownledge, int mChooseNum, GoodsAddressBean mGoodsAddressBean,
                   String userRemark, Integer pay_score);

        void handleGoldNotEnough();

        boolean isIntegrationBalanceCheck(Throwable throwable);

        void getAddress();
    }
}
