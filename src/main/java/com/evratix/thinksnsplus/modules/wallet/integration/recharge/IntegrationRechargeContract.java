package com.evratix.thinksnsplus.modules.wallet.integration.recharge;

import com.evratix.common.mvp.i.IBaseView;

/**
 * Recharging gold through WeChat or Alipay.
 */
public interface IntegrationRechargeContract {

    interface View extends IBaseView<Presenter> {
    }

    interface Presenter {
        /**
         * A recharge order of the amount, paid through Alipay.
         */
        void rechargeByAlipay(String amount);

        /**
         * A recharge order of the amount, paid through WeChat; the outcome comes with WeChat's pay result.
         */
        void rechargeByWechat(String amount);
    }
}
