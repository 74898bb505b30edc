/*
 * Loads the home-feed list for one recommend type. requestNetData posts a paged query to the
 * recommend/queryList endpoint, drops every elite-student record from the reply and hands the rest
 * to the view, while requestCacheData reports no cache at once. The type field is shared state,
 * set by AllFragment through setRecommendType and read on each request.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.all;

import com.logger.core.LogPrinter;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;

import java.util.List;

import javax.inject.Inject;

public class AllPresenter extends AppBasePresenter<AllContract.View> implements AllContract.Presenter {
    /**
     * Recommend type sent with every request; 0 until setRecommendType is called.
     */
    private int type;

    @Inject
    public AllPresenter(AllContract.View rootView) {
        super(rootView);
    }

    @Override
    public void setUserVisibleHint(boolean b) {

    }

    @Override
    public void requestCacheData(Long data, boolean isLoadMore) {

        // Nothing is cached, so the view gets null right away.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        HomePageEntity homePageListBean = new HomePageEntity();
        HomePageDataEntity homePageDataEntity = new HomePageDataEntity();
        // Pages hold 15 records and the page number comes from the view, so the view's page count
        // drives paging.
        homePageDataEntity.setPageSize(15);
        homePageDataEntity.setPageNo(mRootView.getPage());
        homePageDataEntity.setRecommendType(type);
        homePageListBean.setData(homePageDataEntity);

        String queryList = ApiConfig.APP_DOMAIN + "recommend/queryList";
        addSubscrebe(mBaseDynamicRepository.queryHomePageList(queryList, homePageListBean).subscribe(new BaseSubscriber<HomePageListBean>() {
            @Override
            protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                LogPrinter.print("AllPresenter onFailure" +message+code);
                // The server message is wrapped in a Throwable, and isLoadMore is passed back so
                // the view can tell which load failed.
                mRootView.onResponseError(new Throwable(message), isLoadMore);
            }

            @Override
            protected void onSuccess(HomePageListBean data) {
                if (data.getData()!=null &&data.getData().getRecords()!=null){
                    List<AllListBean> records = data.getData().getRecords();
                    for (int i = 0; i < records.size(); i++) {
                        // Example: cuts [5, 5, 0] become [0]; removing index 0 shifts the second 5
                        // into index 0, which is then checked again.
                        if (records.get(i).getRecommendCut()==HomePageType.ELITE_STUDENT.getType()){
                            records.remove(i);
                            // the next record has moved to this index
                            i--;
                        }
                    }
                    mRootView.onNetResponseSuccess(data.getData().getRecords(), isLoadMore);
                }else {
                    // A reply with no data or no records is passed on as a null list.
                    mRootView.onNetResponseSuccess(null, isLoadMore);
                }

            }
        }));
    }

    public void setRecommendType(int type){
        this.type = type;
    }
    @Override
    public boolean insertOrUpdateData(List<AllListBean> data, boolean isLoadMore) {
        return false;
    }
}
