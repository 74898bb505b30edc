/*
 * Collects the user-facing remote calls behind one injectable class: profiles, following, signing
 * students, class mates, buy-link pushes, authorization requests, evaluations, exams, addresses,
 * account binding and the gold wallet. The constructor takes four clients from the ServiceManager,
 * and mLocalDataSource is field-injected afterwards. Threading differs by group. Most calls
 * deliver on the main thread, either through onMain or through the same two operators written
 * inline. Exam calls and rechargeByAlipay only subscribe on io. getUserRank and every evaluation
 * call return the client's Observable untouched. getAuthRepository looks its result up in the
 * application component instead of holding a reference.
 */
package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.CancelAuthorizedBean;
import com.evratix.thinksnsplus.data.beans.CheckSignedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.UserRankContainerBean;
import com.evratix.thinksnsplus.data.source.local.LocalDataSource;
import com.evratix.thinksnsplus.data.source.remote.EvaluationClient;
import com.evratix.thinksnsplus.data.beans.sign.SignOrUnSignBean;
import com.evratix.thinksnsplus.data.source.remote.ExamClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;
import com.evratix.thinksnsplus.data.source.remote.WalletClient;
import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.data.beans.IntegrationDetailBean;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;
import com.evratix.thinksnsplus.data.beans.vip.VipAlipayPayOrderBean;
import com.evratix.thinksnsplus.data.beans.vip.VipWechatPayOrderBean;
import com.evratix.thinksnsplus.modules.personal_center.container.bean.CompanyBean;
import com.evratix.thinksnsplus.modules.train.authorization.buy.bean.SearchUserBean;
import com.evratix.thinksnsplus.modules.train.authorization.buy.receiver.bean.BuyLinkListBean;
import com.evratix.thinksnsplus.modules.train.authorization.verified.bean.VerifiedListBean;

import com.evratix.thinksnsplus.modules.train.school.bean.MySchoolListBean;
import com.evratix.thinksnsplus.modules.train.sign.receiver.bean.StudentBeInvitedListBean;
import com.evratix.thinksnsplus.modules.train.sign.sender.bean.StudentListBean;

import com.evratix.thinksnsplus.modules.v4.PayForAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.AnswerEvaluationDetailBean;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerBean;
import com.evratix.thinksnsplus.modules.v4.bean.SubmitEvaluationAnswerCallbackBean;
import com.evratix.thinksnsplus.modules.v4.bean.evaluation_record.EvaluationRecordListBean;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.bean.TestExamPapersBean;
import com.evratix.thinksnsplus.modules.v4.bean.exam_record.ExamRecordListBean;


import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users as the server keeps them.
 */
public class UserInfoRepository {

    /**
     * Every request method below uses exactly one of these four clients, and none of them is
     * replaced after construction.
     */
    private final UserInfoClient mUserInfoClient;
    private final EvaluationClient mEvaluationClient;
    private final ExamClient mExamClient;
    private final WalletClient mWalletClient;

    /**
     * Dagger fills this field only after the constructor returns, so it is still null while the
     * constructor runs. No method in this class reads it.
     */
    @Inject
    LocalDataSource mLocalDataSource;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
        mEvaluationClient = serviceManager.getEvaluationClient();
        mExamClient = serviceManager.getExamClient();
        mWalletClient = serviceManager.getWalletClient();
    }

    /**
     * The user rank of a period (days back from startTime to endTime) or of a city, with the current user's place.
     */
    public Observable<UserRankContainerBean> getUserRank(String startTime, String cityCode, String endTime) {
        // Returned without any scheduler, unlike getUserInfo. Unless the client is itself
        // asynchronous, the request runs on whichever thread subscribes, and results arrive there
        // too.
        return mUserInfoClient.getUserRank(startTime, cityCode, endTime);
    }

    /**
     * The user as the server has them now.
     */
    public Observable<UserInfoBean> getUserInfo(long userId) {
        return onMain(mUserInfoClient.getUserInfo(userId));
    }

    /**
     * Follows the user, or no longer follows one already followed; the user with the new state.
     */
    public Observable<UserInfoBean> handleUserFollow(UserInfoBean userInfoBean) {
        // Picks the request from the bean's current flag. A user with isFollowing true gets
        // unFollowUser, and any other user gets followUser.
        Observable<Object> request = userInfoBean.isFollowing() ? mUserInfoClient.unFollowUser(userInfoBean.getUser_id())
                : mUserInfoClient.followUser(userInfoBean.getUser_id());
        // The bean passed in is changed in place and returned, not copied. After a successful
        // follow, a user whose flag was false comes back with it true. On error the map never
        // runs, so the flag keeps its old value.
        return request.map(o -> {
            userInfoBean.setFollowing(!userInfoBean.isFollowing());
            return userInfoBean;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The users the user follows, a page of limit at offset.
     */
    public Observable<List<UserInfoBean>> getUserFollowings(long userId, int limit, int offset) {
        return onMain(mUserInfoClient.getUserFollowings(userId, limit, offset));
    }

    /**
     * Paged by page number and limit. The discovery and following lists below page by limit and
     * offset instead.
     */
    public Observable<StudentListBean> getSignedStudentList(int type, int page, int limit) {
        return onMain(mUserInfoClient.getSignedStudentList(type, page, limit));
    }

    public Observable<UserInfoBean> getUserInfoByPhoneToSign(String phone) {
        return onMain(mUserInfoClient.getUserInfoByPhoneToSign(phone));
    }

    /**
     * Signing sends a whole SignOrUnSignBean, while unsigning below needs only the user id and the
     * type.
     */
    public Observable<Object> getSignWithHimAPI(SignOrUnSignBean signOrUnSignBean) {
        return onMain(mUserInfoClient.signWithHim(signOrUnSignBean));
    }

    public Observable<Object> getUnSignWithHimAPI(long userId, int type) {
        return onMain(mUserInfoClient.unSignWithHim(userId, type));
    }

    public Observable<List<StudentBeInvitedListBean>> getStudentBeInvitedList() {
        return onMain(mUserInfoClient.getStudentBeInvitedList());
    }

    /**
     * Agreeing and disagreeing take the same companyId and type and differ only in the client
     * call. The repository keeps no record of which one was sent.
     */
    public Observable<Object> getAgreeBeSign(long companyId, long type) {
        return onMain(mUserInfoClient.agreeBeSign(companyId, type));
    }

    public Observable<Object> getDisAgreeBeSign(long companyId, long type) {
        return onMain(mUserInfoClient.disAgreeBeSign(companyId, type));
    }

    public Observable<CheckSignedBean> checkUserIsSigned() {
        return onMain(mUserInfoClient.checkUserIsSigned());
    }

    public Observable<List<MySchoolListBean>> getMySchoolList(int type) {
        return onMain(mUserInfoClient.getMySchoolList(type));
    }

    /**
     * Both class-mate lists use one client call and differ only in the fixed kind string: active
     * here, new below.
     */
    public Observable<List<UserInfoBean>> getMyClassMateActive() {
        return onMain(mUserInfoClient.getMyClassMates("active"));
    }

    public Observable<List<UserInfoBean>> getMyClassMateNew() {
        return onMain(mUserInfoClient.getMyClassMates("new"));
    }

    /**
     * The four discovery lists share getUsers and differ only in the kind string: recommends,
     * populars, find-by-city or latests. For example, getNewUsers(20, 0) asks for
     * getUsers("latests", 20, 0).
     */
    public Observable<List<UserInfoBean>> getRecommendUserInfo(int limit, int offset) {
        return onMain(mUserInfoClient.getUsers("recommends", limit, offset));
    }

    public Observable<List<UserInfoBean>> getActivieUsers(int limit, int offset) {
        return onMain(mUserInfoClient.getUsers("populars", limit, offset));
    }

    public Observable<List<UserInfoBean>> getSameCityUsers(int limit, int offset) {
        return onMain(mUserInfoClient.getUsers("find-by-city", limit, offset));
    }

    public Observable<List<UserInfoBean>> getNewUsers(int limit, int offset) {
        return onMain(mUserInfoClient.getUsers("latests", limit, offset));
    }

    /**
     * The shared scheduler step. subscribeOn moves the request onto the io pool, and observeOn
     * brings results and errors back to the main looper, so subscribers may update views directly.
     */
    private static <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user to push a buy link to, by phone number.
     */
    public Observable<SearchUserBean> getSearchUserForPushBy(String phone) {
        // From here through getOrganEmployeeList, the same two operators as onMain are written
        // inline, so these results also reach the main thread.
        return mUserInfoClient.getSearchUserForPushBy(phone).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Pushes the buy link of goods (type 1) or knowledge (type 2) to the user.
     */
    public Observable<String> pushGoodsOrKnowledgeWithHe(long userId, int type, long entityId) {
        return mUserInfoClient.pushGoodsOrKnowledgeWithHe(userId, type, entityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The buy links pushed to the current user.
     */
    public Observable<List<BuyLinkListBean>> getPushBuyLinkListForStudent() {
        return mUserInfoClient.getPushBuyLinkListForStudent().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The applications for authorization sent to the current user.
     */
    public Observable<List<VerifiedListBean>> getAuthorizedMessageList() {
        return mUserInfoClient.getAuthorizedMessageList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Grants the application.
     */
    public Observable<Object> getAgreeAuthorized(int id) {
        return mUserInfoClient.getAgreeAuthorized(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Refuses the application.
     */
    public Observable<Object> getRefusedAuthorized(Long id) {
        return mUserInfoClient.getRefusedAuthorized(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Withdraws an authorization given.
     */
    public Observable<Object> cancelGoodsOrKnowledgeAuthorized(CancelAuthorizedBean bean) {
        return mUserInfoClient.cancelGoodsOrKnowledgeAuthorized(bean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The organisation with its employees.
     */
    public Observable<CompanyBean> getOrganEmployeeList(long companyId) {
        return mUserInfoClient.getOrganEmployeeList(companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The evaluation calls add no schedulers. Unless the client is asynchronous, each request runs
     * on the subscribing thread, so a subscriber on the main thread would need to add subscribeOn
     * itself.
     */
    public Observable<List<ClassifyBean>> getEvaluationClassifyList() {
        return mEvaluationClient.getEvaluationClassifyList();
    }

    public Observable<List<EvaluationListBean>> getEvaluationList(int categoryId) {
        return mEvaluationClient.getEvaluationList(categoryId);
    }

    public Observable<List<EvaluationListBean>> getEvaluationRecommendList() {
        return mEvaluationClient.getEvaluationRecommendList();
    }

    public Observable<List<AnswerEvaluationDetailBean>> getTestEvaluationPapersData(int titleId) {
        return mEvaluationClient.getTestEvaluationPapersData(titleId);
    }

    public Observable<SubmitEvaluationAnswerCallbackBean> submitEvaluationUserAnswerApi(SubmitEvaluationAnswerBean bean) {
        return mEvaluationClient.submitEvaluationUserAnswerApi(bean);
    }

    public Observable<List<EvaluationRecordListBean>> getEvaluationRecordList() {
        return mEvaluationClient.getEvaluationRecordList();
    }

    public Observable<List<EvaluationRecordListBean>> getUserAnswerRecordByTeacher(int titleId) {
        return mEvaluationClient.getUserAnswerRecordByTeacher(titleId);
    }

    /**
     * Exam calls subscribe on io but never call observeOn. Their results arrive on an io thread,
     * so a subscriber that updates views has to switch threads first.
     */
    public Observable<List<ClassifyBean>> getExamClassifyList() {
        return mExamClient.getExamClassifyList().subscribeOn(Schedulers.io());
    }

    public Observable<List<ExamListBean>> getExamList(int categoryId) {
        return mExamClient.getExamList(categoryId).subscribeOn(Schedulers.io());
    }

    public Observable<TestExamPapersBean> getTestExamPapersData(int titleId) {
        return mExamClient.getTestExamPapersData(titleId).subscribeOn(Schedulers.io());
    }

    public Observable<SubmitAnswerCallbackBean> submitUserAnswer(SubmitAnswerBean submitAnswerBean) {
        return mExamClient.submitUserAnswer(submitAnswerBean).subscribeOn(Schedulers.io());
    }

    public Observable<List<ExamRecordListBean>> getExamRecordList() {
        return mExamClient.getExamRecordList().subscribeOn(Schedulers.io());
    }

    /**
     * A WeChat order for an exam paper (type 2) or an evaluation (type 1).
     */
    public Observable<PayForAnswerBean> createExamOrEvaluationOrder(int titleId, int type, double amount) {
        // titleId, type and amount are forwarded unchanged. This method does not check that type
        // is 1 or 2.
        return mExamClient.createExamOrEvaluationOrder(titleId, type, amount).subscribeOn(Schedulers.io());
    }

    /**
     * The current user's delivery addresses.
     */
    public Observable<java.util.List<com.evratix.thinksnsplus.data.beans.shop.GoodsAddressBean>> getGoodsAddress() {
        return mUserInfoClient.getGoodsAddress().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The logged-in user as the server has them now.
     */
    public Observable<UserInfoBean> getCurrentLoginUserInfo() {
        // Same threading as getUserInfo; this form takes no id and asks for the logged-in user.
        return mUserInfoClient.getCurrentLoginUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> setUserInviteCode(String code) {
        return onMain(mUserInfoClient.setUserInviteCode(code));
    }

    /**
     * Changes the current user's fields given (name, sex, location, intro; avatar and bg as file nodes); the user.
     */
    public Observable<UserInfoBean> changeUserInfo(Map<String, Object> fields) {
        // The map is forwarded unchanged. UpLoadRepository.uploadUserBg calls the same client
        // method with a one-entry map whose key is bg.
        return onMain(mUserInfoClient.updateUserInfo(fields));
    }

    /**
     * The tags a user may give themselves.
     */
    public Observable<List<UserTagBean>> getAllTags() {
        return onMain(mUserInfoClient.getAllTags());
    }

    /**
     * The current user's tags become those named; the user.
     */
    public Observable<UserInfoBean> setUserTags(List<String> tagNames) {
        // The names are sent as the single tags entry of an immutable map. For example, the list
        // [a, b] becomes a map holding tags mapped to [a, b].
        return onMain(mUserInfoClient.setUserTags(Collections.<String, Object>singletonMap("tags", tagNames)));
    }

    /**
     * Binds the phone (isPhone) or the email to the current user with the code sent to it, setting the password;
     * the user.
     */
    public Observable<UserInfoBean> bindPhoneOrEmail(boolean isPhone, String account, String code, String password) {
        // Exactly one of the two account slots is filled, and the first argument names which. With
        // isPhone true, account goes in the phone slot and the email slot is null. With isPhone
        // false and account x, the call sends email, null, x.
        return onMain(mUserInfoClient.bindAccount(isPhone ? "phone" : "email", isPhone ? account : null,
                isPhone ? null : account, code, password));
    }

    public AuthRepository getAuthRepository() {
        // Asks the application component again on each call rather than keeping a reference, so
        // this class holds no AuthRepository of its own.
        return com.evratix.thinksnsplus.base.AppApplication.Companion.getAppComponent().authRepository();
    }

    /**
     * The gold's settings.
     */
    public Observable<SystemConfigBean.IntegrationConfigBean> getIntegrationConfig() {
        return onMain(mWalletClient.getIntegrationConfig());
    }

    /**
     * The tasks that earn gold.
     */
    public Observable<List<ZhiyiTaskBean>> getTaskList() {
        return onMain(mWalletClient.getTaskList());
    }

    /**
     * The current user's bills of the action (1 earned, -1 spent), a page after the bill id given.
     */
    public Observable<List<IntegrationDetailBean>> getIntegrationBills(Integer action, Long after, int limit) {
        // action and after are boxed types, so either may be null, and they are forwarded to the
        // client unchanged.
        return onMain(mWalletClient.getIntegrationBills(action, after, limit));
    }

    public Observable<VipAlipayPayOrderBean> rechargeByAlipay(String amount) {
        // The channel string is fixed to alipay. Only subscribeOn is applied, so the order reaches
        // the subscriber on an io thread, unlike rechargeByWechat below, which is delivered on the
        // main thread.
        return mWalletClient.rechargeByAlipay("alipay", amount).subscribeOn(Schedulers.io());
    }

    public Observable<VipWechatPayOrderBean> rechargeByWechat(String amount) {
        // The channel string is fixed to wechat, and the amount stays the String given by the
        // caller.
        return onMain(mWalletClient.rechargeByWechat("wechat", amount));
    }

    /**
     * Withdraws the amount from the current user's gold.
     */
    public Observable<Object> withdrawIntegration(String amount) {
        // The amount is sent as given, with no parsing or range check in this class.
        return onMain(mWalletClient.withdraw(amount));
    }
}
