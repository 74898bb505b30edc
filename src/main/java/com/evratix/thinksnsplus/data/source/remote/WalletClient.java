package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.IntegrationDetailBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * The gold (coins): its settings, the tasks that earn it, the user's bills, recharge orders and withdrawals.
 */
public interface WalletClient {

    @GET("api/v2/currency")
    Observable<SystemConfigBean.IntegrationConfigBean> getIntegrationConfig();

    @GET("api/v2/currency/tasks")
    Observable<List<ZhiyiTaskBean>> getTaskList();

    /**
     * The user's bills of the action (1 earned, -1 spent), newest first, after the bill id given.
     */
    @GET("api/v2/currency/orders")
    Observable<List<IntegrationDetailBean>> getIntegrationBills(@Query("action") Integer action, @Query("after") Long after,
                                                                @Query("limit") int limit);

    /**
     * A recharge order of the amount, to pay through type "alipay" or "wechat".
     */
    @FormUrlEncoded
    @POST("api/v2/currency/recharge")
    Observable<VipAlipayPayOrderBean> rechargeByAlipay(@Field("type") String type, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("api/v2/currency/recharge")
    Observable<VipWechatPayOrderBean> rechargeByWechat(@Field("type") String type, @Field("amount") String amount);

    /**
     * Withdraws the amount from the user's gold.
     */
    @FormUrlEncoded
    @POST("api/v2/currency/cash")
    Observable<Object> withdraw(@Field("amount") String amount);
}
