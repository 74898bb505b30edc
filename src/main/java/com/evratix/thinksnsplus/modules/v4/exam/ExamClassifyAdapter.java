/*
 * Binds ClassifyBean entries to rows of the item_exam_classify_fragment layout, each showing the
 * classification name and answering taps with a toast.
 */
package com.evratix.thinksnsplus.modules.v4.exam;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.evratix.common.utils.ToastUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.v4.bean.ClassifyBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Describe 试卷分类适配器【弃用】
 */
@Deprecated
public class ExamClassifyAdapter extends CommonAdapter<ClassifyBean> {

    public ExamClassifyAdapter(Context context, List<ClassifyBean> datas) {
        super(context, R.layout.item_exam_classify_fragment, datas);
    }

    @Override
    protected void convert(ViewHolder holder, ClassifyBean classifyBean, int position) {
        // Null beans and blank names return before binding, so such a row keeps whatever the
        // layout or an earlier binding left in it.
        if (classifyBean == null) {
            return;
        }
        if (TextUtils.isEmpty(classifyBean.getName())) {
            return;
        }
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(classifyBean.getName());
        // throttleFirst keeps the first tap and drops any further taps within the next second.
        RxView.clicks(tvTitle)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> ToastUtils.showToast(mContext, "点击跳转到试卷答题页面"));

    }

    @Override
    public void dataChange(List<ClassifyBean> datas) {
        // The list is cleared and redrawn before the new items are added and redrawn again; a null
        // argument leaves the adapter empty.
        mDatas.clear();
        notifyDataSetChanged();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }
}
