/*
 * Lets the user look up a student by phone number and push an item to that student. onCreate
 * injects the presenter. initView reads the type and entity id from the arguments and wires the
 * search input and the search button to doSearch, which checks the number before calling
 * searchPhoneForPushBuy. The presenter then calls updateUISearchPhoneSuccess, which shows the
 * found user and arms the push button; pushGoodsOrKnowledgeSuccess shows the success layout, whose
 * back button closes the activity.
 */
package com.evratix.thinksnsplus.modules.train.authorization.buy;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.RegexUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.train.authorization.buy.bean.SearchUserBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.IconTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 推送学生购买商品
 */

public class PushToStudentFragment extends TSFragment<PushToStudentContract.Presenter> implements PushToStudentContract.View {

    @BindView(R.id.search_phone_push_buy)
    DeleteEditText deleteEditText;
    @BindView(R.id.btn_search_push_buy)
    TextView mBtn_search_push_buy;
    @BindView(R.id.include_push_to_he_buy_success)
    View layout_push_to_he_buy_success;
    @BindView(R.id.btn_push_with_he)
    TextView mBtn_push_with_he;
    @BindView(R.id.btn_push_back)
    TextView mPushBack;

    /**
     * initView reads both values from the arguments and each push sends them unchanged; if the key
     * is absent, Bundle returns 0.
     */
    private int type;
    private long entity_id;
    @BindView(R.id.iv_head_icon)
    UserAvatarView userAvatarView;
    @BindView(com.rileyedu.app.R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_train_phone)
    IconTextView iconTextViewPhone;
    @Inject
    PushToStudentPresenter mPushToStudentPresenter;
    public static PushToStudentFragment newInstance(Bundle bundle){
        PushToStudentFragment fragment = new PushToStudentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before initView, and the module passes this fragment to the
        // presenter as its view.
        DaggerPushToStudentComponent.builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .pushToStudentModule(new PushToStudentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        type = getArguments().getInt(PushToStudentActivity.TYPE_PUSH_GOODS);
        entity_id = getArguments().getLong(PushToStudentActivity.ENTITY_ID_PUSH_GOODS);
        deleteEditText.clearFocus();
        initListener();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    private void initListener() {

        // A search starts only on the keyboard's search action and only when the trimmed text is
        // not blank; every other editor action is ignored.
        RxTextView.editorActionEvents(deleteEditText).subscribe(editorActionEvent -> {
            if (editorActionEvent.actionId() == EditorInfo.IME_ACTION_SEARCH){
                if (!TextUtils.isEmpty(deleteEditText.getText().toString().trim())){
                    doSearch(deleteEditText.getText().toString().trim());
                }
            }
        });
        // throttleFirst drops further taps within one second of the first, so a quick double tap
        // sends one search; unlike the keyboard path, blank text is passed on, and doSearch then
        // shows the warning.
        RxView.clicks(mBtn_search_push_buy)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(o -> {
                    doSearch(deleteEditText.getText().toString().trim());
                });
    }

    private void doSearch(String s) {
        DeviceUtils.hideSoftKeyboard(getContext(),deleteEditText);
        // Writes the trimmed text back into the field, so leading and trailing spaces disappear
        // from what the user sees.
        deleteEditText.setText(s);
        if (!TextUtils.isEmpty(s)) {
            // checkPhone returns true for a number that fails the check, after showing its own
            // hint, so the search stops here.
            if (checkPhone(s)){
                showSnackWarningMessage("手机号不合法");
                return;
            }
            mPresenter.searchPhoneForPushBuy(s);
            // Puts the cursor at the end of the text that was written back.
            deleteEditText.setSelection(s.length());
        } else {
            showSnackWarningMessage("请传递手机号码");
        }
    }

    /**
     * Returns true when the number does not match RegexUtils.isMobileExact, so true means the
     * number is rejected.
     */
    private boolean checkPhone(String phone) {
        if (!RegexUtils.isMobileExact(phone)) {
            showMessage(mActivity.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_push_to_he_buy;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    public void updateUISearchPhoneSuccess(SearchUserBean searchUserBean) {
        // Builds a UserInfoBean that holds only the avatar and the id, because the image loader
        // takes that type.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setAvatar(searchUserBean.getAvatar());
        userInfoBean.setUser_id((long) searchUserBean.getId());
        ImageUtils.loadCircleUserHeadPic(userInfoBean,userAvatarView);
        mTvName.setText(searchUserBean.getName());
        iconTextViewPhone.setText("电话: "+searchUserBean.getPhone());
        // The push button is subscribed only after a user is found, so each push carries the id
        // from this search result; bindToLifecycle ties the subscription to the fragment's
        // lifecycle.
        RxView.clicks(mBtn_push_with_he)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    mPresenter.pushGoodsOrKnowledgeWithHe((long) searchUserBean.getId(),type,entity_id);
                });
    }

    @Override
    public void pushGoodsOrKnowledgeSuccess(String msg) {
        layout_push_to_he_buy_success.setVisibility(View.VISIBLE);
        // The back button is throttled to one tap per second; it hides the keyboard before
        // finishing the host activity.
        RxView.clicks(mPushBack)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(aVoid -> {
                    layout_push_to_he_buy_success.setVisibility(View.GONE);
                    DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
                    getActivity().finish();
                });
    }
}
