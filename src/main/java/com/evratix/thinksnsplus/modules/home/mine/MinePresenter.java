package com.evratix.thinksnsplus.modules.home.mine;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;

import javax.inject.Inject;

@FragmentScoped
public class MinePresenter extends AppBasePresenter<MineContract.View> implements MineContract.Presenter {

    private final BaseCircleRepository mBaseCircleRepository;

    @Inject
    public MinePresenter(MineContract.View rootView, BaseCircleRepository baseCircleRepository) {
        super(rootView);
        mBaseCircleRepository = baseCircleRepository;
    }

    @Override
    public void getUserInfo() {
        AuthBean authBean = getAuthRepository().getAuthBean();
        if (authBean == null) {
            return;
        }
        if (authBean.getUser() != null) {
            mRootView.setUserInfo(authBean.getUser());
        }
        addSubscrebe(getUserInfoRepository().getCurrentLoginUserInfo()
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        authBean.setUser(data);
                        getAuthRepository().saveAuthBean(authBean);
                        mRootView.setUserInfo(data);
                    }
                }));
    }
}
