/*
 * Reuses MineIntegrationPresenter and changes only the rules request. For tag 4, once a dynamic
 * repository has been injected, it fetches the user's task list and starts the rules screen with
 * it, hiding the snackbar when the request ends. Any other tag, and tag 4 before the repository is
 * set, goes to the parent's handling.
 */
package com.evratix.thinksnsplus.modules.wallet.coins;

import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.modules.wallet.coins.rule.CoinsObtainRuleActivity;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationContract;
import com.evratix.thinksnsplus.modules.wallet.integration.mine.MineIntegrationPresenter;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;

public class MineCoinsPresenter extends MineIntegrationPresenter {

    @Inject
    public MineCoinsPresenter(@NotNull MineIntegrationContract.View view) {
        super(view);
    }

    @Override
    public void checkIntegrationConfig(int tag, boolean isShowCurrentIntegration) {
        // mDynamicRepository is set by the members injector after construction, so before
        // injection even tag 4 falls through to the parent.
        if (tag == 4 && mDynamicRepository != null) {
            // doAfterTerminate hides the snackbar after both success and error, so it is cleared
            // whatever the outcome of the task list request.
            addSubscrebe(getUserInfoRepository().getTaskList()
                    .doAfterTerminate(MineCoinsPresenter.this::hideSnackBar)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseSubscriber<List<ZhiyiTaskBean>>() {
                        @Override
                        protected void onSuccess(List<ZhiyiTaskBean> data) {
                            showRules(data);
                        }

                        protected void showRules(List<ZhiyiTaskBean> data) {
                            CoinsObtainRuleActivity.start(mContext, data);
                        }
                    }));
        } else {
            super.checkIntegrationConfig(tag, isShowCurrentIntegration);
        }
    }

    private void hideSnackBar() {
        mRootView.dismissSnackBar();
    }
}
