package com.evratix.thinksnsplus.data.source.remote;

import com.evratix.thinksnsplus.modules.v4.PayForAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.ExamRecordListBean;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

/**
 * Retrofit endpoints of the mock exams: categories, papers, answers, records, and the order of a paid paper.
 */
public interface ExamClient {

    @GET("api/v2/exams/categories")
    Observable<List<ClassifyBean>> getExamClassifyList();

    /** The papers of a category, each with the caller's pay_status. */
    @GET("api/v2/exams")
    Observable<List<ExamListBean>> getExamList(@Query("category_id") int categoryId);

    /** The questions of a paper (single, multiple, judge), without their answers. */
    @GET("api/v2/exams/{title}/questions")
    Observable<TestExamPapersBean> getTestExamPapersData(@Path("title") int titleId);

    /** Marks the answers; the result and the right answers. */
    @POST("api/v2/exams/answers")
    Observable<SubmitAnswerCallbackBean> submitUserAnswer(@Body SubmitAnswerBean submitAnswerBean);

    /** The caller's past exams, newest first. */
    @GET("api/v2/exams/records")
    Observable<List<ExamRecordListBean>> getExamRecordList();

    /**
     * A WeChat order for a paper (type 2) or an evaluation (type 1); the signed fields WeChat needs to pay it.
     */
    @FormUrlEncoded
    @POST("api/v2/answer-orders")
    Observable<PayForAnswerBean> createExamOrEvaluationOrder(@Field("title_id") int titleId, @Field("type") int type,
                                                            @Field("amount") double amount);
}
