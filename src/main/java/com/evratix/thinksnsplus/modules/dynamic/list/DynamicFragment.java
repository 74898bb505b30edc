package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.VideoListActivity;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;
import com.evratix.thinksnsplus.widget.popwindow.PutCategoryPopWindwow;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A feed of dynamics (its type in the arguments): each with its author, text, likes and comments; a tap on the likes
 * likes it, on the comments opens the comment sheet of the host, on the menu the dynamic's menu.
 */
public class DynamicFragment extends TSListFragment<DynamicContract.Presenter, DynamicDetailBean>
        implements DynamicContract.View<DynamicContract.Presenter> {

    public static final String BUNDLE_DYNAMIC_TYPE = "dynamic_type";
    public static final String BUNDLE_SHOW_TOOLBAR = "bundle_show_toolbar";

    DynamicPresenter presenter;
    private OnCommentClickListener mOnCommentClickListener;

    /**
     * The host that shows a dynamic's comments.
     */
    public interface OnCommentClickListener {
        void showCommentView(DynamicDetailBean dynamicDetailBean, int position, CommentFragment.OnCommentCountUpdateListener listener);
    }

    /**
     * The host told when a pull to refresh has ended.
     */
    public interface OnRefreshStateChangeLisenler {
        void onRefreshClosed();
    }

    /**
     * @param dynamicType what is listed (see DynamicContract.View.getDynamicType)
     * @param showToolbar whether the list shows its own toolbar
     */
    public static DynamicFragment newInstance(String dynamicType, OnCommentClickListener l, boolean showToolbar) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_DYNAMIC_TYPE, dynamicType);
        args.putBoolean(BUNDLE_SHOW_TOOLBAR, showToolbar);
        DynamicFragment fragment = new DynamicFragment();
        fragment.setArguments(args);
        fragment.setOnCommentClickListener(l);
        return fragment;
    }

    public void setOnCommentClickListener(OnCommentClickListener onCommentClickListener) {
        mOnCommentClickListener = onCommentClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
    }

    /**
     * Gives the list its presenter; a list with a presenter of its own gives that one.
     */
    protected void inject() {
        DynamicComponentImpl.builder()
                .setAppComponent(AppApplication.Companion.getAppComponent())
                .setDynamicModule(new DynamicModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected boolean showToolbar() {
        return getArguments() != null && getArguments().getBoolean(BUNDLE_SHOW_TOOLBAR);
    }

    /**
     * A list that can't be pulled down (a question's answers) loads from the server each time it is opened.
     */
    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return !isRefreshEnable();
    }

    @Override
    public String getDynamicType() {
        return getArguments().getString(BUNDLE_DYNAMIC_TYPE);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicDetailBean>(mActivity, R.layout.item_dynamic_list, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicDetailBean data, int position) {
                holder.setText(R.id.tv_name, data.getUserInfoBean() == null ? "" : data.getUserInfoBean().getName());
                holder.setText(R.id.tv_content, data.getFriendlyContent());
                holder.setText(R.id.tv_dynamic_like, String.format(getString(R.string.dynamic_like_format), data.getFeed_digg_count()));
                holder.setText(R.id.tv_dynamic_comment, String.valueOf(data.getFeed_comment_count()));
                holder.setVisible(R.id.tv_dynamic_collected, data.isHas_collect() ? View.VISIBLE : View.GONE);
                holder.setVisible(R.id.tv_dynamic_adopted, data.isAdoption() ? View.VISIBLE : View.GONE);
                holder.getView(R.id.tv_dynamic_like).setOnClickListener(v -> mPresenter.handleLike(data, holder.getAdapterPosition()));
                holder.getView(R.id.tv_dynamic_comment).setOnClickListener(v -> {
                    if (mOnCommentClickListener != null) {
                        mOnCommentClickListener.showCommentView(data, holder.getAdapterPosition(), count -> {
                            data.setFeed_comment_count(count);
                            refreshData();
                        });
                    }
                });
                holder.getView(R.id.iv_more).setOnClickListener(v -> mPresenter.showMenu(data));
                holder.getConvertView().setOnClickListener(v -> onDynamicClick(data));
            }
        };
    }

    /**
     * A tap on a dynamic: a video dynamic opens the short-video pager at it.
     */
    protected void onDynamicClick(DynamicDetailBean data) {
        if (data.getVideo() != null) {
            VideoListActivity.start(mActivity, data);
        }
    }

    @Override
    public void refreshDataWithNoAnimation() {
        requestNetData(null, false);
    }

    @Override
    public void showBottomView(boolean show) {
    }

    @Override
    public void closeInputView() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
    }

    /**
     * A host page that listens (its parent fragment) is told when the first page has answered.
     */
    @Override
    protected void hideRefreshState(boolean isLoadMore, boolean isSuccess) {
        super.hideRefreshState(isLoadMore, isSuccess);
        if (!isLoadMore && getParentFragment() instanceof OnRefreshStateChangeLisenler) {
            ((OnRefreshStateChangeLisenler) getParentFragment()).onRefreshClosed();
        }
    }

    @Override
    public void showDeleteTipPopupWindow(DynamicDetailBean dynamicBean) {
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.dynamic_delete_tip)
                .setPositiveButton(R.string.dynamic_list_delete_dynamic,
                        (dialog, which) -> doDeleteDynamic(dynamicBean, mListDatas.indexOf(dynamicBean)))
                .show();
    }

    /**
     * Deletes the dynamic (the server first, then the list).
     */
    protected void doDeleteDynamic(DynamicDetailBean dynamicBean, int position) {
        mPresenter.deleteDynamic(dynamicBean, position);
    }

    /**
     * The feed types kept on the device, to put the dynamic into (an administrator's), as the short-video list offers.
     */
    @Override
    public void initPutCategoryPopWindwow(DynamicDetailBean dynamicBean) {
        PutCategoryPopWindwow[] popup = new PutCategoryPopWindwow[1];
        popup[0] = PutCategoryPopWindwow.builder().with(mActivity).isFocus(false).isOutsideTouch(true)
                .bindChooseFeedTypes(dynamicBean.getCategories())
                .bindFeedTypes(AppApplication.getInstance().getFeedTypeManager().getFeedTypeCache().getMultiDataFromCache())
                .animationStyle(R.style.style_actionPopupAnimation).backgroundAlpha(0.8f)
                .setOnSureClickListener((chosen, others) -> {
                    popup[0].hide();
                    TSUerPerMissonUtil.getInstance().pushFeedToCategory(mActivity, dynamicBean.getId(), chosen, others,
                            new TSUerPerMissonUtil.TaskListener() {
                                @Override
                                public void onSuccess(Object data) {
                                    showSnackSuccessMessage(getString(R.string.add_black_list_success));
                                }

                                @Override
                                public void onFailure(String info, int errorCode) {
                                    showSnackErrorMessage(info);
                                }
                            });
                }).build();
        popup[0].show();
    }

    @Override
    public boolean isNeedQADopt(DynamicDetailBean dynamicBean) {
        return false;
    }

    @Override
    public void initAdoptQAPopWindwow(DynamicDetailBean dynamicBean) {
        mPresenter.adoptQAAnswer(dynamicBean);
    }
}
