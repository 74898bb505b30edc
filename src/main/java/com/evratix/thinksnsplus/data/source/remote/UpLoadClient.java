package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.UploadTaskResult;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoint of the server's file store.
 */
public interface UpLoadClient {

    /**
     * Keeps the file (the body, with its type) in the channel's store; its node.
     */
    @POST("api/v2/files")
    Observable<UploadTaskResult> upLoadFile(@Query("channel") String channel, @Query("filename") String filename, @Body RequestBody file);
}
