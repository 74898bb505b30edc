/*
 * Lets the user enter a code, search for a matching commodity or knowledge item, show its details
 * and request authorization for it. Text goes through doSearch to the presenter. The presenter
 * calls back onNetResponseSuccess, which fills the card and records type and entity_id. A
 * successful request then calls updateUIRequestSendSuccess, which reveals a container that closes
 * the screen. Injection in onCreate must happen before any of these callbacks can run.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.imageview.SquareRoundImageView;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.train.authorization.search.bean.SearchGoodsOrKnowledgeBean;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class SearchGoodsOrKnowledgeFragment extends TSFragment<SearchGoodsOrKnowledgeContract.Presenter> implements SearchGoodsOrKnowledgeContract.View {

    @BindView(com.rileyedu.app.R.id.fragment_info_search_edittext)
    DeleteEditText mFragmentInfoSearchEdittext;
    @BindView(com.rileyedu.app.R.id.fragment_info_search_cancle)
    TextView mFragment_info_search_Button;//标题，搜索
    @BindView(com.evratix.thinksnsplus.R.id.tv_search_result)
    TextView mTv_search_result;//搜索结果的文字说明
    @BindView(com.evratix.thinksnsplus.R.id.tv_owner_name)
    TextView mTv_owner_name;//名称
    @BindView(com.rileyedu.app.R.id.tv_address)
    TextView mTv_address;//地址
    @BindView(com.evratix.thinksnsplus.R.id.tv_phone)
    TextView mTv_phone;//电话

    @BindView(com.evratix.thinksnsplus.R.id.btn_request_authorized)
    TextView mBtn_request_authorized;//申请授权的按钮

    @BindView(com.evratix.thinksnsplus.R.id.ll_authorized_container)
    LinearLayout mLl_authorized_container;//申请成功之后显示的父布局
    @BindView(com.evratix.thinksnsplus.R.id.img_goods)
    SquareRoundImageView mIv_icon_organ_head;//商品的图标

    @Inject
    SearchGoodsOrKnowledgePresenter searchGoodsOrKnowledgePresenter;
    public static SearchGoodsOrKnowledgeFragment newInstance() {
        SearchGoodsOrKnowledgeFragment fragment = new SearchGoodsOrKnowledgeFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Both stay -1 until onNetResponseSuccess sets them from a commodity or knowledge result.
     */
    private int type = -1;//状态   1是商品   ， 2 是知识
    private int  entity_id=-1;//id
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
        super.onCreate(savedInstanceState);
        // Builds a fresh component for each fragment creation, with this fragment as the contract
        // view, so the injected presenter reports back to this instance.
        DaggerSearchGoodsOrKnowledgeComponent
                .builder()
                .appComponent(AppApplication.Companion.getAppComponent())
                .searchGoodsOrKnowledgeModule(new SearchGoodsOrKnowledgeModule(this))
                .build()
                .inject(this);

    }

    @Override
    protected void initView(android.view.View rootView) {
        super.initView(rootView);
        // Relabels the bound button and then attaches listeners; the views must already be bound
        // by the base initView, hence both steps come after the super call.
        mFragment_info_search_Button.setText("搜索");
        initListener();
    }

    //数据设置
    @Override
    public void onNetResponseSuccess(SearchGoodsOrKnowledgeBean searchGoodsOrKnowledgeBean) {
        // A null result leaves the screen unchanged and wires no request button.
        if (searchGoodsOrKnowledgeBean == null) {
            return;
        }
        if (searchGoodsOrKnowledgeBean.getCommodity() != null) {
            mTv_search_result.setText("搜索到1个符合条件的结果");
            mTv_owner_name.setText(searchGoodsOrKnowledgeBean.getCommodity().getName());
            mTv_address.setText(searchGoodsOrKnowledgeBean.getCommodity().getLocation());
            mTv_phone.setText(searchGoodsOrKnowledgeBean.getCommodity().getPhone());
            type = 1;
            entity_id = searchGoodsOrKnowledgeBean.getCommodity().getId();
            // Takes the first photo's image URL, or an empty string when the photo list is empty;
            // the loader then receives "" for a missing image.
            String member_logo_Url = searchGoodsOrKnowledgeBean.getCommodity().getPhotos().isEmpty() ? "" : searchGoodsOrKnowledgeBean.getCommodity().getPhotos().get(0).getImage().getUrl();
            ImageUtils.loadImageDefault(mIv_icon_organ_head, TextUtils.isEmpty(member_logo_Url) ? "" : member_logo_Url);
        }
        // Checked after the commodity block, so when both are present the knowledge values win:
        // its text, image, type 2 and id replace the commodity's.
        if (searchGoodsOrKnowledgeBean.getKnowledge() != null) {
            mTv_search_result.setText("搜索到1个符合条件的结果");
            mTv_owner_name.setText(searchGoodsOrKnowledgeBean.getKnowledge().getName());
            mTv_address.setText(searchGoodsOrKnowledgeBean.getKnowledge().getLocation());
            mTv_phone.setText(searchGoodsOrKnowledgeBean.getKnowledge().getPhone());
            type = 2;
            entity_id = searchGoodsOrKnowledgeBean.getKnowledge().getId();
            String member_logo_Url = searchGoodsOrKnowledgeBean.getKnowledge().getCover() == null ? "" : searchGoodsOrKnowledgeBean.getKnowledge().getCover().getUrl();
            ImageUtils.loadImageDefault(mIv_icon_organ_head, TextUtils.isEmpty(member_logo_Url) ? "" : member_logo_Url);
        }

        // Throttled to one click per second, so rapid taps send one request; the lambda reads type
        // and entity_id at click time, not when it is wired.
        RxView.clicks(mBtn_request_authorized).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> mPresenter.requestAuthorization(type,entity_id));
    }

    @Override
    public void updateUIRequestSendSuccess() {
        // Shows the success container and makes a tap on it hide the keyboard and finish the host
        // activity.
        mLl_authorized_container.setVisibility(android.view.View.VISIBLE);
        RxView.clicks(mLl_authorized_container).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
            DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
            getActivity().finish();
        });
    }


    /**
     * 设置监听
     */
    private void initListener() {
        // The keyboard's search action fires only on non-empty trimmed text, so an empty field is
        // ignored there; the button always calls doSearch and gets the warning.
        RxTextView.editorActionEvents(mFragmentInfoSearchEdittext).subscribe(event -> {
            if ((event.actionId() == EditorInfo.IME_ACTION_SEARCH)
                    && !TextUtils.isEmpty(mFragmentInfoSearchEdittext.getText().toString().trim())) {//有内容
                doSearch(mFragmentInfoSearchEdittext.getText().toString().trim());
            }
        });

        RxView.clicks(mFragment_info_search_Button).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid ->
                doSearch(mFragmentInfoSearchEdittext.getText().toString().trim()));//搜索按钮调用搜索
    }

    /**
     * 进行搜索操作
     */
    private void doSearch(String queryStr) {
        DeviceUtils.hideSoftKeyboard(getContext(), mFragmentInfoSearchEdittext);
        // Writes the trimmed text back, so "  A12 " becomes "A12"; after the request is sent, the
        // cursor moves to its end, position 3.
        mFragmentInfoSearchEdittext.setText(queryStr);
        if (!TextUtils.isEmpty(queryStr)) {
            mPresenter.requestSearchGoodsOrKnowledgeData(queryStr);
            mFragmentInfoSearchEdittext.setSelection(queryStr.length());
        } else {
            // Empty input sends no request.
            showSnackWarningMessage("请填写正确的商品编码");
        }
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected int getBodyLayoutId() {
        return com.evratix.thinksnsplus.R.layout.fragment_search_goods_knowledge_authorization;
    }
}
