/*
 * Lists the users the caller follows and acts on a tap. The list, paging and refresh come from the
 * TSListFragment base, with ChooseFriendPresenter as the data source. With a letter in the
 * arguments, a tap has the presenter send the letter to that user, opens a single chat with them
 * and finishes. Without a letter, the tapped user goes back to the caller as the activity result
 * under BUNDLE_USER.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.modules.home.message.messagelist.MessageConversationContract;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The users the caller follows; a tap sends them the letter and opens their chat, or, without a letter, gives the
 * user back.
 */
public class ChooseFriendFragment extends TSListFragment<ChooseFriendPresenter, UserInfoBean>
        implements MessageConversationContract.View<UserInfoBean, ChooseFriendPresenter> {

    /**
     * Argument key for the letter; whether it is present decides between sending and returning a
     * user.
     */
    public static final String BUNDLE_LETTER = "bundle_letter";
    /** The user picked, as the result when there is no letter. */
    public static final String BUNDLE_USER = "bundle_user";

    @Override
    protected String setCenterTitle() {
        return getString(R.string.screen_choose_friend);
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        // The list loads from the server as soon as the screen opens.
        return true;
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The adapter draws the base's mListDatas, so rows follow whatever pages the presenter
        // delivers.
        CommonAdapter<UserInfoBean> adapter = new CommonAdapter<UserInfoBean>(mActivity, R.layout.item_choose_friend, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, UserInfoBean user, int position) {
                // Each row shows the user's name and round head picture.
                holder.setText(R.id.tv_name, user.getName());
                ImageUtils.loadCircleUserHeadPic(user, holder.getView(R.id.iv_headpic));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mListDatas, the same list the adapter draws.
                UserInfoBean user = mListDatas.get(position);
                // Having no arguments at all, as when started for a member pick, counts the same
                // as having no letter.
                if (getArguments() == null || !getArguments().containsKey(BUNDLE_LETTER)) {
                    mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra(BUNDLE_USER, (Parcelable) user));
                    mActivity.finish();
                    return;
                }
                mPresenter.sendLetter(user, (Letter) getArguments().getParcelable(BUNDLE_LETTER));
                // The chat opens without waiting for the send, which runs later in the presenter's
                // login callback.
                ChatActivity.startChatActivity(mActivity, String.valueOf(user.getUser_id()), ChatActivity.CHAT_TYPE_SINGLE);
                mActivity.finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
        return adapter;
    }
}
