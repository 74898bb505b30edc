/*
 * Builds a tab bar for a ViewPager from an inflated layout holding a left button, a row of tabs
 * and a right button. initTabView stores the pager, listens for page changes and calls
 * notifyDataSetChanged, which rebuilds one TextView per title. A tap on a tab moves the pager, and
 * every page change and every colour or size setter ends in updateTabs, which restyles the tabs
 * against the pager's current item. Spacing, margins and adjust mode are read only when the tabs
 * are rebuilt, so they must be set before initTabView or notifyDataSetChanged.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * A pager's tab bar: a left button, the tabs (a tap shows the tab's page; the chosen one is marked by its colour
 * and text size) and a right button. The indicator settings are kept for the callers; the bar draws no line.
 */
public class TabSelectView extends FrameLayout {

    public interface TabRightClickListener {
        void buttonClick();
    }

    public interface TabLeftClickListener {
        void buttonClick();
    }

    private final TextView mTvLeft;
    private final TextView mTvRight;
    private final LinearLayout mLlTabs;
    private final View mDivider;
    private ViewPager mViewPager;
    private int mNormalColor;
    private int mSelectedColor;
    /**
     * Both sizes hold dimen resource ids, not pixels; updateTabs resolves them each time it runs.
     */
    private int mNormalTextSize = R.dimen.size_content_assist;
    private int mChoosedTextSize = R.dimen.size_content_assist;
    /**
     * These are in pixels and, like mAdjustMode, are read only when notifyDataSetChanged rebuilds
     * the tabs, so a later change waits for the next rebuild.
     */
    private int mTabSpacing;
    private int mTabSpacingStart;
    private int mTabLeftMargin;
    private int mTabRightMargin;
    private boolean mAdjustMode = true;

    public TabSelectView(Context context) {
        this(context, null);
    }

    public TabSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated straight into this frame, so the lookups below must come after
        // it.
        LayoutInflater.from(context).inflate(R.layout.view_tab_select, this, true);
        mTvLeft = findViewById(R.id.tv_tab_left);
        mTvRight = findViewById(R.id.tv_tab_right);
        mLlTabs = findViewById(R.id.ll_tabs);
        mDivider = findViewById(R.id.v_tab_divider);
        mNormalColor = ContextCompat.getColor(context, R.color.normal_for_assist_text);
        mSelectedColor = ContextCompat.getColor(context, R.color.important_for_content);
    }

    public TextView getRightTextView() {
        return mTvRight;
    }

    public void setLeftImg(int imgRes) {
        mTvLeft.setCompoundDrawablesWithIntrinsicBounds(imgRes, 0, 0, 0);
        // A zero resource clears the icon and hides the left button; the right button stays
        // visible whatever its icon.
        mTvLeft.setVisibility(imgRes == 0 ? GONE : VISIBLE);
    }

    public void setRightImg(int imgRes) {
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, imgRes, 0);
    }

    public void tintLeftImg(int color) {
        tint(mTvLeft, color);
    }

    public void tintRightImg(int color) {
        tint(mTvRight, color);
    }

    private static void tint(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // mutate gives this view its own drawable state, so the filter does not reach
                // other views sharing the same drawable; only drawables present now are tinted, so
                // set the image first.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }

    public void setLeftClickListener(Fragment fragment, TabLeftClickListener listener) {
        mTvLeft.setOnClickListener(v -> listener.buttonClick());
    }

    public void setRightClickListener(Fragment fragment, TabRightClickListener listener) {
        mTvRight.setOnClickListener(v -> listener.buttonClick());
    }

    public void setTabNormalTextSize(int dimenRes) {
        mNormalTextSize = dimenRes;
        // The size and colour setters restyle the current tabs at once through updateTabs.
        updateTabs();
    }

    public void setTabChoosedTextSize(int dimenRes) {
        mChoosedTextSize = dimenRes;
        updateTabs();
    }

    public void setTabNormalColorResource(int colorRes) {
        mNormalColor = ContextCompat.getColor(getContext(), colorRes);
        updateTabs();
    }

    public void setTabSelectedColorResource(int colorRes) {
        mSelectedColor = ContextCompat.getColor(getContext(), colorRes);
        updateTabs();
    }

    public void setDefaultTabLinehegiht(int integerRes) {
    }

    public void setDefaultTabLeftMargin(int px) {
        mTabLeftMargin = px;
    }

    public void setDefaultTabRightMargin(int px) {
        mTabRightMargin = px;
    }

    public void setTabSpacingStart(int px) {
        mTabSpacingStart = px;
    }

    public void setTabSpacing(int px) {
        mTabSpacing = px;
    }

    public void showDivider(boolean show) {
        mDivider.setVisibility(show ? VISIBLE : GONE);
    }

    public void setIndicatorMatchWidth(boolean matchWidth) {
    }

    public void setIndicatorMode(int mode) {
    }

    /**
     * Whether the tabs share the bar's width.
     */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /**
     * Shows one tab per title for the pager's pages.
     */
    public void initTabView(ViewPager viewPager, List<String> titles) {
        mViewPager = viewPager;
        // Every page change, from a swipe or a tab tap, restyles the tabs; each call adds another
        // listener.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabs();
            }
        });
        notifyDataSetChanged(titles);
    }

    /**
     * Shows these titles as the tabs.
     */
    public void notifyDataSetChanged(List<String> titles) {
        // The row is cleared first, so new titles replace the tabs instead of being appended.
        mLlTabs.removeAllViews();
        // Start spacing adds to the left margin: start 10, left 20 and right 5 give 30 px of
        // padding on the left and 5 px on the right.
        mLlTabs.setPadding(mTabSpacingStart + mTabLeftMargin, 0, mTabRightMargin, 0);
        for (int i = 0; i < titles.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // Half the spacing goes on each side, so neighbouring tabs sit a full spacing apart:
            // 30 gives 15 per side, and 31 also gives 15 because the division truncates.
            tab.setPadding(mTabSpacing / 2, 0, mTabSpacing / 2, 0);
            // The tap only moves the pager; the restyle comes from the page-change listener.
            // Before initTabView there is no pager and a tap does nothing.
            tab.setOnClickListener(v -> {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            });
            // In adjust mode each tab gets zero width and weight 1, so four tabs each take a
            // quarter of the row; otherwise a tab is as wide as its text plus padding.
            LinearLayout.LayoutParams params = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mLlTabs.addView(tab, params);
        }
        updateTabs();
    }

    private void updateTabs() {
        // Without a pager the first tab is marked; an index past the last tab marks none.
        int current = mViewPager == null ? 0 : mViewPager.getCurrentItem();
        for (int i = 0; i < mLlTabs.getChildCount(); i++) {
            TextView tab = (TextView) mLlTabs.getChildAt(i);
            boolean selected = i == current;
            tab.setSelected(selected);
            tab.setTextColor(selected ? mSelectedColor : mNormalColor);
            // getDimension turns the resource into pixels, and the pixel unit keeps setTextSize
            // from scaling the value again.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(selected ? mChoosedTextSize : mNormalTextSize));
        }
    }
}
