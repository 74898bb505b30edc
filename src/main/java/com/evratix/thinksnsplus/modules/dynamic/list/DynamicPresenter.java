/*
 * Presenter for the dynamic list that turns a choice from the share and action panel into an
 * action on mCurrentDynamic, the selected dynamic held by the parent helper. onStart runs the
 * parent's handling first, then switches on the chosen Share value. Depending on that value it
 * opens the forward, friend-picker, report, stick-top or category screens, or it collects, deletes
 * or downloads the dynamic, or it blocks or disables the author. onCustomCallBack routes custom
 * share targets to the parent's shareDynamic, and adoptQAAnswer marks an answer adopted on the
 * server and then in the list.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BaseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.DynamicDataSource;
import com.evratix.thinksnsplus.data.source.repository.BaseCircleRepository;
import com.evratix.thinksnsplus.data.source.repository.QaRepository;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import javax.inject.Inject;

@FragmentScoped
public class DynamicPresenter extends DynamicShareHelper<DynamicContract.View<DynamicContract.Presenter>, DynamicContract.Presenter> {


    @Inject
    public DynamicPresenter(DynamicContract.View rootView, DynamicDataSource dynamicDataSource, BaseCircleRepository sourceRepository, QaRepository qaRepository) {
        super(rootView, dynamicDataSource, sourceRepository,qaRepository);
    }

    @Override
    public void onCustomCallBack(Share shareType) {
        shareDynamic(shareType, mCurrentDynamic, null, this);
    }

    @Override
    public void onStart(Share type) {
        super.onStart(type);
        // No branch below can run without a selected dynamic, so every action is silently dropped
        // when none is set.
        if (mCurrentDynamic == null) {
            return;
        }
        String fileLetterType = "";
        String desLetter = "";

        // Computed once here and reused by DOWNLOAD; LETTER recomputes it for its own branch.
        boolean hasVideo = mCurrentDynamic.getVideo() != null;
        switch (type) {
            case FORWARD:
                boolean hasImage = mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty();
                // These checks run in sequence and later ones overwrite earlier ones, so video
                // outranks image: a dynamic with 3 images and a video is forwarded as
                // dynamic_video with the video caption, and only a dynamic with neither uses its
                // friendly text.
                if (!hasImage && !hasVideo) {
                    fileLetterType = "dynamic_word";
                    desLetter = mCurrentDynamic.getFriendlyContent();
                }
                if (hasImage) {
                    fileLetterType = "dynamic_image";
                    desLetter = "查看图片";
                }
                if (hasVideo) {
                    fileLetterType = "dynamic_video";
                    desLetter = "查看视频";
                }

                // The letter carries the author's name, the chosen caption and the tag feeds; its
                // id is the dynamic id as a string, so 42 becomes "42".
                Letter letter = new Letter(mCurrentDynamic.getUserInfoBean().getName(), desLetter, "feeds");
                letter.setId(mCurrentDynamic.getId() + "");
                letter.setDynamic_type(fileLetterType);

                SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
                sendDynamicDataBean.setDynamicBelong(0);
                sendDynamicDataBean.setDynamicType(1);
                // The cast requires mRootView to be a BaseFragment; any other view type throws a
                // ClassCastException here.
                SendDynamicActivity.start(((BaseFragment) mRootView).getActivity(), sendDynamicDataBean, letter);
                break;
            case REPORT:
                // The tourist check comes first; when handleTouristControl returns true the report
                // is abandoned.
                if (handleTouristControl()) {
                    return;
                }
                if (mCurrentDynamic == null) {
                    return;
                }
                String imgUrl = "";
                // A video cover replaces the first image as the report thumbnail, so with both
                // present the cover URL wins; with neither the URL stays empty.
                if (mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty()) {
                    imgUrl = mCurrentDynamic.getImages().get(0).getUrl();
                }
                if (mCurrentDynamic.getVideo() != null) {
                    imgUrl = mCurrentDynamic.getVideo().getCover().getUrl();
                }
                ReportResourceBean reportResourceBean = new ReportResourceBean(mCurrentDynamic.getUserInfoBean()
                        , String.valueOf(mCurrentDynamic.getId()), "", imgUrl, mCurrentDynamic.getFeed_content(), ReportType.DYNAMIC);
                // The description counts as viewable when the dynamic has no paid node or its node
                // is already paid.
                reportResourceBean.setDesCanlook(mCurrentDynamic.getPaid_node() == null || mCurrentDynamic.getPaid_node().isPaid());
                ReportActivity.start(((BaseFragment) mRootView).getActivity(), reportResourceBean);
                mRootView.showBottomView(true);
                break;
            case COLLECT:
                if (handleTouristControl()) {
                    return;
                }
                handleCollect(mCurrentDynamic);
                mRootView.showBottomView(true);
                break;

            case LETTER:


                // Same precedence as FORWARD (video over image over plain text), but this letter
                // is tagged dynamic and goes through the friend picker instead of the send screen.
                hasImage = mCurrentDynamic.getImages() != null && !mCurrentDynamic.getImages().isEmpty();
                hasVideo = mCurrentDynamic.getVideo() != null;

                if (!hasImage && !hasVideo) {
                    fileLetterType = "dynamic_word";
                    desLetter = mCurrentDynamic.getFriendlyContent();
                }
                if (hasImage) {
                    fileLetterType = "dynamic_image";
                    desLetter = "查看图片";
                }
                if (hasVideo) {
                    fileLetterType = "dynamic_video";
                    desLetter = "查看视频";
                }

                Letter feedsletter = new Letter(mCurrentDynamic.getUserInfoBean().getName(), desLetter, "dynamic");
                feedsletter.setId(mCurrentDynamic.getId() + "");
                feedsletter.setDynamic_type(fileLetterType);

                ChooseFriendActivity.start(((BaseFragment) mRootView).getActivity(), feedsletter);

                break;

            case DELETE:
                mRootView.showDeleteTipPopupWindow(mCurrentDynamic);
                break;
            case STICKTOP:
                StickTopFragment.start(((BaseFragment) mRootView).getActivity(), "dynamic", mCurrentDynamic.getId());
                break;
            case DOWNLOAD:
                // Only a dynamic with a video downloads anything; for any other dynamic this
                // choice does nothing.
                if (hasVideo) {
                    downloadFile(mCurrentDynamic.getVideo().getResource().getUrl());
                }
                break;
            case CLASSIFY:
                mRootView.initPutCategoryPopWindwow(mCurrentDynamic);
                break;
            case DISABLEUSER:
                // The result arrives later through the listener: success shows the fixed blacklist
                // message, and failure shows the info text it receives.
                TSUerPerMissonUtil.getInstance().diableUser(mContext, mCurrentDynamic.getUser_id(), new TSUerPerMissonUtil.TaskListener() {
                    @Override
                    public void onSuccess(Object data) {
                        mRootView.showSnackSuccessMessage(mContext.getString(R.string.add_black_list_success));
                    }

                    @Override
                    public void onFailure(String info, int errorCode) {
                        mRootView.showSnackErrorMessage(info);
                    }

                });
                break;
            case BLACKLIST:
                // Toggles the author's state: one already marked blacked is removed from the
                // blacklist, otherwise the author is added.
                if (mCurrentDynamic.getUserInfoBean().getBlacked()) {
                    removeBlackLIst(mCurrentDynamic.getUserInfoBean());
                } else {
                    addToBlackList(mCurrentDynamic.getUserInfoBean());
                }
                break;
            case ADOPT:
                mRootView.initAdoptQAPopWindwow(mCurrentDynamic);
                break;
            default:
                break;
        }
    }

    @Override
    public void adoptQAAnswer(DynamicDetailBean dynamicDetailBean) {
        // The dynamic id is narrowed with intValue, keeping only its low 32 bits; the subscription
        // is registered through addSubscrebe so the parent helper can manage it.
        addSubscrebe(qaRepository.adoptAnswer(dynamicDetailBean.getQaBean().getId(),
                dynamicDetailBean.getId().intValue(),
                null)
                .subscribe(new BaseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The list row is found by feed mark, not by object identity; -1 means the
                        // dynamic is no longer listed, so only the server state changes and
                        // nothing is redrawn.
                        int position = getCurrenPosiotnInDataList(dynamicDetailBean.getFeed_mark());
                        if (position != -1) {
                            mRootView.getListDatas().get(position).setAdoption(true);
                            mRootView.refreshData(position);
                        }
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Failures reported with a message and code show that message, while
                        // thrown errors go to the shared error tip.
                        showErrorTip(throwable);
                    }
                }));
    }
}
