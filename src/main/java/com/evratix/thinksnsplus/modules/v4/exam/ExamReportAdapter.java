package com.evratix.thinksnsplus.modules.v4.exam;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * Answer-card grid: one numbered circle per question, blue for right and red for wrong.
 */
public class ExamReportAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater mInflater=null;
    /**
     * The list is kept by reference, so later changes to it show only after notifyDataSetChanged.
     */
    private List<Boolean> everySubjectList;

    public ExamReportAdapter(Context context,List<Boolean> everySubjectList){
        //根据context上下文加载布局
        this.mInflater = LayoutInflater.from(context);
        this.context=context;
        this.everySubjectList=everySubjectList;
    }

    @Override
    public int getCount() {
        //How many items are in the data set represented by this Adapter.
        //在此适配器中所代表的数据集中的条目数
        return everySubjectList.size();
    }

    @Override
    public Object getItem(int position) {
        // Get the data item associated with the specified position in the data set.
        //获取数据集中与指定索引对应的数据项
        return everySubjectList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Get the row id associated with the specified position in the list.
        //取在列表中与指定索引对应的行id
        return position;
    }

    //Get a View that displays the data at the specified position in the data set.
    //获取一个在数据集中指定索引的视图来显示数据
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        //如果缓存convertView为空，则需要创建View
        ViewHolder holder = null;
        // Rows are recycled; the holder lives in the view tag so findViewById runs once per new
        // row.
        if(convertView == null)
        {
            holder = new ViewHolder();
            //根据自定义的Item布局加载布局
            convertView = mInflater.inflate(R.layout.item_user_option, null);
            holder.textView = (TextView)convertView.findViewById(R.id.tv_user_option);
            //将设置好的布局保存到缓存中，并将其设置在Tag里，以便后面方便取出Tag
            convertView.setTag(holder);

        }else
        {
            holder = (ViewHolder)convertView.getTag();
        }

        // A null element would throw NullPointerException when unboxed.
        if (everySubjectList.get(position)){
            holder.textView.setBackgroundResource(R.drawable.bg_circle_blue);
        }else{
            holder.textView.setBackgroundResource(R.drawable.bg_circle_red_25dp);
        }
        // Numbering is 1-based: position 0 shows "1".
        holder.textView.setText(""+(position+1));
        return convertView;
    }

    public static class ViewHolder
    {
        private TextView textView;
    }
}
