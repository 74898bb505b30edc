/*
 * Hosts GuideFragment as the container of a presenter-backed activity. componentInject builds the
 * guide component from the application's AppComponent and a GuideModule that wraps the fragment as
 * the view. onCreate fits the window to a display notch and, on matching devices, starts an
 * HMSAgent connection whose result code is only logged. New intents are passed on to the fragment.
 */
package com.evratix.thinksnsplus.modules.guide;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.huawei.android.hms.agent.HMSAgent;
import com.zhiqi.liuhaitools.NotchTools;
import com.evratix.baseproject.base.TSActivity;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.base.AppApplication;

public class GuideActivity extends TSActivity<GuidePresenter, GuideFragment> {

    @Override
    protected Fragment getFragment() {
        return createFragment();
    }

    protected GuideFragment createFragment() {
        return new GuideFragment();
    }

    @Override
    protected void componentInject() {
        // mContanierFragment must already exist when this runs, because GuideModule takes it as
        // the contract view.
        DaggerGuideComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .guideModule(new GuideModule((GuideContract.View) mContanierFragment))
                .build()
                .inject(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mContanierFragment.handleIntent(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 刘海屏初始化
        NotchTools.getInstance().fitNotch(getWindow(),this);
        String manufacturer = Build.MANUFACTURER;
        // 华为设备上连接 HMS
        if ((!TextUtils.isEmpty(manufacturer) && "HUAWEI".equals(manufacturer.toUpperCase()))
                || !TextUtils.isEmpty(DeviceUtils.getEMUI())) {
            // A connection is attempted if the manufacturer string upper-cases to the expected
            // value, or if DeviceUtils.getEMUI() is non-empty. An empty manufacturer still lets
            // the second check decide.
            HMSAgent.connect(this, GuideActivity::onHmsConnected);
        }
    }

    private static void onHmsConnected(final int rst) {
        LogUtils.d("HMS connect end:" + rst);
    }
}
