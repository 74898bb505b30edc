/*
 * Connects the fragment's view fields to the inflated layout: the constructor looks up each id in
 * the source view and assigns it, and unbind clears the same fields. Both lists must stay in step
 * with the fragment's @BindView fields. unbind only works once after construction.
 */
package com.evratix.thinksnsplus.modules.train.authorization.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rileyedu.app.R;
import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.baseproject.widget.imageview.SquareRoundImageView;

public class SearchGoodsOrKnowledgeFragment_ViewBinding<T extends SearchGoodsOrKnowledgeFragment> implements Unbinder {
    protected T target;

    @UiThread
    public SearchGoodsOrKnowledgeFragment_ViewBinding(T target, android.view.View source) {
        this.target = target;


        // Each lookup throws IllegalStateException naming the field if the id is missing or the
        // view has another type, so a layout change shows up here rather than as a later null.
        target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
        target.mFragment_info_search_Button = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_cancle, "field 'mFragment_info_search_Button'", TextView.class);
        // Ids come from two different R classes; each must be the same constant the fragment's
        // matching @BindView names.
        target.mTv_search_result = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_search_result, "field 'mTv_search_result'", TextView.class);
        target.mTv_owner_name = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_owner_name, "field 'mTv_owner_name'", TextView.class);
        target.mTv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTv_address'", TextView.class);
        target.mTv_phone = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.tv_phone, "field 'mTv_phone'", TextView.class);
        target.mBtn_request_authorized = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.btn_request_authorized, "field 'mBtn_request_authorized'", TextView.class);
        target.mLl_authorized_container = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.ll_authorized_container, "field 'mLl_authorized_container'", LinearLayout.class);
        target.mIv_icon_organ_head = Utils.findRequiredViewAsType(source, com.evratix.thinksnsplus.R.id.img_goods, "field 'mIv_icon_organ_head'", SquareRoundImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        // Nulling the fields drops the fragment's references to the views, so they can be released
        // with the layout.
        target.mFragmentInfoSearchEdittext = null;
        target.mFragment_info_search_Button = null;
        target.mTv_search_result=null;//搜索结果的文字说明
        target.mTv_owner_name = null;//名称
        target.mTv_address = null;//地址
        target.mTv_phone = null;//电话
        target.mBtn_request_authorized=null;//申请授权
        target.mLl_authorized_container=null;
        target.mIv_icon_organ_head=null;

        this.target = null;
    }
}
