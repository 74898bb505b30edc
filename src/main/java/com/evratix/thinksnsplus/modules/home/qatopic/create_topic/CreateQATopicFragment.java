/*
 * Shows the form for creating or editing a Q&A topic and acts as the view for
 * CreateQATopicPresenter. onCreate reads the optional topic from the arguments, and that choice
 * sets the titles, the prefilled fields and the submit rule. initView ties both text fields to the
 * toolbar's right button, which sends the title, description and topic to the presenter. When the
 * success snack times out, the fragment opens the new topic or returns the edited one to its
 * caller, then finishes.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.create_topic;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.trycatch.mysnackbar.Prompt;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.qatopic.QATopicListBean;
import com.evratix.thinksnsplus.modules.home.qatopic.detail.QATopicDetailActivity;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;

public class CreateQATopicFragment extends TSFragment<CreateQATopicContract.Presenter> implements PhotoSelectorImpl.IPhotoBackListener, CreateQATopicContract.View {

    @BindView(R.id.tv_choose_topic_cover)
    ImageView mChooseTopicCover;
    @BindView(R.id.et_circle_title)
    UserInfoInroduceInputView mEtTopicTitle;
    @BindView(R.id.et_circle_desc)
    UserInfoInroduceInputView mEtTopicDesc;

    /**
     * Null means create mode. Otherwise it holds the topic being edited, whose title and
     * description the presenter updates after a successful save.
     */
    private QATopicListBean qaTopic;

    public static CreateQATopicFragment newInstance(Bundle arguments) {
        CreateQATopicFragment fragment = new CreateQATopicFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_create_qa_topic;
    }


    @Override
    protected String setRightTitle() {
        return getString(qaTopic == null ? R.string.create : R.string.complete);
    }

    @Override
    protected String setCenterTitle() {
        return getString(qaTopic == null ? R.string.create_qa_topic : R.string.edit_qa_topic);
    }

    @Override
    protected void setRightClick() {
        super.setRightClick();
        // Whether qaTopic is null decides on the presenter side whether this creates or updates.
        mPresenter.createOrEditTopic(mEtTopicTitle.getInputContent(),mEtTopicDesc.getInputContent(),qaTopic);
    }

    @Override
    protected void snackViewDismissWhenTimeOut(Prompt prompt) {
        super.snackViewDismissWhenTimeOut(prompt);
        // Only a success prompt ends the screen, and only while the fragment is still attached to
        // an activity; error prompts leave the form open.
        if (prompt == Prompt.SUCCESS && getActivity() != null) {
            DeviceUtils.hideSoftKeyboard(getContext(), mEtTopicTitle);
            if (qaTopic == null){
                // The new topic is opened by its title, read back from the input.
                QATopicDetailActivity.startByIdOrTitle(mActivity,  mEtTopicTitle.getInputContent());
            }else {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // This is the same object the presenter updated, so the caller receives the new
                // title and description under the request started with code 1998.
                bundle.putParcelable("bundle_qa_topic_data", qaTopic);
                intent.putExtras(bundle);
                mActivity.setResult(Activity.RESULT_OK, intent);
            }
            mActivity.finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The empty bundle that start() sends in create mode yields null here.
            qaTopic = getArguments().getParcelable("bundle_qa_topic_data");
        }
    }

    @Override
    protected void initView(View rootView) {
        mEtTopicTitle.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP,18);
        mEtTopicTitle.getEtContent().setTypeface(Typeface.DEFAULT_BOLD);
        mEtTopicDesc.getEtContent().setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
        // combineLatest emits once both fields have emitted, then re-evaluates on every change in
        // either field. bindToLifecycle ends the subscription along with the fragment.
        Observable.combineLatest(RxTextView.textChanges(mEtTopicTitle.getEtContent()), RxTextView.textChanges(mEtTopicDesc.getEtContent()), this::computeSubmitEnabled)
                .compose(bindToLifecycle())
                .subscribe(this::setSubmitEnabled);
        // throttleFirst drops further cover clicks within one second of an accepted one.
        com.jakewharton.rxbinding.view.RxView.clicks(mChooseTopicCover).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onCoverClicked);


    }

    /**
     * Submitting needs a title and a description; when editing, one of them must also differ from the current topic.
     */
    private Boolean computeSubmitEnabled(CharSequence s, CharSequence cs) {
        if (qaTopic == null) {
            // The product of the two lengths is positive only when both are non-empty. For
            // example, title "Q" with an empty description gives 1 * 0 = 0, so submit stays
            // disabled.
            return s.length() * cs.length() > 0;
        }
        // In edit mode the fields' current content is compared with the stored topic, so unchanged
        // text keeps the button disabled even when both fields are filled.
        return s.length() * cs.length() > 0
                && (!this.qaTopic.getTitle().equals(mEtTopicTitle.getInputContent())
                || !this.qaTopic.getDescription().equals(mEtTopicDesc.getInputContent()));
    }

    private void setSubmitEnabled(Boolean isEnabled) {
        mToolbarRight.setEnabled(isEnabled);
    }

    private void onCoverClicked(Void event) {
        handleCoverClick();

    }

    private void handleCoverClick() {

    }

    @Override
    protected void initData() {
        if (qaTopic != null) {
            mEtTopicTitle.setText(qaTopic.getTitle());
            mEtTopicDesc.setText(qaTopic.getDescription());
            // Places the cursor after the prefilled title.
            mEtTopicTitle.getEtContent().setSelection(qaTopic.getTitle().length());

        }
    }

    @Override
    public void getPhotoSuccess(List<ImageBean> photoList) {
        if (photoList.isEmpty()) {
            return;
        }
    }

    @Override
    public void getPhotoFailure(String errorMsg) {

    }

    @Override
    protected boolean usePermisson() {
        return true;
    }

    @Override
    public void enableInput(boolean enable) {
        // The presenter calls this to lock both fields while a request runs and to unlock them
        // afterward.
        mEtTopicTitle.getEtContent().setEnabled(enable);
        mEtTopicDesc.getEtContent().setEnabled(enable);
    }
    @Override
    public QATopicListBean getCurrenQATopic(){
        return qaTopic;
    }
}
