/*
 * Shows the private authorization library: a toolbar, an explanatory message, a button that opens
 * SearchGoodsOrKnowledgeActivity, and a five-tab pager of own goods, own knowledge, agent goods,
 * agent knowledge and authorized organizations. formatText and getTextWidth spread a short string
 * across a fixed width by placing horizontally scaled full-width spaces between its characters.
 * initView formats the message and wires the throttled button click. The tab titles in initTitles
 * and the fragments in initFragments are paired by position, so they must stay in the same order.
 */
package com.evratix.thinksnsplus.modules.train.authorization;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ScaleXSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.base.TSViewPagerFragment;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.shop.goods.list.GoodsListPresenter;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedgoodslist.AuthorizedGoodsListFragment;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedknownledgelist.AuthorizedKnowledgeListFragment;
import com.evratix.thinksnsplus.modules.train.authorization.authorizedorganlist.AuthorizedOrganListFragment;
import com.evratix.thinksnsplus.modules.train.authorization.goodslist.PrivateLibGoodsListFragment;
import com.evratix.thinksnsplus.modules.train.authorization.knownledgelist.PrivateLibKnowledgeListFragment;
import com.evratix.thinksnsplus.modules.train.authorization.search.SearchGoodsOrKnowledgeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PrivateLibContainerFragment extends TSViewPagerFragment<GoodsListPresenter> {
    @BindView(R.id.btn_request_authorized)
    TextView mBtn_request_authorized;
    @BindView(R.id.txt_msg_align)
    TextView mTxt_msg_align;


    /**
     * Sets an empty Bundle so getArguments returns non-null even though no values are passed.
     */
    public static PrivateLibContainerFragment newInstance() {
        PrivateLibContainerFragment authorizedContentFragmentFragment = new PrivateLibContainerFragment();
        Bundle bundle = new Bundle();
        authorizedContentFragmentFragment.setArguments(bundle);
        return authorizedContentFragmentFragment;
    }


    @Override
    protected boolean showToolbar() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_private_lib_authorized;
    }

    @Override
    protected String setCenterTitle() {
        return "私有授权库";
    }

    @Override
    protected void setLeftClick() {
        // Hides the soft keyboard before finishing so it does not stay open over the previous
        // screen.
        DeviceUtils.hideSoftKeyboard(mActivity, mRootView);
        getActivity().finish();
    }

    /**
     * Stretches text to the width of count "正" characters by inserting a U+3000 space after every
     * character but the last, each scaled by ScaleXSpan. Example: count 5, three characters each
     * as wide as "正" (unit 10 px): extra = 50 - 30 = 20, split over 2 gaps = 10, scale 10/10 =
     * 1.0, so each gap is one full space.
     */
    public static Spannable formatText(int count, String text, int fontSizeSp) {
        if (TextUtils.isEmpty(text)) {
            return new SpannableString("");
        }
        int strLength = text.length();
        // Text longer than count, or a single character with no gap to widen, is returned
        // unchanged.
        if (count < strLength || strLength == 1) {
            return new SpannableString(text);
        }
        float textUnitLength = getTextWidth("正", fontSizeSp);
        float lengthExtra = count * textUnitLength - getTextWidth(text, fontSizeSp);
        // strLength is at least 2 here, so the division by the gap count never divides by zero.
        float scaleExtra = lengthExtra / (strLength - 1);
        float scaleRate = scaleExtra / textUnitLength;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        char[] charArray = text.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char word = charArray[i];
            builder.append(word);
            if (i != strLength - 1) {
                SpannableString span = new SpannableString("\u3000");
                span.setSpan(new ScaleXSpan(scaleRate), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append(span);
            }
        }
        return builder;
    }

    /**
     * 获取相应文字大小的文字在屏幕上的宽度
     *
     * @param text        文字内容
     * @param textSizedSp 文字大小
     * @return 文字在屏幕上的宽度
     */
    public static float getTextWidth(String text, int textSizedSp) {
        // Converts the sp size to pixels with the display's scaledDensity and measures with a
        // default TextPaint, so the result follows the device font scale but not any TextView's
        // typeface.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(textSizedSp * AppApplication.getInstance().getResources()
                .getDisplayMetrics().scaledDensity);
        return textPaint.measureText(text);
    }


    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        // Runs after the base initView, so the left image is set to 0 on the finished toolbar.
        mTsvToolbar.setLeftImg(0);
        // The message is justified to 40 units, measured at 14 converted by px2dp and then treated
        // as sp by getTextWidth.
        mTxt_msg_align.setText(formatText(40, "如果您想获得某件商品或知识的授权，点击右侧按钮，向商品或知识的拥有者，发起授权申请。", ConvertUtils.px2dp(mActivity.getBaseContext(), 14)));
        RxView.clicks(mBtn_request_authorized)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    startActivity(new Intent(mActivity, SearchGoodsOrKnowledgeActivity.class));
                });

    }

    @Override
    protected List<String> initTitles() {
        List<String> titles = new ArrayList<>();
        titles.add("商品");
        titles.add("知识");
        titles.add("代理商品");
        titles.add("代理知识");
        titles.add("已授权机构");
        return titles;
    }

    @Override
    protected List<Fragment> initFragments() {
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
        }
        mFragmentList.add(PrivateLibGoodsListFragment.newInstance());
        mFragmentList.add(PrivateLibKnowledgeListFragment.newInstance());
        // The agent tabs reuse the authorized list fragments with the id 1 in place of an
        // applicant id.
        mFragmentList.add(AuthorizedGoodsListFragment.newInstance(1));
        mFragmentList.add(AuthorizedKnowledgeListFragment.newInstance(1));
        mFragmentList.add(AuthorizedOrganListFragment.newInstance());
        return mFragmentList;
    }


}
