/*
 * Binds each shortcut tile of a recycler list: the bean's name goes into the name text and its
 * icon resource into the icon image. The row layout and the list are passed through to
 * CommonAdapter.
 */
package com.evratix.thinksnsplus.modules.home.main;

import android.content.Context;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.HomeTopClassifyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The home page's shortcut tiles: each one's icon and name.
 */
public class HomeTopClassifyAdapter extends CommonAdapter<HomeTopClassifyBean> {

    public HomeTopClassifyAdapter(Context context, int layoutId, List<HomeTopClassifyBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HomeTopClassifyBean bean, int position) {
        // position is not used, since each tile depends only on its bean.
        holder.setText(R.id.tv_classify_name, bean.getName());
        ((ImageView) holder.getView(R.id.iv_classify_icon)).setImageResource(bean.getIconRes());
    }
}
