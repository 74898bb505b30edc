/*
 * Runs the question-topic detail screen. The static launchers put a QATopicListBean into the
 * extras under "bundle_qa_topic_data", and the activity builds its container fragment from those
 * same extras. componentInject then wires a presenter whose view is that fragment. The pause and
 * resume hooks drive the shared video player, and activity results go to the share policy first
 * and then to the fragment.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import cn.jzvd.Jzvd;

import com.zhiqi.liuhaitools.NotchTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.shortvideo.helper.ZhiyiVideoView;

/**
 * 问答话题 - 话题详情
 */

public class QATopicDetailActivity extends TSActivity<QATopicDetailContainerPresenter, QATopicDetailContainerFragment> {
    @Override
    protected Fragment getFragment() {
        return getContainerFragment();
    }

    /**
     * Opens the screen with a full topic bean that is already known; the fragment reads it from
     * the extras under the same key.
     */
    public static void start(Context context, QATopicListBean qaTopicBaen) {
        Intent intent = new Intent(context, QATopicDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_qa_topic_data", qaTopicBaen);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds a bare bean from one string: text that parses as a long becomes the id, and anything
     * else becomes the title. For example, "42" sets id 42, while "abc", or a number too large for
     * a long, throws NumberFormatException and is stored as the title.
     */
    public static void startByIdOrTitle(Context context, String idOrTitle) {
        Intent intent = new Intent(context, QATopicDetailActivity.class);
        Bundle bundle = new Bundle();
        QATopicListBean qaTopicBaen = new QATopicListBean();
        try {
            Long topicId = Long.parseLong(idOrTitle);
            qaTopicBaen.setId(topicId);
        } catch (NumberFormatException e) {
            qaTopicBaen.setTitle(idOrTitle);
        }
        bundle.putParcelable("bundle_qa_topic_data", qaTopicBaen);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    protected QATopicDetailContainerFragment getContainerFragment() {
        // The whole extras bundle is passed through, so the fragment reads the bean under the same
        // "bundle_qa_topic_data" key that the launchers wrote.
        return QATopicDetailContainerFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment is cast to the contract view and passed to the module as the
        // presenter's view. If it were null, the module's view factory would throw when the
        // presenter is first created.
        QATopicDetailComponentImpl.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .module(new QATopicDetailModule((QATopicDetailContanerContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // When a player is current and its state is 1 or 2, resumeVideo runs first. pauseVideo
        // then runs in every case.
        if (Jzvd.CURRENT_JZVD != null && (Jzvd.CURRENT_JZVD.state == 1 ||
                Jzvd.CURRENT_JZVD.state == 2)) {
            ZhiyiVideoView.resumeVideo();
        }
        ZhiyiVideoView.pauseVideo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZhiyiVideoView.resumeVideo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share result goes to the Umeng policy before it is forwarded to the container
        // fragment.
        super.onActivityResult(requestCode, resultCode, data);
        // 第三方分享回调
        UmengSharePolicyImpl.onActivityResult(requestCode, resultCode, data, this);
        ((QATopicDetailContainerFragment) mContanierFragment).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Notch fitting runs only on API level 28 and above, after super.onCreate so the window is
        // ready.
        if (Build.VERSION.SDK_INT >= 28) {
            NotchTools.getInstance().fitNotch(getWindow(), this);
        }
    }
}
