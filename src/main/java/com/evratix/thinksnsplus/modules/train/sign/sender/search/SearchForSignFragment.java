/*
 * Shows a user found by phone search and lets the screen sign that user as a student or an
 * adviser. onCreate reads the user and phone from the arguments and then injects the presenter
 * through DaggerSearchForSignComponent. initView fills in the name, avatar and phone, ties the
 * radio group to checkId, and throttles the sign and back buttons. A sign click sends the user id
 * and checkId to the presenter, and updateUISignWithHimSuccess reveals the success panel.
 */
package com.evratix.thinksnsplus.modules.train.sign.sender.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.IconTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchForSignFragment extends TSFragment<SearchForSignContract.Presenter> implements SearchForSignContract.View {

    @Inject
    SearchForSignPresenter mSearchForSignPresenter;
    @BindView(R.id.btn_sign_he)
    TextView mBtn_sign_he;
    private UserInfoBean mUserInfoBean;
    private String intputPhone ;
    /**
     * Selected sign type: -1 until a radio button is checked, 1 for the student button and 2 for
     * the adviser button.
     */
    private int checkId = -1;
    private RadioGroup rd_group;
    private View viewSignSuccess;

    @Override
    protected boolean showToolbar() {
        return false;
    }

    public static SearchForSignFragment newInstance(UserInfoBean mUserInfoBean,String inputPhone) {
        SearchForSignFragment fragment = new SearchForSignFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SearchForSignContainerFragment.KEY_SEARCH_USER_BY_PHONE, mUserInfoBean);
        bundle.putString(SearchForSignContainerFragment.KEY_INPUT_PHONE,inputPhone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read before injection and before initView, which uses mUserInfoBean
        // without a null check, so the user must be supplied through newInstance.
        intputPhone = getArguments().getString(SearchForSignContainerFragment.KEY_INPUT_PHONE);
        mUserInfoBean = getArguments().getParcelable(SearchForSignContainerFragment.KEY_SEARCH_USER_BY_PHONE);
        // The module is built with this fragment as the view, so the presenter built from it is
        // given this fragment as its view.
        DaggerSearchForSignComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .searchForSignModule(new SearchForSignModule(this))
                .build()
                .inject(this);

    }


    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_search_sign_student;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        viewSignSuccess = rootView.findViewById(R.id.include_sign_send_success);
        View back = rootView.findViewById(R.id.btn_sign_back);
        TextView tv_name = rootView.findViewById(R.id.train_school_name);
        tv_name.setText(mUserInfoBean.getName());
        UserAvatarView iv_go_avar = rootView.findViewById(R.id.iv_head_icon);
        ImageUtils.loadCircleUserHeadPic(mUserInfoBean,iv_go_avar);
        IconTextView tv_train_phone = rootView.findViewById(R.id.tv_train_phone);
        tv_train_phone.setText("电话："+intputPhone);
        rd_group = rootView.findViewById(R.id.rd_group);
        selectSignType();
        // throttleFirst keeps only the first click in each one-second window, and bindToLifecycle
        // ends the subscription along with the fragment's lifecycle.
        RxView.clicks(mBtn_sign_he)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(d -> {
                    // No request is sent until a type is chosen. After that, checkId is sent as
                    // "1" or "2" together with the user id as a string.
                    if (checkId == -1){
                        showSnackWarningMessage("请选择签约类型");
                    }else{
                        mPresenter.signWithHim(String.valueOf(mUserInfoBean.getUser_id()), String.valueOf(checkId));
                    }
                });
        RxView.clicks(back)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(d -> {
                    // Hides the soft keyboard before finishing the host activity.
                    DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
                    getActivity().finish();
                });
    }

    private void selectSignType() {
        // Any checked id other than the two known buttons resets checkId to -1, which blocks the
        // sign click again.
        rd_group.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_sign_student :
                    checkId = 1;
                    break;
                case R.id.rb_sign_adviser:
                    checkId = 2;
                    break;
                default:
                    checkId = -1;
                    break;
            }
        });
    }

    @Override
    public void updateUISignWithHimSuccess(Object data) {
        // The data argument is not read; success only makes the included panel visible.
        viewSignSuccess.setVisibility(View.VISIBLE);
    }
}
