/*
 * Hosts the screen for creating or editing a Q&A topic. start() packs an optional topic into the
 * intent, and the activity hands those extras to a CreateQATopicFragment. componentInject() then
 * builds a CreateQATopicComponent with that fragment as the view.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

public class CreateQATopicActivity extends TSActivity {

    public static void start(Context context, QATopicListBean qaTopic) {
        Intent intent = new Intent(context, CreateQATopicActivity.class);
        Bundle bundle = new Bundle();
        // A null topic leaves the bundle empty, which the fragment reads as create mode.
        if (qaTopic != null) {
            bundle.putParcelable("bundle_qa_topic_data", qaTopic);
        }
        intent.putExtras(bundle);
        // editing an existing topic returns the result to the caller
        if (context instanceof Activity && qaTopic != null) {
            ((Activity) context).startActivityForResult(intent, 1998);
        } else {
            // Creating a topic, or editing one from a non-Activity context, gets no result back.
            context.startActivity(intent);
        }
    }

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected CreateQATopicFragment createFragment() {
        return CreateQATopicFragment.newInstance(getIntent().getExtras());
    }


    @Override
    protected void componentInject() {
        // The cast needs mContanierFragment to be the fragment from getFragment(), which
        // implements CreateQATopicContract.View.
        CreateQATopicComponentImpl
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .createModule(new CreateQATopicModule((CreateQATopicContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
