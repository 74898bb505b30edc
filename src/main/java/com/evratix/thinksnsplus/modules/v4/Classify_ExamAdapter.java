/*
 * Adapts a list of ClassifyBean to a list widget, one row each, showing the bean's name and
 * marking a single selected row in inverted colors. The constructor keeps the caller's list, not a
 * copy. Selection changes and data reloads each trigger notifyDataSetChanged so that visible rows
 * are rebuilt through getView.
 */
package com.evratix.thinksnsplus.modules.v4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;

import java.util.List;

public class Classify_ExamAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    /**
     * Starts at -1 so that no position compares equal and every row is drawn unselected.
     */
    private int mSelectPosition = -1;
    private Context mContext;
    private List<ClassifyBean> classifyBeanList;

    public Classify_ExamAdapter(Context context, List<ClassifyBean> classifyBeanList) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        this.classifyBeanList = classifyBeanList;
    }

    @Override
    public int getCount() {
        return classifyBeanList.size();
    }

    @Override
    public Object getItem(int position) {

        return classifyBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just row indexes, so after a reload the same id can point to a different bean.
        return position;
    }

    public static class ViewHolder {
        private TextView textView;
        private LinearLayout linearLayout;
    }

    /**
     * Only a real change of position triggers notifyDataSetChanged; repeating the current
     * selection does nothing.
     */
    public void changeSelected(int positon) {
        if (positon != mSelectPosition) {
            mSelectPosition = positon;
            notifyDataSetChanged();
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and its two views are cached in a ViewHolder stored as the tag;
        // recycled rows reuse that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = mInflater.inflate(
                    R.layout.item_exam_classify_fragment, null);
            viewHolder.textView = (TextView) convertView
                    .findViewById(com.rileyedu.app.R.id.tv_title);
            viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.ll_item_contaner);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Colors are reset on every call, since a recycled row keeps whatever colors it was last
        // given.
        if (mSelectPosition == position) {
            viewHolder.linearLayout.setBackgroundResource(R.color.colorT1);
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            viewHolder.linearLayout.setBackgroundResource(R.color.white);
            viewHolder.textView.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        ClassifyBean bean = classifyBeanList.get(position);
        viewHolder.textView.setText(bean.getName());
        return convertView;
    }

    /**
     * The held list is emptied and then filled with dataList; if dataList is that same list
     * object, clear empties it first and the list ends up empty.
     */
    public void reLoadAndRefreshData(List<ClassifyBean> dataList) {
        if (classifyBeanList != null) {
            classifyBeanList.clear();
            notifyDataSetChanged();
            classifyBeanList.addAll(dataList);
        }
        notifyDataSetChanged();
    }
}
