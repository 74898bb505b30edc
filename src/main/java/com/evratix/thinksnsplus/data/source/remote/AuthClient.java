package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit endpoints for logging in.
 */
public interface AuthClient {

    /**
     * @param login the account: a user's name, phone or email
     */
    @FormUrlEncoded
    @POST("api/v2/auth/login")
    Observable<AuthBean> login(@Field("login") String login, @Field("password") String password);
}
