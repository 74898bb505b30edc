package com.evratix.thinksnsplus.data.source.remote;

import retrofit2.http.PUT;
import retrofit2.http.Url;
import rx.Observable;

/**
 * Requests sent in the background to a path given at run time.
 */
public interface BackgroundRequestClient {

    @PUT
    Observable<Object> put(@Url String path);
}
