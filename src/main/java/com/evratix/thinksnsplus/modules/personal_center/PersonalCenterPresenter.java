/*
 * The presenter for the centre's dynamic tab, built on DynamicPresenter, with
 * PersonalCenterFragment as its view. requestUserInfo loads the user together with the first page
 * of their goods and of their knowledge, and passes back whether each page is non-empty. The
 * follow, share and blacklist calls each act on the UserInfoBean the view passes in. Their results
 * go back through mView.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import android.graphics.Bitmap;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository;
import com.evratix.thinksnsplus.data.source.repository.QaRepository;
import com.evratix.thinksnsplus.data.source.repository.ShopRepository;
import com.evratix.thinksnsplus.data.source.repository.i.IShopRepository;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * The centre's dynamic tab: the user's dynamics (as any feed's, not kept on the device), the user with whether they
 * sell goods and knowledge, following them, sharing the centre, keeping them away.
 */
public class PersonalCenterPresenter extends DynamicPresenter implements PersonalCenterContract.Presenter {

    /**
     * The same view that was passed to the parent class, kept with the narrower type so the
     * centre's calls can be made.
     */
    private final PersonalCenterContract.View mView;

    @Inject
    public PersonalCenterPresenter(PersonalCenterContract.View rootView, DynamicDataSource dynamicDataSource,
                                   BaseCircleRepository sourceRepository, QaRepository qaRepository) {
        super(rootView, dynamicDataSource, sourceRepository, qaRepository);
        mView = rootView;
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // The cache request is answered at once with an empty list, so nothing from the device is
        // shown before the server's page.
        mView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBean> data, boolean isLoadMore) {
        // Returns true without storing anything.
        return true;
    }

    @Override
    public void requestUserInfo(long userId) {
        ServiceManager serviceManager = AppApplication.Companion.getAppComponent().serviceManager();
        // zip emits only once all three sources have emitted, and a failure in any of them calls
        // onUserInfoLoadError. Only page 1 of each list is read. For example, 0 goods and 3
        // knowledge items give {user, false, true}.
        addSubscrebe(Observable.zip(getUserInfoRepository().getUserInfo(userId),
                new ShopRepository(serviceManager).getGoodsList(userId, null, null, null, IShopRepository.GOODS_LIKE_TYPE_CHECK,
                        null, 1, null, null, null, null, null, null, null),
                new KownledgeRepository(serviceManager).getKownledgeList(userId, null, null, null, null, null, 1, null, null),
                (user, goods, knowledge) -> new Object[]{user, !goods.isEmpty(), !knowledge.isEmpty()})
                .subscribe(new BaseSubscriber<Object[]>() {
                    @Override
                    protected void onSuccess(Object[] data) {
                        // The array's order is fixed by the zip function: index 0 is the user,
                        // index 1 hasGoods and index 2 hasKnowledge.
                        mView.setUserInfo((UserInfoBean) data[0], (Boolean) data[1], (Boolean) data[2]);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mView.onUserInfoLoadError();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.onUserInfoLoadError();
                    }
                }));
    }

    @Override
    public void handleUserFollow(UserInfoBean userInfoBean) {
        // When handleTouristControl returns true, no follow request is sent.
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(getUserInfoRepository().handleUserFollow(userInfoBean)
                .subscribe(new BaseSubscriber<UserInfoBean>() {
                    @Override
                    protected void onSuccess(UserInfoBean data) {
                        // The view gets the user as the repository returned it, not the one that
                        // was passed in.
                        mView.setFollowState(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        showErrorTip(throwable);
                    }
                }));
    }

    /**
     * The centre to a WeChat chat or Moments: the user's name, intro and avatar.
     */
    @Override
    public void shareUserInfo(Share share, UserInfoBean userInfoBean, Bitmap bitmap) {
        // The share policy is created on first use and reused after that.
        if (mSharePolicy == null) {
            mSharePolicy = new UmengSharePolicyImpl(mContext);
        }
        TSShareContent shareContent = new TSShareContent();
        shareContent.setTitle(userInfoBean.getName());
        shareContent.setContent(userInfoBean.getIntro());
        shareContent.setBitmap(bitmap);
        mSharePolicy.setShareContent(shareContent);
        // Any share other than WEIXIN goes to Moments. The view must be a Fragment, because of the
        // cast that supplies the activity.
        if (share == Share.WEIXIN) {
            mSharePolicy.shareWechat(((Fragment) mView).getActivity(), this);
        } else {
            mSharePolicy.shareMoment(((Fragment) mView).getActivity(), this);
        }
    }

    @Override
    public void handleBlackList(UserInfoBean userInfoBean) {
        // getBlacked decides the direction: true removes the user from the blacklist and false
        // adds them.
        if (userInfoBean.getBlacked()) {
            removeBlackLIst(userInfoBean);
        } else {
            addToBlackList(userInfoBean);
        }
    }
}
