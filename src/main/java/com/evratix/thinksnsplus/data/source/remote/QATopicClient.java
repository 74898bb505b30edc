package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import rx.Observable;

/**
 * Retrofit endpoints for Q&A topics.
 */
public interface QATopicClient {

    /**
     * @param idOrTitle the topic's id, or its title
     */
    @GET("api/v2/qa-topics/{topic}")
    Observable<QATopicListBean> getQATopicDetail(@Path("topic") String idOrTitle);
}
