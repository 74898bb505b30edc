/*
 * Builds one Retrofit for the API server and hands out its endpoint interfaces. The constructor
 * sets up an OkHttp client whose interceptor adds an Accept: application/json header to every
 * request. When AppApplication has a current login with a token, the interceptor also adds a
 * Bearer Authorization header. The Retrofit on top parses bodies with Gson and returns RxJava
 * Observables. Each getter creates its client from that one Retrofit on the first call and returns
 * the same object after, so all clients share the base address, the interceptor and the OkHttp
 * client.
 */
package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit clients for the API server at ApiConfig.APP_DOMAIN. A logged-in user's requests carry
 * the login's token.
 */
@Singleton
public class ServiceManager {

    /**
     * Shared by every getter and fixed at construction, so the base address and the interceptor
     * cannot change without a new ServiceManager.
     */
    private final Retrofit mRetrofit;
    /**
     * Cached clients, each null until its getter's first call; keeping them means each Retrofit
     * proxy is built once.
     */
    private AuthClient mAuthClient;
    private UserInfoClient mUserInfoClient;
    private HomePageClient mHomePageClient;
    private KownledgeClient mKownledgeClient;
    private QATopicClient mQATopicClient;
    private VipClient mVipClient;
    private ActivitiesClient mActivitiesClient;
    private DynamicClient mDynamicClient;
    private ShopClient mShopClient;
    private BackgroundRequestClient mBackgroundRequestClient;
    private EvaluationClient mEvaluationClient;
    private ExamClient mExamClient;
    private UpLoadClient mUpLoadClient;
    private WalletClient mWalletClient;

    @Inject
    public ServiceManager() {
        // The interceptor reads the login on every request rather than once here, so logging in or
        // out takes effect on the next call without rebuilding the client.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    AuthBean authBean = AppApplication.getmCurrentLoginAuth();
                    // Without a login or with a null token, the request goes out with no
                    // Authorization header.
                    if (authBean != null && authBean.getToken() != null) {
                        // header() replaces any Authorization value the request already carried
                        // with the login's token.
                        request = request.newBuilder().header("Authorization", "Bearer " + authBean.getToken()).build();
                    }
                    // Accept is added last, to whichever request the token step produced, so
                    // logged-in and anonymous requests both get it.
                    return chain.proceed(request.newBuilder().header("Accept", "application/json").build());
                })
                .build();
        // Relative endpoint paths such as "api/v2/user" resolve against APP_DOMAIN, while @Url
        // methods that pass a whole address use that address instead.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(ApiConfig.APP_DOMAIN)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    /**
     * The first call creates the client from mRetrofit and later calls return the cached one;
     * every getter below follows the same pattern.
     */
    public AuthClient getAuthClient() {
        if (mAuthClient == null) {
            mAuthClient = mRetrofit.create(AuthClient.class);
        }
        return mAuthClient;
    }

    public UserInfoClient getUserInfoClient() {
        if (mUserInfoClient == null) {
            mUserInfoClient = mRetrofit.create(UserInfoClient.class);
        }
        return mUserInfoClient;
    }

    public HomePageClient getHomePageClient() {
        if (mHomePageClient == null) {
            mHomePageClient = mRetrofit.create(HomePageClient.class);
        }
        return mHomePageClient;
    }

    public KownledgeClient getKownledgeClient() {
        if (mKownledgeClient == null) {
            mKownledgeClient = mRetrofit.create(KownledgeClient.class);
        }
        return mKownledgeClient;
    }

    public QATopicClient getQATopicClient() {
        if (mQATopicClient == null) {
            mQATopicClient = mRetrofit.create(QATopicClient.class);
        }
        return mQATopicClient;
    }

    public VipClient getVipClient() {
        if (mVipClient == null) {
            mVipClient = mRetrofit.create(VipClient.class);
        }
        return mVipClient;
    }

    public ActivitiesClient getActivitiesClient() {
        if (mActivitiesClient == null) {
            mActivitiesClient = mRetrofit.create(ActivitiesClient.class);
        }
        return mActivitiesClient;
    }

    public ShopClient getShopClient() {
        if (mShopClient == null) {
            mShopClient = mRetrofit.create(ShopClient.class);
        }
        return mShopClient;
    }

    public BackgroundRequestClient getBackgroundRequestClient() {
        if (mBackgroundRequestClient == null) {
            mBackgroundRequestClient = mRetrofit.create(BackgroundRequestClient.class);
        }
        return mBackgroundRequestClient;
    }

    public EvaluationClient getEvaluationClient() {
        if (mEvaluationClient == null) {
            mEvaluationClient = mRetrofit.create(EvaluationClient.class);
        }
        return mEvaluationClient;
    }

    public ExamClient getExamClient() {
        if (mExamClient == null) {
            mExamClient = mRetrofit.create(ExamClient.class);
        }
        return mExamClient;
    }

    public UpLoadClient getUpLoadClient() {
        if (mUpLoadClient == null) {
            mUpLoadClient = mRetrofit.create(UpLoadClient.class);
        }
        return mUpLoadClient;
    }

    public DynamicClient getDynamicClient() {
        if (mDynamicClient == null) {
            mDynamicClient = mRetrofit.create(DynamicClient.class);
        }
        return mDynamicClient;
    }

    public WalletClient getWalletClient() {
        if (mWalletClient == null) {
            mWalletClient = mRetrofit.create(WalletClient.class);
        }
        return mWalletClient;
    }
}
