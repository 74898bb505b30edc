package com.evratix.baseproject.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.evratix.baseproject.widget.InputLimitView;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.trycatch.mysnackbar.Prompt;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * A screen's fragment: an optional toolbar (left image, centre title, right title), the body layout of the
 * screen, and a message bar at the top for the presenter's short messages.
 */
public abstract class TSFragment<P> extends BaseFragment<P> {

    private static final long SNACK_SHOW_TIME = 2000;

    protected TextView mToolbarLeft;
    protected TextView mToolbarCenter;
    protected TextView mToolbarRight;
    protected SystemConfigBean mSystemConfigBean;
    /**
     * The device's permissions, for screens that use them ({@link #usePermisson()}).
     */
    protected RxPermissions mRxPermissions;
    /**
     * The input at the bottom, for screens that use it ({@link #setUseInputCommentView()}).
     */
    protected InputLimitView mIlvComment;
    private View mShadowView;
    private TextView mSnackView;
    private TextView mLoadErrorView;
    private View mToolbar;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final PublishSubject<Object> mViewDestroyed = PublishSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (usePermisson()) {
            mRxPermissions = new RxPermissions(mActivity);
        }
    }

    @Override
    protected View getContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_ts, container, false);
        View toolbar = mToolbar = root.findViewById(R.id.rl_ts_toolbar);
        mToolbarLeft = root.findViewById(R.id.tv_toolbar_left);
        mToolbarCenter = root.findViewById(R.id.tv_toolbar_center);
        mToolbarRight = root.findViewById(R.id.tv_toolbar_right);
        mSnackView = root.findViewById(R.id.tv_ts_snack);
        if (!showToolbar() || isCustomToolBar()) {
            // Left out of the tree: a screen without it may have its own toolbar under the same ids.
            ((ViewGroup) toolbar.getParent()).removeView(toolbar);
        }
        if (showToolbar() && isCustomToolBar()) {
            ((ViewGroup) root).addView(inflater.inflate(getToolBarLayoutId(), (ViewGroup) root, false), 0);
            initDefaultToolBar(root);
        } else if (showToolbar()) {
            if (setLeftImg() != 0) {
                mToolbarLeft.setCompoundDrawablesWithIntrinsicBounds(setLeftImg(), 0, 0, 0);
            }
            mToolbarLeft.setText(setLeftTitle());
            mToolbarCenter.setText(setCenterTitle());
            mToolbarRight.setText(setRightTitle());
            if (setRightImg() != 0) {
                mToolbarRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, setRightImg(), 0);
            }
            mToolbarLeft.setOnClickListener(v -> setLeftClick());
            mToolbarRight.setOnClickListener(v -> setRightClick());
        }
        if (setUseStatusView()) {
            View statusView = new View(inflater.getContext());
            ((ViewGroup) root).addView(statusView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DeviceUtils.getStatuBarHeight(inflater.getContext())));
        }
        inflater.inflate(getBodyLayoutId(), (FrameLayout) root.findViewById(R.id.fl_ts_body), true);
        if (setUseShadowView()) {
            mShadowView = new View(inflater.getContext());
            mShadowView.setBackgroundColor(0x66000000);
            mShadowView.setVisibility(View.GONE);
            mShadowView.setOnClickListener(v -> onShadowViewClick());
            ((FrameLayout) root.findViewById(R.id.fl_ts_body)).addView(mShadowView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (setUseInputCommentView()) {
            mIlvComment = new InputLimitView(inflater.getContext());
            mIlvComment.setVisibility(View.GONE);
            mIlvComment.setOnSendClickListener(this::onSendClick);
            ((ViewGroup) root).addView(mIlvComment);
        }
        return root;
    }

    protected abstract int getBodyLayoutId();

    /**
     * The fragment's view, which must be there.
     */
    public final View requireView() {
        if (getView() == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()");
        }
        return getView();
    }

    /**
     * Whether the toolbar is the screen's own layout ({@link #getToolBarLayoutId()}) instead of the default one.
     */
    protected boolean isCustomToolBar() {
        return false;
    }

    protected int getToolBarLayoutId() {
        return 0;
    }

    /**
     * Sets up the screen's own toolbar once it is in the root view.
     */
    protected void initDefaultToolBar(View rootView) {
    }

    /**
     * Whether the screen asks for the device's permissions (camera, storage) through {@link #mRxPermissions}.
     */
    protected boolean usePermisson() {
        return false;
    }

    /**
     * Ends the stream when this fragment's view goes.
     */
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        return observable -> observable.takeUntil(mViewDestroyed);
    }

    @Override
    protected void initView(View rootView) {
    }

    /**
     * Moves the toolbar down by the status bar's height, for screens drawn under the status bar (none for screens
     * that show no toolbar).
     */
    protected void setToolbarPaddingTopStatusBar() {
        View toolbar = mToolbar;
        if (toolbar.getParent() == null) {
            return;
        }
        toolbar.setPadding(toolbar.getPaddingLeft(), DeviceUtils.getStatuBarHeight(mActivity), toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    protected boolean showToolbar() {
        return true;
    }

    /**
     * Whether the screen is drawn under the status bar.
     */
    protected boolean setUseSatusbar() {
        return false;
    }

    /**
     * Whether a tap on the shade behind the screen's pop-ups closes them; the pop-ups here have no shade.
     */
    protected boolean setNeedShadowViewClick() {
        return true;
    }

    /**
     * A visitor who is not logged in is sent to the login screen.
     */
    protected void showLoginPop() {
        startActivity(new Intent(mActivity, LoginActivity.class));
    }

    /**
     * Whether a view as tall as the status bar sits above the screen.
     */
    protected boolean setUseStatusView() {
        return false;
    }

    /**
     * The height of what is above the body: the status bar and the toolbar.
     */
    protected int getstatusbarAndToolbarHeight() {
        return (setUseStatusView() ? DeviceUtils.getStatuBarHeight(mActivity) : 0)
                + (showToolbar() ? mRootView.findViewById(R.id.rl_ts_toolbar).getLayoutParams().height : 0);
    }

    /**
     * The body is shown from the start, with no loading view over it, so there is nothing to close.
     */
    protected void closeLoadingView() {
    }

    /**
     * Whether a line is drawn under the toolbar (the toolbar here has none).
     */
    protected boolean showToolBarDivider() {
        return true;
    }

    /**
     * Whether a screen asks for the loading view in the middle of the body (and for it to be animated); the body
     * is shown at once here, so the answers change nothing.
     */
    protected boolean setUseCenterLoading() {
        return false;
    }

    protected boolean setUseCenterLoadingAnimation() {
        return false;
    }

    protected int setLeftImg() {
        return R.mipmap.topbar_back;
    }

    protected String setLeftTitle() {
        return "";
    }

    protected String setCenterTitle() {
        return "";
    }

    protected int setRightImg() {
        return 0;
    }

    /**
     * Colours the toolbar's left text with the colour resource.
     */
    protected void setLeftTextColor(int colorRes) {
        mToolbarLeft.setTextColor(getColor(colorRes));
    }

    /**
     * Shows the text as the toolbar's title.
     */
    protected void setCenterText(String text) {
        mToolbarCenter.setText(text);
    }

    protected String setRightTitle() {
        return "";
    }

    protected void setLeftClick() {
        mActivity.onBackPressed();
    }

    /**
     * A back press handed to the screen by its activity: the activity's own by default.
     */
    public void onBackPressed() {
        mActivity.onBackPressed();
    }

    protected void setRightClick() {
    }

    @Override
    protected void initData() {
    }

    /**
     * A short message that goes away by itself.
     */
    public void showMessage(String message) {
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showSnackSuccessMessage(String message) {
        showSnack(message, Prompt.SUCCESS);
    }

    @Override
    public void showSnackErrorMessage(String message) {
        showSnack(message, Prompt.ERROR);
    }

    @Override
    public void showSnackWarningMessage(String message) {
        showSnack(message, Prompt.WARNING);
    }

    @Override
    public void showSnackLoadingMessage(String message) {
        showSnack(message, null);
    }

    @Override
    public void dismissSnackBar() {
        mHandler.removeCallbacksAndMessages(null);
        if (mSnackView != null) {
            mSnackView.setVisibility(View.GONE);
        }
    }

    /**
     * Whether the screen has the input at the bottom ({@link #mIlvComment}), shown by {@link #showCommentView}.
     */
    protected boolean setUseInputCommentView() {
        return false;
    }

    /**
     * Whether the body is dimmed while the input shows; a tap on the dimmed body goes to {@link #onShadowViewClick}.
     */
    protected boolean setUseShadowView() {
        return false;
    }

    protected void onShadowViewClick() {
    }

    /**
     * Shows the input (with the keyboard) or hides it, emptied.
     */
    public void showCommentView(boolean show) {
        mIlvComment.setVisibility(show ? View.VISIBLE : View.GONE);
        if (mShadowView != null) {
            mShadowView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if (show) {
            mIlvComment.getEtContent().requestFocus();
        } else {
            mIlvComment.getEtContent().setText("");
            DeviceUtils.hideSoftKeyboard(mActivity, mIlvComment.getEtContent());
        }
    }

    /**
     * The input's send pressed with its text.
     */
    protected void onSendClick(View v, String text) {
    }

    /**
     * A tip the user has to see before going on.
     */
    public void showAuditTipPopupWindow(String tip) {
        showSnackWarningMessage(tip);
    }

    /**
     * Closes the popup if it is showing.
     */
    protected void dismissPop(PopupWindow popupWindow) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * A colour resource as a colour value.
     */
    protected int getColor(int colorRes) {
        return ContextCompat.getColor(mActivity, colorRes);
    }

    /**
     * A message with a prompt goes away by itself after a while; a loading message (no prompt) stays until
     * dismissed.
     */
    private void showSnack(String message, Prompt prompt) {
        if (mSnackView == null) {
            return;
        }
        mHandler.removeCallbacksAndMessages(null);
        mSnackView.setText(message);
        mSnackView.setBackgroundColor(ContextCompat.getColor(mSnackView.getContext(),
                prompt == Prompt.SUCCESS ? R.color.snack_success : prompt == Prompt.ERROR ? R.color.snack_error : R.color.snack_normal));
        mSnackView.setVisibility(View.VISIBLE);
        if (prompt != null) {
            mHandler.postDelayed(() -> {
                dismissSnackBar();
                snackViewDismissWhenTimeOut(prompt);
            }, SNACK_SHOW_TIME);
        }
    }

    /**
     * Called when a message has been shown for its time and goes away.
     */
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
    }

    /**
     * Whether the screen shows a mark when a reward went through (none here).
     */
    protected boolean setUseRewardSuccessView() {
        return false;
    }

    /**
     * The body could not be loaded: a note over it that loads again when tapped.
     */
    protected void showLoadViewLoadError() {
        if (mLoadErrorView == null) {
            mLoadErrorView = new TextView(mActivity);
            mLoadErrorView.setText(R.string.load_error_tap_to_retry);
            mLoadErrorView.setGravity(android.view.Gravity.CENTER);
            mLoadErrorView.setBackgroundResource(R.color.white);
            mLoadErrorView.setOnClickListener(v -> setLoadingViewHolderClick());
            ((ViewGroup) mRootView.findViewById(R.id.fl_ts_body)).addView(mLoadErrorView,
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mLoadErrorView.setVisibility(View.VISIBLE);
    }

    /**
     * The load-error note was tapped: it goes, and the screen loads again.
     */
    protected void setLoadingViewHolderClick() {
        if (mLoadErrorView != null) {
            mLoadErrorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        mLoadErrorView = null;
        mHandler.removeCallbacksAndMessages(null);
        mViewDestroyed.onNext(null);
        super.onDestroyView();
    }
}
