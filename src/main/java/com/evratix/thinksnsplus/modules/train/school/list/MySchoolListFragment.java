/*
 * Shows one training school from a MySchoolListBean passed in the fragment arguments. It displays
 * the school's name, a rounded avatar with an organisation badge, a two-line bio, the address when
 * the verification chain has one, the phone, and a horizontal row of the school's employees. Use
 * newInstance to create the fragment: onCreate reads the bean back from the arguments, and
 * initView later reads the fields that onCreate set. A throttled button opens the school's own
 * personal center, and each employee item opens that employee's.
 */
package com.evratix.thinksnsplus.modules.train.school.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.commonconfig.widget.NoPullRecycleView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment;
import com.evratix.thinksnsplus.modules.train.school.bean.Employees;
import com.evratix.thinksnsplus.modules.train.school.bean.MySchoolListBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MySchoolListFragment extends TSFragment<MySchoolListContract.Presenter> {

    @BindView(R.id.train_school_name)
    TextView mTrain_school_name;
    @BindView(R.id.iv_head_icon)
    UserAvatarView mIv_head_icon;
    @BindView(R.id.txt_origin_introduction)
    TextView mTxt_origin_introduction;
    @BindView(R.id.tv_train_location)
    TextView mTtv_train_location;
    @BindView(R.id.tv_train_phone)
    TextView mTv_train_phone;
    @BindView(R.id.recycleview_course_consultant)
    NoPullRecycleView mRecycleview_course_consultant;
    @BindView(R.id.btn_to_personal_center)
    TextView mBtn_to_personal_center;

    /**
     * Taken from the bean's company in onCreate and passed as is to the adapter in initView.
     */
    private List<Employees> mListDatas;  //老师
    private MySchoolListBean mMySchoolListBean;
    /**
     * Key under which newInstance stores the bean and onCreate reads it back; both must use this
     * one key.
     */
    private static String BUNDLE_KEY_MY_SCHOOL = "bundle_key_my_school";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without newInstance, getArguments() is null. A missing bean or company also throws here,
        // before any view is built.
        mMySchoolListBean = getArguments().getParcelable(BUNDLE_KEY_MY_SCHOOL);
        mListDatas = mMySchoolListBean.getCompany().getEmployees();
    }

    /**
     * Stores the bean as a Parcelable argument so it is restored when Android re-creates the
     * fragment, which a constructor argument would not survive.
     */
    public static MySchoolListFragment newInstance(MySchoolListBean myFollowFansTypeBean) {
        MySchoolListFragment mySchoolListFragment = new MySchoolListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_KEY_MY_SCHOOL, myFollowFansTypeBean);
        mySchoolListFragment.setArguments(bundle);
        return mySchoolListFragment;
    }

    @Override
    protected void initView(android.view.View rootView) {
        super.initView(rootView);
        // initView runs after onCreate, so mMySchoolListBean is already set. The company and its
        // fields are read without null checks, except for the verification chain below.
        mTrain_school_name.setText(mMySchoolListBean.getCompany().getName());
        // 机构头像
        final UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAvatar(mMySchoolListBean.getCompany().getAvatar());
        userInfoBean.setUser_id((long) mMySchoolListBean.getCompany().getId());

        // Loads the image with corner radius spacing_small and an 80 by 80 dp target, converted to
        // pixels for the screen density (160 by 160 px at density 2.0).
        ImageUtils.loadRoundedCornersUserHeadPic(userInfoBean,
                mIv_head_icon,
                false,
                getResources().getDimensionPixelOffset(R.dimen.spacing_small),
                ConvertUtils.dp2px(mActivity.getApplicationContext(), 80),
                ConvertUtils.dp2px(mActivity.getApplicationContext(), 80));

        // Gives the inner avatar the same spacing_small corner value, then sets up the member
        // badge. The 0 passed to setMemberVisible is the value of View.VISIBLE, and the badge is
        // sized dp20 by dp20 with the training-organisation icon.
        mIv_head_icon.getIvAvatar().setShape(0, getResources().getDimensionPixelOffset(R.dimen.spacing_small));
        mIv_head_icon.setMemberVisible(0);
        mIv_head_icon.setMemberLayoutParams(getResources().getDimensionPixelOffset(R.dimen.dp20),
                getResources().getDimensionPixelOffset(R.dimen.dp20));
        mIv_head_icon.setMemberImageResouce(R.mipmap.icon_organ_verify_train);

        //介绍
        mTxt_origin_introduction.setEllipsize(TextUtils.TruncateAt.END);
        mTxt_origin_introduction.setMaxLines(2);
        mTxt_origin_introduction.setText(mMySchoolListBean.getCompany().getBio());

        // Any link from company to verification, data, org or address may be null. A missing link
        // leaves the location text at its layout default.
        if (mMySchoolListBean.getCompany().getVerification() != null) {
            if (mMySchoolListBean.getCompany().getVerification().getData() != null) {
                if (mMySchoolListBean.getCompany().getVerification().getData().getOrg() != null) {
                    if (mMySchoolListBean.getCompany().getVerification().getData().getOrg().getAddress() != null) {
                        mTtv_train_location.setText(mMySchoolListBean.getCompany().getVerification().getData().getOrg().getAddress());
                    }
                }
            }
        }
        //电话
        mTv_train_phone.setText("电话(Tel)：" + mMySchoolListBean.getCompany().getPhone());
        //老师
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        // Lays the employees out in a single horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleview_course_consultant.setLayoutManager(layoutManager);
        // Each employee item uses item_my_school_course_consultant and is bound by
        // MySchoolListAdapter.setItemData.
        MySchoolListAdapter teacherAdapter = new MySchoolListAdapter(getContext(), R.layout.item_my_school_course_consultant, mListDatas, mPresenter);
        mRecycleview_course_consultant.setAdapter(teacherAdapter);

        // Uses the same one-second throttle as the adapter items and opens the company's personal
        // center with the bean built above.
        RxView.clicks(mBtn_to_personal_center)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> PersonalCenterFragment.startToPersonalCenter(getContext(), userInfoBean));

    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_myschool_viewpager;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

}
