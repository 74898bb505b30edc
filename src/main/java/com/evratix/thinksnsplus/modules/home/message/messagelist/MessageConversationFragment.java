package com.evratix.thinksnsplus.modules.home.message.messagelist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.MessageItemBean;
import com.evratix.thinksnsplus.modules.chat.ChatActivity;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.hyphenate.chat.EMMessage;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The message tab: the conversations with their last message and unread count, newest first; a tap opens the chat,
 * the notify entry opens {@link MessageNotifyActivity}. As the notify screen's page it shows the conversations with
 * unread messages.
 */
public class MessageConversationFragment extends TSListFragment<MessageConversationContract.Presenter, MessageItemBean>
        implements MessageConversationContract.View<MessageItemBean, MessageConversationContract.Presenter> {

    public static final String BUNDLE_NOTIFY = "bundle_notify";

    @Inject
    MessageConversationPresenter mMessageConversationPresenter;

    public static MessageConversationFragment newInstance(boolean notify) {
        MessageConversationFragment fragment = new MessageConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(BUNDLE_NOTIFY, notify);
        fragment.setArguments(bundle);
        return fragment;
    }

    private boolean isNotify() {
        return getArguments() != null && getArguments().getBoolean(BUNDLE_NOTIFY);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isNotify()) {
            // The notify screen's activity injects the presenter of its page.
            DaggerMessageConversationComponent.builder().appComponent(AppApplication.Companion.getAppComponent())
                    .messageConversationModule(new MessageConversationModule(this))
                    .build().inject(this);
        }
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        if (!isNotify()) {
            TextView notify = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.item_message_notify_entry, mRvList, false);
            notify.setOnClickListener(v -> MessageNotifyActivity.start(mActivity));
            mHeaderAndFooterWrapper.addHeaderView(notify);
        }
    }

    @Override
    protected boolean showToolbar() {
        return isNotify();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.message_notify);
    }

    @Override
    protected boolean autoLoadInitData() {
        return false;
    }

    @Override
    protected boolean isLoadingMoreEnable() {
        return false;
    }

    /**
     * Coming back from a chat, the conversations are read again.
     */
    @Override
    public void onResume() {
        super.onResume();
        getNewDataFromNet();
    }

    @Override
    public void onNetResponseSuccess(List<MessageItemBean> data, boolean isLoadMore) {
        if (isNotify()) {
            List<MessageItemBean> unread = new ArrayList<>();
            for (MessageItemBean item : data) {
                if (item.getConversation().getUnreadMsgCount() > 0) {
                    unread.add(item);
                }
            }
            data = unread;
        }
        super.onNetResponseSuccess(data, isLoadMore);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        CommonAdapter<MessageItemBean> adapter = new CommonAdapter<MessageItemBean>(mActivity, R.layout.item_message_conversation, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, MessageItemBean item, int position) {
                EMMessage last = item.getConversation().getLastMessage();
                int unread = item.getConversation().getUnreadMsgCount();
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_content, last == null ? "" : last.getBody().getMessage());
                holder.setText(R.id.tv_time, last == null ? "" : DateFormat.format("MM-dd HH:mm", last.getMsgTime()).toString());
                holder.setText(R.id.tv_tip, String.valueOf(unread));
                holder.setVisible(R.id.tv_tip, unread > 0 ? View.VISIBLE : View.GONE);
                ImageUtils.loadCircleUserHeadPic(item.getUserInfo(), holder.getView(R.id.iv_headpic));
            }
        };
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                MessageItemBean item = mListDatas.get(position - mHeaderAndFooterWrapper.getHeadersCount());
                ChatActivity.startChatActivity(mActivity, item.getConversation().conversationId(),
                        item.getConversation().isGroup() ? ChatActivity.CHAT_TYPE_GROUP : ChatActivity.CHAT_TYPE_SINGLE);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return adapter;
    }
}
