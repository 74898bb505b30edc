/*
 * On initData the presenter loads the current user and calls setUserInfo, which fills every field
 * and then calls updateHeadIconAndTags. Sex and city are held in mSex and mLocation and are sent
 * only when the right title button calls changeUserInfo. The avatar goes from the photo callback
 * straight to changeUserHeadIcon, and the tags go from the chooser dialog to changeUserTags; the
 * presenter answers both through updateHeadIconAndTags. onActivityResult splits results between
 * the city request and the photo selector.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.modules.chat.location.LocationActivity;
import com.evratix.thinksnsplus.modules.chat.location.LocationFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;
import com.wcy.overscroll.OverScrollLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The profile form: the avatar (picked from the gallery or the camera, saved at once), name, sex, city (picked on
 * the location screen), intro and tags (saved at once); the toolbar's right button saves the rest.
 */
public class UserInfoFragment extends TSFragment<UserInfoContract.Presenter> implements UserInfoContract.View,
        PhotoSelectorImpl.IPhotoBackListener {

    /**
     * Request code for the location screen; onActivityResult hands every other code to the photo
     * selector.
     */
    private static final int REQUEST_CODE_CITY = 2000;
    /**
     * Sex codes sent to the presenter; setSex shows "keep secret" for any value other than 1 or 2.
     */
    private static final int SEX_SECRET = 0;
    private static final int SEX_MALE = 1;
    private static final int SEX_FEMALE = 2;

    UserAvatarView mIvHeadIcon;
    EditText mEtUserName;
    TextView mTvSex;
    TextView mTvCity;
    LinearLayout mLlCityContainer;
    UserInfoInroduceInputView mEtUserIntroduce;
    OverScrollLayout mDvViewGroup;
    TagFlowLayout mFlTags;
    TextView mTvTagHint;
    TextView mTvGoCertification;
    CombinationButton mBtManageAddress;

    private PhotoSelectorImpl mPhotoSelector;
    private ActionPopupWindow mPhotoPopupWindow;
    private ActionPopupWindow mSexPopupWindow;
    /**
     * Chosen sex code, sent on save; it is 0 until setUserInfo or the sex popup sets it.
     */
    private int mSex;
    /**
     * City as loaded or as returned by the location screen; it is sent as is on save, even when
     * null.
     */
    private String mLocation;
    /**
     * The user's current tags, used to pre-check the chooser; updateHeadIconAndTags replaces the
     * whole list.
     */
    private List<UserTagBean> mTags = new ArrayList<>();

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_user_info;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.edit_user_info);
    }

    @Override
    protected String setRightTitle() {
        return getString(R.string.complete);
    }

    @Override
    protected void setRightClick() {
        // The name is trimmed but the intro is not; sex and city come from the fields, not the
        // views.
        mPresenter.changeUserInfo(mEtUserName.getText().toString().trim(), mSex, mLocation, mEtUserIntroduce.getInputContent());
    }

    @Override
    protected void initData() {
        mPresenter.getCurrentUserInfo();
    }

    @Override
    public void setUserInfo(UserInfoBean userInfoBean) {
        mEtUserName.setText(userInfoBean.getName());
        setSex(userInfoBean.getSex());
        mLocation = userInfoBean.getLocation();
        mTvCity.setText(mLocation);
        mEtUserIntroduce.setText(userInfoBean.getIntro());
        // Counts as verified only when a verified object exists and its status is 1; any other
        // status shows the not-certified text.
        boolean verified = userInfoBean.getVerified() != null && userInfoBean.getVerified().getStatus() == 1;
        mTvGoCertification.setText(verified ? R.string.certification_state_success : R.string.certification_state_none);
        updateHeadIconAndTags(userInfoBean);
    }

    @Override
    public void updateHeadIconAndTags(UserInfoBean userInfoBean) {
        ImageUtils.loadCircleUserHeadPic(userInfoBean, mIvHeadIcon);
        // Null tags become an empty list, so chooseTags and the hint below can use it.
        mTags = userInfoBean.getTags() == null ? new ArrayList<>() : userInfoBean.getTags();
        mFlTags.setAdapter(new UserTagAdapter(mTags, mActivity));
        mTvTagHint.setVisibility(mTags.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Dispatches by view id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_change_head_container:
                initPhotoPopupWindow();
                mPhotoPopupWindow.show();
                break;
            case R.id.ll_sex_container:
                initSexPopupWindow();
                mSexPopupWindow.show();
                break;
            case R.id.ll_city_container:
                startActivityForResult(new Intent(mActivity, LocationActivity.class), REQUEST_CODE_CITY);
                break;
            case R.id.ll_tag_container:
                mPresenter.getAllTags();
                break;
            default:
        }
    }

    private void initPhotoPopupWindow() {
        // Rebuilt on every open, before the early return below; the popup's listeners read the
        // field, so they always use the newest selector.
        mPhotoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(new PhotoSeletorImplModule(this, this, 1))
                .build()
                .photoSelectorImpl();
        if (mPhotoPopupWindow != null) {
            return;
        }
        mPhotoPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> {
                    // Asks for at most one photo, since only one avatar is used.
                    mPhotoSelector.getPhotoListFromSelector(1, null);
                    mPhotoPopupWindow.hide();
                })
                .item2ClickListener(() -> {
                    mPhotoSelector.getPhotoFromCamera(null);
                    mPhotoPopupWindow.hide();
                })
                .bottomClickListener(() -> mPhotoPopupWindow.hide())
                .build();
    }

    private void initSexPopupWindow() {
        // Built once and reused on later opens.
        if (mSexPopupWindow != null) {
            return;
        }
        mSexPopupWindow = ActionPopupWindow.builder()
                .with(mActivity)
                .item1Str(getString(R.string.male))
                .item2Str(getString(R.string.female))
                .item3Str(getString(R.string.keep_secret))
                .bottomStr(getString(R.string.cancel))
                .item1ClickListener(() -> chooseSex(SEX_MALE))
                .item2ClickListener(() -> chooseSex(SEX_FEMALE))
                .item3ClickListener(() -> chooseSex(SEX_SECRET))
                .bottomClickListener(() -> mSexPopupWindow.hide())
                .build();
    }

    private void chooseSex(int sex) {
        setSex(sex);
        mSexPopupWindow.hide();
    }

    private void setSex(int sex) {
        mSex = sex;
        // For example, 2 shows female, while 0 or any unknown code such as 5 shows keep secret.
        mTvSex.setText(sex == SEX_MALE ? R.string.male : sex == SEX_FEMALE ? R.string.female : R.string.keep_secret);
    }

    @Override
    public void chooseTags(List<UserTagBean> allTags) {
        // Pre-checks by name against mTags; for all tags A, B, C and user tags B, checked becomes
        // [false, true, false]. The dialog flips the same array, and Complete sends the checked
        // names in dialog order.
        String[] names = new String[allTags.size()];
        boolean[] checked = new boolean[allTags.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = allTags.get(i).getTagName();
            for (UserTagBean tag : mTags) {
                checked[i] |= names[i].equals(tag.getTagName());
            }
        }
        new AlertDialog.Builder(mActivity)
                .setTitle(R.string.choose_tags)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.complete, (dialog, which) -> {
                    List<String> chosen = new ArrayList<>();
                    for (int i = 0; i < names.length; i++) {
                        if (checked[i]) {
                            chosen.add(names[i]);
                        }
                    }
                    // Sends the full selection, which may be empty; cancelling sends nothing and
                    // leaves the tags unchanged.
                    mPresenter.changeUserTags(chosen);
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    @Override
    public void changeUserInfoSuccess() {
        // Dismissed before finishing so no snackbar is left over the closing activity.
        dismissSnackBar();
        mActivity.finish();
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        // Only the first photo is used; an empty list changes nothing.
        if (!photoList.isEmpty()) {
            mPresenter.changeUserHeadIcon(photoList.get(0).getImgUrl());
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {
        showSnackErrorMessage(errorMsg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CITY) {
            // A cancelled location screen keeps the previous city; on RESULT_OK the returned
            // intent is read without a null check.
            if (resultCode == Activity.RESULT_OK) {
                mLocation = data.getStringExtra(LocationFragment.BUNDLE_LOCATION);
                mTvCity.setText(mLocation);
            }
        } else if (mPhotoSelector != null) {
            mPhotoSelector.onActivityResult(requestCode, resultCode, data);
        }
    }
}
