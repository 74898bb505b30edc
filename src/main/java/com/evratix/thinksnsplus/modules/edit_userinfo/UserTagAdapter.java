/*
 * Turns a list of UserTagBean into TextView chips for a TagFlowLayout. Each getView inflates a
 * fresh item, picks one of two gray backgrounds, writes the tag name, and applies the optional
 * color and size overrides chosen by the constructor.
 */
package com.evratix.thinksnsplus.modules.edit_userinfo;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class UserTagAdapter extends TagAdapter<UserTagBean> {

    protected final LayoutInflater inflater;

    /**
     * Zero in textColorRes or textSizeRes means no override, leaving the layout's own style.
     */
    protected boolean circleBackground = false;
    protected Context context = null;
    protected int textColorRes = 0;
    protected int textSizeRes = 0;

    public UserTagAdapter(List<UserTagBean> datas, Context context) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }

    public UserTagAdapter(List<UserTagBean> datas, Context context, int textColorRes, int textSizeRes) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.textColorRes = textColorRes;
        this.textSizeRes = textSizeRes;
    }

    public UserTagAdapter(List<UserTagBean> datas, Context context, boolean circleBackground) {
        super(datas);
        inflater = LayoutInflater.from(context);
        this.circleBackground = circleBackground;
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, UserTagBean userTagBean) {
        // The parent is passed only for layout params; attachToRoot false leaves adding the view
        // to the flow layout.
        final TextView tv = (TextView) inflater.inflate(R.layout.item_userinfo_tags, parent, false);
        if (circleBackground)
            tv.setBackgroundResource(R.drawable.shape_default_radus_circle_gray);
        else {
            tv.setBackgroundResource(R.drawable.item_react_bg_gray);
        }
        tv.setText(userTagBean.getTagName());
        if (textColorRes != 0) {
            // textColorRes is a color resource id, resolved through the view's context.
            tv.setTextColor(ContextCompat.getColor(tv.getContext(), textColorRes));
        }
        if (textSizeRes != 0) {
            // textSizeRes is applied as a raw number in sp, not looked up as a resource: 14 gives
            // 14sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeRes);
        }
        return tv;
    }
}
