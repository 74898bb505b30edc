/*
 * Reads the site settings object stored in shared preferences, and exposes the VIP endpoints of
 * the VipClient taken from the injected ServiceManager. The local read is synchronous and goes
 * through the AppApplication instance. Each remote call subscribes on the io scheduler.
 * getVipConfig, getWechatVipPayOrder and vipUpgrade also observe on the main thread.
 * getAlipayVipPayOrder does not, so its subscriber is called on an io thread.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.common.utils.SharePreferenceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.VipClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The site's settings (SystemConfigBean) as last kept on the device.
 */
public class SystemRepository {

    /**
     * Any code that stores the settings has to use this same key for getBootstrappersInfoFromLocal
     * to find them.
     */
    public static final String SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS = "system_bootstrappers";

    private final VipClient mVipClient;

    @Inject
    public SystemRepository(ServiceManager serviceManager) {
        mVipClient = serviceManager.getVipClient();
    }

    /**
     * The settings kept on the device, or null before any were kept.
     */
    public SystemConfigBean getBootstrappersInfoFromLocal() {
        // The cast assumes that whatever is stored under the key is a SystemConfigBean. A value of
        // another type there would throw ClassCastException, while a null passes through the cast.
        return (SystemConfigBean) SharePreferenceUtils.getObject(AppApplication.getInstance(), SHAREPREFERENCE_TAG_SYSTEM_BOOTSTRAPPERS);
    }

    public Observable<VipConfigBean> getVipConfig() {
        // The VIP settings request, delivered on the main thread like getWechatVipPayOrder and
        // vipUpgrade.
        return mVipClient.getVipConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The Alipay order, answered off the main thread (the caller pays on it before coming back).
     */
    public Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(int number, int costType, String vipType) {
        return mVipClient.getAlipayVipPayOrder(number, costType, vipType).subscribeOn(Schedulers.io());
    }

    public Observable<VipWechatPayOrderBean> getWechatVipPayOrder(int number, int costType, String vipType) {
        return mVipClient.getWechatVipPayOrder(number, costType, vipType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> vipUpgrade(String vipType) {
        return mVipClient.vipUpgrade(vipType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
