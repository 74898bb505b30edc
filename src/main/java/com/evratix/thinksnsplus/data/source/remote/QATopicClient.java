package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.data.beans.qatopic.QATopicCreatRequestBean;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Body;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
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

    /**
     * Creates a topic of the title and description.
     */
    @POST("api/v2/qa-topics")
    Observable<Object> creatQATopic(@Body QATopicCreatRequestBean body);

    /**
     * Changes the topic's title and description.
     */
    @PATCH("api/v2/qa-topics/{topic}")
    Observable<Object> updateQATopic(@Path("topic") Long topicId, @Body QATopicCreatRequestBean body);
}
