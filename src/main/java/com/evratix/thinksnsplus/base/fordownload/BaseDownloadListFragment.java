package com.evratix.thinksnsplus.base.fordownload;

import android.app.AlertDialog;
import android.view.View;

import com.evratix.baseproject.base.IITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.utils.TSUerPerMissonUtil;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of dynamics whose menu downloads their videos: the menu's picks for a dynamic, the delete tip, the reward
 * just sent, and the list reloaded for a change.
 */
public abstract class BaseDownloadListFragment<P, T> extends TSListFragment<P, T> {

    /** The share button's menu; any other opens the whole menu. */
    private static final int SHARE_ITEMS_SHARE = 3;

    protected boolean setEnableScrollContentWhenLoaded() {
        return true;
    }

    /**
     * A load-more that found nothing: whether the list may still load more.
     */
    protected boolean noMoreDataCanLoadMore() {
        return false;
    }

    /**
     * Tells the user the list has nothing.
     */
    protected void refreshNoDataShowTip() {
        showSnackWarningMessage(getString(R.string.no_more_data));
    }

    /**
     * The view below the list's items, none here.
     */
    protected View getFooterView() {
        return null;
    }

    @Override
    protected boolean showNoMoreData() {
        return noMoreDataCanLoadMore();
    }

    /**
     * Whether a reward just sent is shown (its amount, count and message).
     */
    protected boolean setUseRewardSuccessView() {
        return false;
    }

    /**
     * A reward was sent: its type, amount, count and the server's message.
     */
    protected void setRewardData(String rewardType, int rewardAmount, int rewardSize, String message) {
        if (setUseRewardSuccessView()) {
            showSnackSuccessMessage(message);
        }
    }

    /**
     * The back key: true when the screen used it.
     */
    public boolean backPressed() {
        return false;
    }

    /**
     * Reloads the list for that change (IITSListView.REFRESH_USERFOLLOW: a follow changed).
     */
    protected void refreshDataWithType(int type) {
        if (type == IITSListView.REFRESH_USERFOLLOW) {
            refreshData();
        }
    }

    /**
     * The menu's picks for the dynamic: the share button's (type 3) the platforms, forward and letter; the others all
     * that may be done with it: download its video, stick on top and delete one's own, report and blacklist another's
     * author, put into categories and disable its author (administrators).
     */
    protected List<Share> buildShareItems(DynamicDetailBean dynamicBean, int type) {
        List<Share> shares = new ArrayList<>();
        shares.add(Share.WEIXIN);
        shares.add(Share.WEIXIN_CIRCLE);
        shares.add(Share.FORWARD);
        shares.add(Share.LETTER);
        if (type == SHARE_ITEMS_SHARE) {
            return shares;
        }
        boolean mine = dynamicBean.getUser_id() != null && dynamicBean.getUser_id() == AppApplication.getMyUserId();
        boolean admin = TSUerPerMissonUtil.getInstance().canPushToCategory();
        shares.add(Share.COLLECT);
        if (dynamicBean.getVideo() != null) {
            shares.add(Share.DOWNLOAD);
        }
        if (mine) {
            shares.add(Share.STICKTOP);
            shares.add(Share.DELETE);
        } else {
            shares.add(Share.REPORT);
            shares.add(Share.BLACKLIST);
        }
        if (admin) {
            shares.add(Share.CLASSIFY);
            if (!mine) {
                shares.add(Share.DISABLEUSER);
            }
        }
        return shares;
    }

    /**
     * The user confirmed deleting a dynamic of this list: the presenter deletes it.
     */
    @Subscriber(tag = "dynamic_list_delete_update")
    public void onDynamicDeleteConfirmed(DynamicDetailBean dynamicBean) {
        if (mListDatas.contains(dynamicBean)) {
            ((DynamicContract.Presenter) mPresenter).deleteDynamic(dynamicBean);
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Asks before deleting; sure runs the listener.
     */
    protected void showDeleteTipPopupWindow(String tip, ActionPopupWindow.ItemClickListener listener, boolean isFocus) {
        new AlertDialog.Builder(mActivity)
                .setMessage(R.string.dynamic_delete_tip)
                .setPositiveButton(tip, (dialog, which) -> listener.onItemClicked())
                .show();
    }
}
