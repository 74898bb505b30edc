/*
 * Hosts the course editor. start packs the course, or null, into the intent, and getFragment hands
 * the extras to the fragment as arguments. componentInject builds the component around that
 * fragment to supply the presenter.
 */
package com.evratix.thinksnsplus.modules.kownledge.create;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean;

/**
 * Creating a knowledge course, or editing the one it is started with.
 */
public class CreateKownledgeActivity extends TSActivity<CreateKownledgePresenter, CreateKownledgeFragment> {

    @Override
    protected CreateKownledgeFragment getFragment() {
        return CreateKownledgeFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        DaggerCreateKownledgeComponent.builder()
                .appComponent(AppApplication.getAppComponent())
                .createKownledgePresenterModule(new CreateKownledgePresenterModule(mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so this method itself never finishes the activity; what Back does
        // is left to the fragment.
        mContanierFragment.onBackPressed();
    }

    /**
     * @param kownledge the course to edit, or null for a new one
     */
    public static void start(Context context, KownledgeBean kownledge) {
        Bundle bundle = new Bundle();
        // A null course is stored as it is, and the fragment reads the same key back.
        bundle.putParcelable(CreateKownledgeFragment.BUNDLE_KEY_KOWNLEDGE, kownledge);
        context.startActivity(new Intent(context, CreateKownledgeActivity.class).putExtras(bundle));
    }
}
