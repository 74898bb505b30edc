package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * What a list shows in place of its items: an image and a tip saying there is nothing, or that loading failed.
 */
public class EmptyView extends RelativeLayout {

    public static final int STATE_HIDE_LAYOUT = 0;
    public static final int STATE_NETWORK_ERROR = 1;
    public static final int STATE_NODATA = 2;

    private final ImageView mIvImage;
    private final TextView mTvTip;
    private int mErrorState = STATE_HIDE_LAYOUT;
    private int mNoDataImage = R.mipmap.img_default_nothing;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        mIvImage = findViewById(R.id.iv_empty_image);
        mTvTip = findViewById(R.id.tv_empty_tip);
        setErrorState(STATE_HIDE_LAYOUT);
    }

    /**
     * The view that holds the image; its layout params are a RelativeLayout's.
     */
    public View getImageContainerView() {
        return mIvImage;
    }

    public int getErrorState() {
        return mErrorState;
    }

    /**
     * Shows no data, a load error, or nothing (hidden).
     */
    public void setErrorState(int state) {
        mErrorState = state;
        setVisibility(state == STATE_HIDE_LAYOUT ? GONE : VISIBLE);
        mIvImage.setImageResource(state == STATE_NETWORK_ERROR ? R.mipmap.img_default_internet : mNoDataImage);
        mTvTip.setText(state == STATE_NETWORK_ERROR ? R.string.err_load_data_retry : R.string.no_data);
    }

    public void setErrorImag(int noDataImage) {
        mNoDataImage = noDataImage;
        setErrorState(mErrorState);
    }
}
