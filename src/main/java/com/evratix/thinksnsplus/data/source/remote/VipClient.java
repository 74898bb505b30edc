package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipConfigBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import rx.Observable;

/**
 * VIP: the plans, pay orders and upgrades.
 */
public interface VipClient {

    @GET("api/v2/vip/config")
    Observable<VipConfigBean> getVipConfig();

    /**
     * An order of number times the plan (vip type and cost type), to pay through Alipay.
     */
    @FormUrlEncoded
    @POST("api/v2/vip/orders/alipay")
    Observable<VipAlipayPayOrderBean> getAlipayVipPayOrder(@Field("number") int number, @Field("cost_type") int costType,
                                                           @Field("vip_type") String vipType);

    @FormUrlEncoded
    @POST("api/v2/vip/orders/wechat")
    Observable<VipWechatPayOrderBean> getWechatVipPayOrder(@Field("number") int number, @Field("cost_type") int costType,
                                                           @Field("vip_type") String vipType);

    /**
     * Moves the user's VIP up to the type, paid from their balance.
     */
    @FormUrlEncoded
    @PUT("api/v2/vip/upgrade")
    Observable<Object> vipUpgrade(@Field("vip_type") String vipType);
}
