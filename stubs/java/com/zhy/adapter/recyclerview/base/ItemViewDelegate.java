// Stand-in for hongyang's base-rvadapter 3.x (the app's fork with a 5-argument convert), used because the library is not served.
package com.zhy.adapter.recyclerview.base;

/**
 * One kind of row of a {@link com.zhy.adapter.recyclerview.MultiItemTypeAdapter}: its layout, which items it
 * shows, and how it binds one.
 */
public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /**
     * @param lastData  the item before this one, or null for the first
     * @param itemCount the number of items in the adapter
     */
    void convert(ViewHolder holder, T data, T lastData, int position, int itemCount);
}
