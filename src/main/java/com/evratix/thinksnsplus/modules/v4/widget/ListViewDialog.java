package com.evratix.thinksnsplus.modules.v4.widget;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import java.util.List;

/**
 * The answer card shown before handing in an exam: the paper's name, the question numbers of each type, and the
 * hand-in button.
 */
public class ListViewDialog extends Dialog {

    public ListViewDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_answer_card);
    }

    /**
     * Fills the card; the hand-in button runs onSubmitClick.
     */
    public void setAdapter(View.OnClickListener onSubmitClick, String examName, List<Integer> singleNos,
                           List<Integer> multipleNos, List<Integer> judgeNos) {
        ((TextView) findViewById(R.id.tv_answer_card_title)).setText(examName);
        showNumbers(R.id.tv_answer_card_single, R.string.exam_single_choice, singleNos);
        showNumbers(R.id.tv_answer_card_multiple, R.string.exam_multiple_choice, multipleNos);
        showNumbers(R.id.tv_answer_card_judge, R.string.exam_judge, judgeNos);
        findViewById(R.id.btn_answer_card_submit).setOnClickListener(onSubmitClick);
    }

    private void showNumbers(int viewId, int titleRes, List<Integer> numbers) {
        TextView view = findViewById(viewId);
        if (numbers == null || numbers.isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setText(getContext().getString(titleRes) + "  " + TextUtils.join("  ", numbers));
    }
}
