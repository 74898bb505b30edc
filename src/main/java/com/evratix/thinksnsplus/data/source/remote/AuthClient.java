package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.AuthBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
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

    /**
     * Has the server send a verification code to the phone or the email (the other null).
     */
    @FormUrlEncoded
    @POST("api/v2/verifycodes")
    Observable<Object> sendVerifyCode(@Field("phone") String phone, @Field("email") String email);

    /**
     * Registers a user of this name for the provider's identity and binds the identity to it; the login.
     */
    @FormUrlEncoded
    @POST("api/v2/socialite/{provider}")
    Observable<AuthBean> registerByThird(@Path("provider") String provider, @Field("access_token") String accessToken,
                                         @Field("name") String name);
}
