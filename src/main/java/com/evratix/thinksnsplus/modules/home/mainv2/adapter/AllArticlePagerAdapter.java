/*
 * Supplies a ViewPager with one page per AllListBean, each page an inflated layout holding a
 * single rounded image that Glide loads from the bean's recommend image. The pager calls getCount
 * to size itself, instantiateItem to build and attach a page, isViewFromObject to match the
 * returned key to its view, and destroyItem to detach it. The page view itself is the key that
 * links these calls.
 */
package com.evratix.thinksnsplus.modules.home.mainv2.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evratix.baseproject.widget.imageview.RoundImageView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.mainv2.AllListBean;

import java.util.List;

public class AllArticlePagerAdapter extends PagerAdapter {

    /**
     * Used both to inflate every page and as the Glide context for every page's image request.
     */
    private Context context;
    /**
     * Kept by reference, not copied. After this list changes, the adapter needs
     * notifyDataSetChanged so that the count and the built pages stay in step.
     */
    private List<AllListBean> listData;

    public AllArticlePagerAdapter(Context context, List<AllListBean> listData) {
        this.context = context;
        this.listData = listData;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never asks instantiateItem for a position.
        return listData == null ? 0 : listData.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated with no parent, so the XML root's layout params are not applied. The view is
        // attached to the container further down.
        View view = LayoutInflater.from(context).inflate(R.layout.common_all_view_pager_item, null);
        RoundImageView ivImage = view.findViewById(R.id.ivImage);

        // The recommend image is loaded with disk caching of all data, and the app icon shows
        // while it loads and when it fails.
        AllListBean bean = listData.get(position);
        ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                .load(bean.getRecommendImg())
                .placeholder(R.mipmap.icon))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.mipmap.icon))
                .into(ivImage);

        ivImage.setOnClickListener(view1 -> {
            Log.i("jdoe", "点击这里可能是哪里的逻辑?");
        });
        // The page must be added here and also returned. isViewFromObject compares the returned
        // object with the view, and destroyItem removes the page by that same object.
        container.addView(view);
        return view;
    }
}
