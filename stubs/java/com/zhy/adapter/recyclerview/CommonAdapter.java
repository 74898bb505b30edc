// Stand-in for hongyang's base-rvadapter 3.x (the app's fork), used because the library is not served.
package com.zhy.adapter.recyclerview;

import android.content.Context;

import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * An adapter whose rows all use one layout, bound by {@link #convert}.
 */
public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    public CommonAdapter(Context context, final int layoutId, List<T> datas) {
        super(context, datas);
        addItemViewDelegate(new ItemViewDelegate<T>() {
            @Override
            public int getItemViewLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, T data, T lastData, int position, int itemCount) {
                CommonAdapter.this.convert(holder, data, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T t, int position);
}
