package com.evratix.thinksnsplus.modules.wallet.integration.mine;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.mvp.i.IBaseView;

/**
 * The user's gold: the balance, and the gold's settings that the recharge, withdrawal, bills and rules screens start
 * with.
 */
public interface MineIntegrationContract {

    interface View extends IBaseView<Presenter> {
        void updateBalance(long money);

        /**
         * Shows or hides the loading mark while the balance loads.
         */
        void handleLoading(boolean isLoading);

        /**
         * The gold's settings arrived for the action of the tag (0 bills, 1 recharge, 2 withdrawal, 3 tip, 4 rules).
         */
        void integrationConfigCallBack(SystemConfigBean.IntegrationConfigBean config, int tag);
    }

    interface Presenter {
        String getGoldName();

        /**
         * Loads the gold's settings for the tag's action; with isShowCurrentIntegration the balance is loaded too.
         */
        void checkIntegrationConfig(int tag, boolean isShowCurrentIntegration);

        /**
         * Whether the tip is due: the first time the user opens their gold.
         */
        boolean checkIsNeedTipPop();

        /**
         * Loads the user from the server and shows their balance.
         */
        void updateUserInfo();
    }
}
