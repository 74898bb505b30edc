package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoints of the evaluations (psychological tests): categories, papers, answers, reports and orders.
 */
public interface EvaluationClient {

    @GET("api/v2/evaluations/categories")
    Observable<List<ClassifyBean>> getEvaluationClassifyList();

    @GET("api/v2/evaluations")
    Observable<List<EvaluationListBean>> getEvaluationList(@Query("category_id") int categoryId);

    @GET("api/v2/evaluations/recommend")
    Observable<List<EvaluationListBean>> getEvaluationRecommendList();

    /**
     * The questions of an evaluation paper.
     */
    @GET("api/v2/evaluations/{title}/questions")
    Observable<List<AnswerEvaluationDetailBean>> getTestEvaluationPapersData(@Path("title") int titleId);

    /**
     * Hands in the answers of a paper; the report comes back.
     */
    @POST("api/v2/evaluations/answers")
    Observable<SubmitEvaluationAnswerCallbackBean> submitEvaluationUserAnswerApi(@Body SubmitEvaluationAnswerBean bean);

    /**
     * The current user's evaluation records, newest first.
     */
    @GET("api/v2/evaluations/records")
    Observable<List<EvaluationRecordListBean>> getEvaluationRecordList();

    /**
     * For a teacher: the users' records of one professional paper.
     */
    @GET("api/v2/evaluations/{title}/user-records")
    Observable<List<EvaluationRecordListBean>> getUserAnswerRecordByTeacher(@Path("title") int titleId);
}
