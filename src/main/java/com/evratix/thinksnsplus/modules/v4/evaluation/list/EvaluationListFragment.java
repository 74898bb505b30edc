/*
 * Shows the exam list for one ClassifyBean category and handles a tapped exam by either opening
 * EvaluationIntroduceActivity or asking the presenter to start a payment, based on pay type,
 * price, pay status and membership. The tapped position and bean are remembered so that
 * showPayResultPop, called back after payment, can check that the list still holds that item
 * before showing a success or failure popup. The popup's first button reopens the item at that
 * position after a success. The fragment is injected in onCreate and reads its category and user
 * role from the arguments set by newInstance.
 */
package com.evratix.thinksnsplus.modules.v4.evaluation.list;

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
import com.evratix.thinksnsplus.modules.v4.bean.EvaluationListBean;
import com.evratix.thinksnsplus.modules.v4.evaluation.EvaluationActivity;
import com.evratix.thinksnsplus.modules.v4.introduce.EvaluationIntroduceActivity;
import com.evratix.thinksnsplus.modules.v4.utils.OnHideKeyboardListener;
import com.evratix.thinksnsplus.utils.VipUtils;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

/**
 * 测评选择列表
 */
public class EvaluationListFragment extends TSListFragment<EvaluationListContract.Presenter, EvaluationListBean> implements EvaluationListAdapter.OnItemClickCallbackListener, EvaluationListContract.View, OnHideKeyboardListener {
    /**
     * Argument key for the ClassifyBean that supplies both the category id and the name sent to
     * the introduce screen.
     */
    public static String FRAGMENT_EXAM_LIST_KEY = "fragment_exam_list_key";
    /**
     * Position and bean of the last tapped item. showPayResultPop compares them against mListDatas
     * to make sure a payment result still matches the row the user tapped.
     */
    private int currentPosition = 0;
    private EvaluationListBean mEvaluationListBean;
    private PayResultPopwindow mPayResultPopwindow;
    private String classifyName;
    /**
     * Set by showPayResultPop and read only when the popup's first button is tapped, then cleared
     * after navigating.
     */
    private boolean isPaySuccess = false;
    /**
     * Stays null until the presenter reports the recommend list, and is passed into the introduce
     * intent as-is.
     */
    private ArrayList<EvaluationListBean> mEvaluationRecommondList;

    @Inject
    EvaluationListPresenter evaluationListPresenter;

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and needs the AppApplication component to exist
        // already; the module receives this fragment as the contract view.
        DaggerEvaluationListComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .evaluationListPresenterModule(new EvaluationListPresenterModule(this))
                .build().inject(this);
    }

    /**
     * getCategoryId, getUserRole and onItemClickCallback all read these arguments, so the fragment
     * should be created through this method.
     */
    public static EvaluationListFragment newInstance(String userRole, ClassifyBean classifyBean) {
        EvaluationListFragment instance = new EvaluationListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EvaluationActivity.INTENT_TYPE, userRole);
        bundle.putParcelable(FRAGMENT_EXAM_LIST_KEY, classifyBean);
        instance.setArguments(bundle);
        return instance;
    }


    @Override
    public int getCategoryId() {
        // Throws if the arguments or the ClassifyBean under FRAGMENT_EXAM_LIST_KEY are missing.
        return ((ClassifyBean) getArguments().getParcelable(FRAGMENT_EXAM_LIST_KEY)).getId();
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Passing this as the listener routes tapped rows from non-"11" roles to
        // onItemClickCallback.
        return new EvaluationListAdapter(mActivity, mListDatas, getUserRole(), this);
    }


    @Override
    public void refreshDataWithNoAnimation() {

    }

    /**
     * Decision table: pay_type 1 opens the exam for members. For non-members it opens the exam
     * when the price is positive and pay_status is 1, starts a payment when the price is positive
     * and unpaid, and shows a toast when the price is 0. pay_type 2 opens the exam when it is free
     * or already paid (pay_status 1), and otherwise starts a payment. Any other pay_type does
     * nothing.
     */
    @Override
    public void onItemClickCallback(int position, EvaluationListBean evaluationListBean) {
        currentPosition = position;
        mEvaluationListBean = evaluationListBean;
        int id = evaluationListBean.getId();
        int payType = evaluationListBean.getPay_type();
        double payMoney = evaluationListBean.getPay_money();
        int payStatus = evaluationListBean.getPay_status();
        // The fragment is registered statically as the OnHideKeyboardListener before any branch
        // runs, so hideKeyboard can later forward payment requests to this fragment's presenter.
        EvaluationIntroduceActivity.setOnHideKeyboardListener(this);
        classifyName = ((ClassifyBean) getArguments().getParcelable(FRAGMENT_EXAM_LIST_KEY)).getName();
        // 跳入考试简介页
        Intent intent;
        if (payType == 1) {
            // Membership is decided from the logged-in user's vip value; a missing login auth or
            // user would throw here.
            if (!VipUtils.checkIsMember(AppApplication.getmCurrentLoginAuth().getUser().getVip())) {
                if (payMoney > 0) {
                    if (payStatus == 1) {
                        intent = new Intent(getContext(), EvaluationIntroduceActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(EvaluationIntroduceActivity.INTENT_KEY_JUAN_LIST_ITEM, mEvaluationListBean);
                        bundle.putParcelableArrayList(EvaluationIntroduceActivity.INTENT_KEY_EVALUATION_RECOMMEND_LIST, mEvaluationRecommondList);
                        bundle.putString(EvaluationIntroduceActivity.INTENT_KEY_CLASSIFY, classifyName);
                        bundle.putInt(EvaluationIntroduceActivity.INTENT_KEY_JUMP_TYPE, 1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        // Payment requests from this method always send 1 as the second argument,
                        // whatever the item's pay_type is.
                        mPresenter.goPay(id, 1, payMoney * 1.0);
                    }
                } else {
                    ToastUtils.showToast(mActivity, "会员专享,请先到个人中心充值");
                }
            } else {
                intent = new Intent(getContext(), EvaluationIntroduceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(EvaluationIntroduceActivity.INTENT_KEY_JUAN_LIST_ITEM, mEvaluationListBean);
                bundle.putParcelableArrayList(EvaluationIntroduceActivity.INTENT_KEY_EVALUATION_RECOMMEND_LIST, mEvaluationRecommondList);
                bundle.putString(EvaluationIntroduceActivity.INTENT_KEY_CLASSIFY, classifyName);
                bundle.putInt(EvaluationIntroduceActivity.INTENT_KEY_JUMP_TYPE, 1);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        } else if (payType == 2) {
            if (payMoney == 0) {
                intent = new Intent(getContext(), EvaluationIntroduceActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable(EvaluationIntroduceActivity.INTENT_KEY_JUAN_LIST_ITEM, mEvaluationListBean);
                bundle.putParcelableArrayList(EvaluationIntroduceActivity.INTENT_KEY_EVALUATION_RECOMMEND_LIST, mEvaluationRecommondList);
                bundle.putString(EvaluationIntroduceActivity.INTENT_KEY_CLASSIFY, classifyName);
                bundle.putInt(EvaluationIntroduceActivity.INTENT_KEY_JUMP_TYPE, 1);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                if (payStatus == 1) {
                    intent = new Intent(getContext(), EvaluationIntroduceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable(EvaluationIntroduceActivity.INTENT_KEY_JUAN_LIST_ITEM, mEvaluationListBean);
                    bundle.putParcelableArrayList(EvaluationIntroduceActivity.INTENT_KEY_EVALUATION_RECOMMEND_LIST, mEvaluationRecommondList);
                    bundle.putString(EvaluationIntroduceActivity.INTENT_KEY_CLASSIFY, classifyName);
                    bundle.putInt(EvaluationIntroduceActivity.INTENT_KEY_JUMP_TYPE, 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    mPresenter.goPay(id, 1, payMoney * 1.0);
                }
            }
        }
    }

    @Override
    public boolean hideKeyboard(int id, int paytype, double pay_money) {
        mPresenter.goPay(id, paytype, pay_money * 1.0);

        return false;
    }

    @Override
    public void onNetResponseEvaluationRecommentListSuccess(@org.jetbrains.annotations.Nullable ArrayList<EvaluationListBean> backList) {
        // Replaces the stored list, including with null, which is then passed into later introduce
        // intents.
        mEvaluationRecommondList = backList;
    }

    @NotNull
    @Override
    public Context getCurrentActivity() {
        return mActivity;
    }

    @Override
    public void showPayResultPop(int code) {
        dismissSnackBar();
        // Skips the popup when the stored position is past the list end or the row there now has a
        // different name, for example after a refresh has shifted the items.
        if (currentPosition >= mListDatas.size()
                || !TextUtils.equals(mListDatas.get(currentPosition).getName(), mEvaluationListBean.getName())) {
            return;
        }

        int imageResource = 0;
        int imageTipColor = 0;
        String oneText = "";
        String twoText = "";
        String imageTip = "";
        // 刷新列表
        autoRefresh(500);
        // Code 0 is success. Code 2 only clears isPaySuccess and leaves the image and texts empty.
        // Any other code builds the failure popup.
        switch (code) {
            case 0:
                isPaySuccess = true;
                imageResource = R.mipmap.img_pay_succeed;
                oneText = getString(R.string.continue_to_view);
                twoText = "返回";
                imageTip = getString(R.string.pay_success);
                imageTipColor = R.color.pay_result_success_color;
                break;
            case 2:
                isPaySuccess = false;
                break;
            default:
                isPaySuccess = false;
                imageResource = R.mipmap.img_pay_failure;
                oneText = getString(R.string.continue_to_view);
                twoText = "返回";
                imageTip = getString(R.string.pay_fail);
                break;
        }
        // Rebuilt on every result. The buttons read isPaySuccess at tap time, not at build
        // time.
        if (mPayResultPopwindow != null) {
            dismissPop(mPayResultPopwindow);
            mPayResultPopwindow = null;
        }
        if (mPayResultPopwindow == null) {
            mPayResultPopwindow = PayResultPopwindow
                    .builder()
                    .with(mActivity)
                    .isFocus(false)
                    .imageRes(imageResource)
                    .imageTip(imageTip)
                    .imageTipColor(imageTipColor)
                    .oneText(oneText)
                    .twoText(twoText)
                    .isOutsideTouch(false)
                    .backgroundAlpha(1f)
                    .onOneClickLisenter((v) -> {
                        // 支付成功
                        if (isPaySuccess) {
                            // The list may have shrunk during the refresh, so both checks are
                            // repeated before indexing.
                            if (mListDatas == null) return;
                            if (mListDatas.size() <= currentPosition) return;
                            // Unlike the intents built in onItemClickCallback, this one carries
                            // neither the recommend list nor the jump type.
                            Intent intent = new Intent(getContext(), EvaluationIntroduceActivity.class);
                            Bundle bundle = new Bundle();
                            EvaluationListBean evaluationListBean = mListDatas.get(currentPosition);
                            bundle.putParcelable(EvaluationIntroduceActivity.INTENT_KEY_JUAN_LIST_ITEM, evaluationListBean);
                            bundle.putString(EvaluationIntroduceActivity.INTENT_KEY_CLASSIFY, classifyName);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            // Cleared so that a later tap on a reused popup cannot reopen the item
                            // without a new success result.
                            isPaySuccess = false;
                            mPayResultPopwindow.dismiss();
                        } else {
                            ToastUtils.showToast(mActivity, "支付失败");
                            mPayResultPopwindow.dismiss();
                        }
                    })
                    .onTwoClickLisenter((v) -> {
                        mPayResultPopwindow.dismiss();
                    })
                    .build();
        }

        mPayResultPopwindow.show();
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view is torn down, so the popup does not outlive the fragment's
        // view.
        dismissPop(mPayResultPopwindow);
        super.onDestroyView();
    }

    @NotNull
    @Override
    public String getUserRole() {
        // Returns null if the role was never put into the arguments.
        return getArguments().getString(EvaluationActivity.INTENT_TYPE);
    }

    @Override
    public void updatePayButtonState() {

    }
}
