/*
 * Shows one dynamic's comments in a list, with a count header and an input for sending a new
 * comment. The dynamic comes from the arguments. The component injects a presenter that pages
 * comments from the server. A sent comment is put first in the list, raises the dynamic's count,
 * and is reported to the host's count listener when one is set. updateCount reads
 * mDynamicDetailBean, so the dynamic must be set before initView runs.
 */
package com.evratix.thinksnsplus.modules.dynamic.comment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBean;
import com.evratix.thinksnsplus.modules.shortvideo.list.comment.CommentFragment;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * The comment sheet of a dynamic (given as "dynamic"): its comments with their count, and a comment sent, which
 * the count and the host are told of.
 */
public class DynamicCommentFragment extends CommentFragment<DynamicCommentContract.Presenter>
        implements DynamicCommentContract.View {

    /**
     * Arguments key for the Parcelable DynamicDetailBean that onCreate reads.
     */
    public static final String BUNDLE_DYNAMIC = "dynamic";

    private DynamicDetailBean mDynamicDetailBean;
    private TextView mTvCommentCount;
    private EditText mEtComment;

    public static DynamicCommentFragment newInstance(Bundle bundle) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are read only when no dynamic is set yet, so a dynamic set earlier through
        // setDynamicDetailBean or updateDynamic is kept.
        if (mDynamicDetailBean == null) {
            mDynamicDetailBean = getArguments().getParcelable(BUNDLE_DYNAMIC);
        }
        DaggerDynamicCommentComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .dynamicCommentPresenterModule(new DynamicCommentPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_dynamic_comment;
    }

    @Override
    protected boolean isNeedRefreshDataWhenComeIn() {
        return true;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        mTvCommentCount = rootView.findViewById(R.id.tv_comment_count);
        mEtComment = rootView.findViewById(R.id.et_comment);
        // Input that is empty after trimming shows a warning and sends nothing. Otherwise the
        // trimmed text is sent, and the field is cleared only when onCommentSent reports success.
        rootView.findViewById(R.id.tv_comment_send).setOnClickListener(v -> {
            String content = mEtComment.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                showSnackWarningMessage(getString(R.string.comment_empty_tip));
                return;
            }
            mPresenter.sendComment(content);
        });
        updateCount();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<DynamicCommentBean>(mActivity, R.layout.item_dynamic_comment, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, DynamicCommentBean comment, int position) {
                // A comment without a user shows an empty name.
                holder.setText(R.id.tv_name, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
                holder.setText(R.id.tv_content, comment.getComment_content());
            }
        };
    }

    @Override
    public DynamicDetailBean getDynamicDetailBean() {
        return mDynamicDetailBean;
    }

    @Override
    public void setDynamicDetailBean(DynamicDetailBean dynamicDetailBean) {
        mDynamicDetailBean = dynamicDetailBean;
    }

    @Override
    public void updateDynamic(DynamicDetailBean dynamicDetailBean) {
        mDynamicDetailBean = dynamicDetailBean;
        // The previous dynamic's comments are dropped before reloading, so they are not shown
        // together with the new dynamic's comments.
        mListDatas.clear();
        refreshData();
        updateCount();
    }

    @Override
    public void onCommentSent(DynamicCommentBean comment) {
        mEtComment.setText("");
        // The server's comment goes in at position 0, and the count is raised locally by one (4
        // becomes 5) without reloading.
        mListDatas.add(0, comment);
        refreshData();
        mDynamicDetailBean.setFeed_comment_count(mDynamicDetailBean.getFeed_comment_count() + 1);
        updateCount();
        // The listener is optional; when it is set, it receives the new total.
        if (mOnCommentCountUpdateListener != null) {
            mOnCommentCountUpdateListener.onCommentCountUpdate(mDynamicDetailBean.getFeed_comment_count());
        }
    }

    private void updateCount() {
        // Formats the dynamic's comment count into the header; mDynamicDetailBean must be non-null
        // here.
        mTvCommentCount.setText(getString(R.string.comment_count_format, mDynamicDetailBean.getFeed_comment_count()));
    }
}
