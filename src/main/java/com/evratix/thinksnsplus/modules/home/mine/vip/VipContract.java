package com.evratix.thinksnsplus.modules.home.mine.vip;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;

/**
 * Buying or upgrading VIP: the plans on offer, paid by Alipay or WeChat.
 */
public interface VipContract {

    interface View extends IBaseView<Presenter> {
        void getVipConfigSuccess(VipConfigBean vipConfigBean);
    }

    interface Presenter {
        void getVipConfig();

        void goPayWithAlipay(String mCurrentVipType, int mCurrentCostType);

        void goPayWithWechat(String mCurrentVipType, int mCurrentCostType);

        void upgradeVip();
    }
}
