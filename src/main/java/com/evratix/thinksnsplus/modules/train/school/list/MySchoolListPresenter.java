/*
 * Presenter for the school page's list contract. It receives its view through the constructor, and
 * the members injector sets two DAOs and base-class members on it afterwards. The fragment shown
 * fills its screen straight from the bean in its arguments, without calling this presenter.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.data.source.local.FlushMessageBeanGreenDao;
import com.evratix.thinksnsplus.data.source.local.FollowFansBeanGreenDao;
import com.evratix.thinksnsplus.modules.train.school.bean.Employees;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

@FragmentScoped
public class MySchoolListPresenter extends AppBasePresenter<MySchoolListContract.View>
        implements MySchoolListContract.Presenter {

    /**
     * Set after construction by MySchoolListPresenter_MembersInjector, so it is still null inside
     * the constructor.
     */
    @Inject
    FollowFansBeanGreenDao mFollowFansBeanGreenDao;
    @Inject
    FlushMessageBeanGreenDao mFlushMessageBeanGreenDao;

    @Inject
    public MySchoolListPresenter(MySchoolListContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }


    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        List<Employees> data = null;
        mRootView.onCacheResponseSuccess(data, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {


    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<Employees> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }


}
