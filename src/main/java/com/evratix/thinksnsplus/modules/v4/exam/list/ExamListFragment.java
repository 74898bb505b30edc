/*
 * Shows the list of paid and free questionnaire assessments for one category and decides, when a
 * row is tapped, whether to open its introduction screen or start a payment. The category arrives
 * as a ClassifyBean in the fragment arguments, put there by newInstance and read back by
 * getCategoryId and the click handler. onItemClickCallback saves the tapped position, item and
 * category name, then opens EvaluationIntroduceActivity or calls mPresenter.goPay.
 * showPayResultPop reads those saved values to check that the row still matches, refresh the list
 * and show a result popup. The popup's first button opens the paid item only after a success.
 */
package com.evratix.thinksnsplus.modules.v4.exam.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.widget.popwindow.PayResultPopwindow;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;
import com.evratix.thinksnsplus.modules.v4.bean.ExamListBean;
import com.evratix.thinksnsplus.modules.v4.introduce.EvaluationIntroduceActivity;
import com.evratix.thinksnsplus.utils.VipUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * @Describe 问卷测评列表
 */


public class ExamListFragment extends TSListFragment<ExamListContract.Presenter, ExamListBean> implements ExamListAdapter.OnItemClickCallbackListener, ExamListContract.View {

    /**
     * Set by the inject(this) call in onCreate.
     */
    @Inject
    ExamListPresenter examListPresenter;

    /**
     * 分类参数的键
     */
    public static String FRAGMENT_EXAM_LIST_KEY = "fragment_exam_list_key";


    /**
     * Result popup, rebuilt for each pay result and dismissed in onDestroyView.
     */
    private PayResultPopwindow mPayResultPopwindow;

    /**
     * Index of the last tapped row; showPayResultPop and the popup's first button look the item up
     * here.
     */
    private int currentPosition = 0;

    /**
     * Last tapped item; showPayResultPop compares its name with the row now at currentPosition.
     */
    private ExamListBean mExamListBean;

    /**
     * True from a successful pay result until the popup's first button opens the item; it picks
     * what that button does.
     */
    boolean isPaySuccess = false;

    /**
     * Category name taken at click time and passed to the introduction screen.
     */
    private String classifyName;

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void refreshDataWithNoAnimation() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the component from the application component and a module that wraps this
        // fragment as the contract view, then injects this fragment's fields.
        DaggerExamListComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .examListPresenterModule(new ExamListPresenterModule(this))
                .build()
                .inject(this);

    }


    /**
     * Factory the list host should use, since getCategoryId needs the ClassifyBean stored under
     * FRAGMENT_EXAM_LIST_KEY.
     */
    public static ExamListFragment newInstance(ClassifyBean mClassifyBean) {
        ExamListFragment fragment = new ExamListFragment();
        Bundle args = new Bundle();
        args.putParcelable(FRAGMENT_EXAM_LIST_KEY, mClassifyBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCategoryId(){
        // Arguments without a ClassifyBean under the key make getParcelable return null and this
        // line throw a NullPointerException.
        return getArguments().<ClassifyBean>getParcelable(FRAGMENT_EXAM_LIST_KEY).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Passing this as the callback sends row taps to onItemClickCallback.
        return new ExamListAdapter(mActivity, mListDatas,this);
    }

    @Override
    public void updatePayButtonState() {

    }


    /**
     * Pay type 1 opens directly for members; otherwise a price above 0 opens if paid (status 1) or
     * starts payment, and a price of 0 or less shows a members-only toast. Pay type 2 opens when
     * free or paid, else pays: type 2, price 9.9, status 0 calls goPay(id, 2, 9.9). Any other pay
     * type does nothing.
     */
    @Override
    public void onItemClickCallback(int position, ExamListBean mExamListBean) {

        currentPosition = position;

        this.mExamListBean = mExamListBean;

        int id = mExamListBean.getId();
        int payType = mExamListBean.getPay_type();
        double payMoney = mExamListBean.getPay_money();
        int payStatus = mExamListBean.getPay_status();
        classifyName = getArguments().<ClassifyBean>getParcelable(FRAGMENT_EXAM_LIST_KEY).getName();


        if (payType == 1){

            if (VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip())){

                // Same extras as the startActivity helper, but started at once rather than posted
                // to the UI thread.
                Intent intent = new Intent(getContext(), EvaluationIntroduceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(EvaluationIntroduceActivity.INTENT_KEY_EXAM_LIST_ITEM, mExamListBean);
                bundle.putString(EvaluationIntroduceActivity.INTENT_KEY_CLASSIFY, classifyName);
                bundle.putInt(EvaluationIntroduceActivity.INTENT_KEY_JUMP_TYPE, 2);
                intent.putExtras(bundle);
                startActivity(intent);

            }else if (payMoney > 0){

                if (payStatus == 1){

                    startActivity(mExamListBean,classifyName);

                }else {

                    // showPayResultPop expects currentPosition and mExamListBean saved above to
                    // describe this item.
                    mPresenter.goPay(id,2,1.0 * payMoney);
                }

            }else {

                // Non-member tapping a member item that has no price.
                ToastUtils.showToast(mActivity,"会员专享,请先到个人中心充值");
            }



        }else if (payType == 2){

            // Zero price skips the pay status check.
            if (payMoney == 0 ){

                startActivity(mExamListBean,classifyName);

            }else {

                if (payStatus == 1){

                    startActivity(mExamListBean,classifyName);

                }else {

                    mPresenter.goPay(id,2,1.0 * payMoney);
                }
            }
        }


    }



    /**
     * Posts the launch to the UI thread through runOnUiThread, so callers off the main thread can
     * use it; inside run, startActivity(intent) is the Fragment's own Intent overload.
     */
    private void startActivity(ExamListBean mExamListBean,String classifyName){

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(getContext(), EvaluationIntroduceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(EvaluationIntroduceActivity.INTENT_KEY_EXAM_LIST_ITEM, mExamListBean);
                bundle.putString(EvaluationIntroduceActivity.INTENT_KEY_CLASSIFY, classifyName);
                bundle.putInt(EvaluationIntroduceActivity.INTENT_KEY_JUMP_TYPE, 2);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public @NotNull Context getCurrentActivity() {
        return mActivity;
    }

    @Override
    public void showPayResultPop(int code) {

        // Clears any snackbar before the popup.
        dismissSnackBar();


        // The result is dropped if currentPosition is past the list end or the item now there has
        // a different name from the clicked one. Only names are compared.
        if (currentPosition >= mListDatas.size()
                || !TextUtils.equals(mListDatas.get(currentPosition).getName(),mExamListBean.getName())){

            return ;
        }

        // Refresh runs for success and failure alike, once the row check has passed.
        autoRefresh(500);


        int imageRes;
        String oneText;
        String imageTip;
        // Code 0 gives the success image, pay_success tip and this colour; any other code, such as
        // -1, gives the failure image, pay_fail tip and colour 0.
        int id = R.color.pay_result_success_color;
        if (code != 0) {  // fail
            isPaySuccess = false;

            imageRes = R.mipmap.img_pay_failure;
            oneText = getString(R.string.continue_to_view);
            imageTip = getString(R.string.pay_fail);
            id = 0;
        } else {

            isPaySuccess = true;

            imageRes = R.mipmap.img_pay_succeed;
            oneText = getString(R.string.continue_to_view);
            imageTip = getString(R.string.pay_success);

        }
        //  支付结果弹框
        if (mPayResultPopwindow != null) {
            // Closing the previous popup keeps only one on screen.
            mPayResultPopwindow.dismiss();
            mPayResultPopwindow = null;
        }
        if (mPayResultPopwindow == null) {
            // Built for each result, so image, tip and colour match it, while the listeners read
            // the current isPaySuccess.
            mPayResultPopwindow = PayResultPopwindow.builder().with(mActivity)
                    .isFocus(false)
                    .imageRes(imageRes)
                    .imageTip(imageTip)
                    .imageTipColor(id)
                    .oneText(oneText)
                    .twoText("返回")
                    .isOutsideTouch(false)
                    .backgroundAlpha(1.0f)
                    .onOneClickLisenter(deleteCommont -> {

                        // On success, opens the row at currentPosition, clears the flag, then
                        // closes the popup.
                        if (isPaySuccess){

                            if (mListDatas == null){

                                return;
                            }


                            // With a null list or no row at currentPosition nothing happens and the popup stays open.
                            if (mListDatas.size() <= currentPosition){

                                return;

                            }

                            startActivity(mListDatas.get(currentPosition),classifyName);

                            // Cleared so a later failure result cannot find a stale success.
                            isPaySuccess = false;

                            mPayResultPopwindow.dismiss();


                        }else {

                            // Failure: toast, then close.
                            ToastUtils.showToast(mActivity,"支付失败");

                            mPayResultPopwindow.dismiss();
                        }


                    })
                    .onTwoClickLisenter(deleteCommont -> {
                        // The second button only closes the popup.
                        mPayResultPopwindow.dismiss();
                    })
                    .build();
        }
        mPayResultPopwindow.show();
    }

    @Override
    public void onDestroyView() {
        // Closes the popup before the view goes, so it does not outlive it.
        dismissPop(mPayResultPopwindow);
        super.onDestroyView();
    }
}
