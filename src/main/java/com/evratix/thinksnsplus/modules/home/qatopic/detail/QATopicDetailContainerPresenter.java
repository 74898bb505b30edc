/*
 * Loads and refreshes one question topic for the container view. getCurrentTopic fetches the topic
 * remotely on the io scheduler and delivers it on the main thread to updateCurrentTopic. A 404
 * reported through either onFailure or onException deletes the cached topic and tells the view it
 * is gone. updateCurrentTopic fills a missing last feed, pushes the topic to the view, saves it to
 * cache, and posts an event when the title or description changed. The presenter also reads topics
 * from local cache by id or by title, and shares a topic to WeChat, showing the outcome as snack
 * messages.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.config.UmengConfig;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppBasePresenter;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.data.beans.share.TSShareContent;
import com.evratix.thinksnsplus.data.source.local.DynamicDetailCacheRepository;
import com.evratix.thinksnsplus.data.source.local.QATopicCacheRepository;

import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问答 详情 容器 presenter
 * 主要更新问答详情
 */
@FragmentScoped
public class QATopicDetailContainerPresenter extends AppBasePresenter<QATopicDetailContanerContract.View> implements OnShareCallbackListener, QATopicDetailContanerContract.Presenter {

  @Inject
  QATopicCacheRepository cacheRepository;
  @Inject
  DynamicDetailCacheRepository dynamicRepository;
  /**
   * Created on the first share call and reused by every later share.
   */
  private UmengSharePolicyImpl sharePolicy;
  private int[] intBuffer;
  private List<String> stringList;

  @Inject
  public QATopicDetailContainerPresenter(QATopicDetailContanerContract.View rootView) {
    super(rootView);
  }

  @Override
  public void getCurrentTopic(String idOrTitle, final boolean showLoadingView) {
    // The request runs on Schedulers.io, and its callbacks are observed on the Android main
    // thread, so the view methods below are called on that thread.
    addSubscrebe(mBaseDynamicRepository.getQATopicDetail(idOrTitle)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new BaseSubscriber<QATopicListBean>() {
              @Override
              protected void onSuccess(QATopicListBean data) {
                onTopicLoaded(data);
              }

              protected void onTopicLoaded(QATopicListBean data) {
                // The showLoadingView flag is passed on as includeLastFeed to the view update.
                updateCurrentTopic(data, showLoadingView);
              }

              @Override
              protected void onFailure(String message, int code) {
                super.onFailure(message, code);
                // A server 404 is taken to mean the topic was deleted. Any other code shows the
                // server's message.
                if (code == 404) {
                  // 话题已被删除
                  handleTopicNotFound();
                } else {
                  mRootView.showSnackErrorMessage(message);
                }
              }

              @Override
              protected void onException(Throwable throwable) {
                // The exception path handles an HttpException with code 404 the same way as
                // onFailure. Every other throwable shows the generic network error string.
                if (throwable instanceof HttpException && ((HttpException) throwable).code() == 404) {
                  // 话题已被删除
                  handleTopicNotFound();
                } else {
                  mRootView.showSnackErrorMessage(mContext.getString(com.evratix.thinksnsplus.R.string.err_net_not_work));
                }
              }
            })
    );
  }

  private void handleTopicNotFound() {
    // The cache delete is skipped without an id, as for a topic opened by title alone.
    if (mRootView.getCurrenQATopic().getId() != null && mRootView.getCurrenQATopic().getId() != 0) {
      cacheRepository.deleteSingleCache(mRootView.getCurrenQATopic().getId());
    }
    // The view is told the topic was deleted whether or not a cache entry was removed.
    mRootView.qaTopicHasBeDeleted();
  }

  @Override
  public void updateCurrentTopic(QATopicListBean currentQATopic, boolean includeLastFeed) {
    if (currentQATopic == null) {
      return;
    }
    mRootView.getCurrenQATopic();
    // A change counts only when the view's topic and its old title are both non-null and differ
    // from the new one. For example, old "A" and new "B" gives true, old null gives false, and old
    // "A" with new null also gives true, because equals(null) is false. The description check
    // works the same way.
    boolean titleChanged = mRootView.getCurrenQATopic() != null && (mRootView.getCurrenQATopic().getTitle() != null)
            && !mRootView.getCurrenQATopic().getTitle().equals(currentQATopic.getTitle());
    boolean descrptionChange = (mRootView.getCurrenQATopic() != null) && (mRootView.getCurrenQATopic().getDescription() != null)
            && !mRootView.getCurrenQATopic().getDescription().equals(currentQATopic.getDescription());

    // 本地有最新数据后，不在接口更新
    if (mRootView.getCurrenQATopic().getLast_feed() == null && currentQATopic.getLast_feed() == null && currentQATopic.getId() != 0) {
      DynamicDetailBean dynamicDetailBean = dynamicRepository.getLastFeedByTopicId(currentQATopic.getId());
      if (dynamicDetailBean != null) {
        currentQATopic.setLast_feed(dynamicDetailBean);
      }
    } else if (currentQATopic.getLast_feed() == null){
      currentQATopic.setLast_feed(mRootView.getCurrenQATopic().getLast_feed());
    }
    // The view is updated first, the topic is then saved to cache, and the event is posted only
    // after both.
    mRootView.updateCurrentTopic(currentQATopic, includeLastFeed);
    cacheRepository.saveTopic(currentQATopic);
    if (titleChanged || descrptionChange) {
      // Listeners subscribed to the "event_qa_topic_updated" tag receive the new bean.
      EventBus.getDefault().post(currentQATopic, "event_qa_topic_updated");
    }
  }

  @Override
  public QATopicListBean getCurrentTopicFromLocal(String idOrTitle) {
    QATopicListBean localCurrentQATopic = null;
    // The string is tried as a numeric id first. Any exception, not only a parse failure, falls
    // back to a title lookup. For example, "15" reads id 15 and "news" reads by title.
    try {
      Long currentQATopicID = Long.valueOf(idOrTitle);
      localCurrentQATopic = cacheRepository.getTopicById(currentQATopicID);
    } catch (Exception e) {
      localCurrentQATopic = cacheRepository.getTopicByTitle(idOrTitle);
    }
    return localCurrentQATopic;
  }

  @Override
  public void share(QATopicListBean listBean) {
    // The policy needs a host activity, so when the view is not a Fragment the method returns
    // without sharing anything.
    if (sharePolicy==null){
      if (!(mRootView instanceof Fragment)) {
        return;
      }
      sharePolicy = new UmengSharePolicyImpl(((Fragment) mRootView).getActivity());
    }
    ShareContent shareContent = new TSShareContent();
    shareContent.setTitle(listBean.getTitle());
    shareContent.setContent(listBean.getDescription());
    // The web link and the mini-program path both take the topic id, so a bean without an id
    // yields links that carry no topic.
    shareContent.setUrl(UmengConfig.TSH5ShareUtils.getShareH5Path("h5/#/theme?", listBean.getId()));
    // 如果是微信小程序分享，需要path
    shareContent.setPath(UmengConfig.TSMiniprogramShareUtils.getMiniprogramPath(UmengConfig.TSMiniprogramShareUtils.WEIXIN_MINI_PAGES_THEME, listBean.getId()));

    sharePolicy.setShareContent(shareContent);
    // The share starts on WeChat, with this presenter receiving the callbacks below.
    sharePolicy.shareWechat(((TSFragment) mRootView).getActivity(), this);
  }

  @Override
  public void onStart(Share share) {

  }

  @Override
  public void onSuccess(Share share, Long shareId) {
    mRootView.showSnackSuccessMessage(mContext.getString(com.evratix.thinksnsplus.R.string.share_sccuess));
  }

  @Override
  public void onError(Share share, Throwable throwable) {
    mRootView.showSnackErrorMessage(mContext.getString(com.evratix.thinksnsplus.R.string.share_fail));
  }

  /**
   * A cancelled share reports the share_cancel text through the success snack.
   */
  @Override
  public void onCancel(Share share) {
    mRootView.showSnackSuccessMessage(mContext.getString(com.evratix.thinksnsplus.R.string.share_cancel));
  }

  @Override
  public void onCustomCallBack(Share share) {

  }
}
