package com.evratix.thinksnsplus.modules.shortvideo.list.comment;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;

/**
 * The comments of what is shown, in a sheet over it: shown, hidden by the user or the host, the host told of its
 * state and of the comment count.
 */
public abstract class CommentFragment<P> extends TSListFragment<P, DynamicCommentBean> {

    /**
     * Told how many comments there are after they changed.
     */
    public interface OnCommentCountUpdateListener {
        void onCommentCountUpdate(int commentCount);
    }

    /**
     * Told when the sheet is hidden.
     */
    public interface OnCommentHideListener {
        void onCommentHide();
    }

    protected OnCommentCountUpdateListener mOnCommentCountUpdateListener;
    private OnCommentHideListener mOnCommentHideListener;
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback;
    private BottomSheetBehavior<View> mBehavior;

    public abstract void setDynamicDetailBean(DynamicDetailBean dynamicDetailBean);

    /**
     * Another dynamic's comments are shown.
     */
    public abstract void updateDynamic(DynamicDetailBean dynamicDetailBean);

    public void setOnCommentCountUpdateListener(OnCommentCountUpdateListener onCommentCountUpdateListener) {
        mOnCommentCountUpdateListener = onCommentCountUpdateListener;
    }

    public void setOnCommentHideListener(OnCommentHideListener onCommentHideListener) {
        mOnCommentHideListener = onCommentHideListener;
    }

    /**
     * The host's callback on the sheet's state and slide.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback bottomSheetCallback) {
        mBottomSheetCallback = bottomSheetCallback;
    }

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {
        View root = super.getContentView(inflater, container);
        // What is behind the sheet stays in sight.
        root.setBackgroundColor(Color.TRANSPARENT);
        return root;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mBehavior = BottomSheetBehavior.from(rootView.findViewById(R.id.ll_comment_sheet));
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN && mOnCommentHideListener != null) {
                    mOnCommentHideListener.onCommentHide();
                }
                if (mBottomSheetCallback != null) {
                    mBottomSheetCallback.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (mBottomSheetCallback != null) {
                    mBottomSheetCallback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
        rootView.findViewById(R.id.iv_comment_close).setOnClickListener(v -> hideComment());
    }

    /**
     * The sheet comes up again and its comments are loaded anew.
     */
    public void showComment() {
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        startRefrsh();
    }

    public void hideComment() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
        mBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * The sheet slid down to its end: the keyboard goes.
     */
    public void onSheetCollapsed() {
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
    }

    /**
     * The sheet slid up to its end: the list shows its first comment.
     */
    public void onSheetExpanded() {
        mRvList.scrollToPosition(0);
    }
}
