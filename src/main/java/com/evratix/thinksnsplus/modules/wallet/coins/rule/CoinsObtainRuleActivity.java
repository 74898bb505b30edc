/*
 * Opens a plain text screen listing the tasks that earn gold. start packs the tasks into the
 * intent as parcelables. onCreate reads them back and writes one formatted line per task under the
 * title.
 */
package com.evratix.thinksnsplus.modules.wallet.coins.rule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ZhiyiTaskBean;

import java.util.ArrayList;
import java.util.List;

/**
 * How to get gold: a plain screen that shows what it was started with, the tasks that earn gold.
 */
public class CoinsObtainRuleActivity extends Activity {

    private static final String BUNDLE_TASKS = "bundle_tasks";

    /**
     * @param tasks the tasks that earn gold, or null
     */
    public static void start(Context context, List<ZhiyiTaskBean> tasks) {
        Intent intent = new Intent(context, CoinsObtainRuleActivity.class);
        if (tasks != null) {
            // Copied into an ArrayList because the parcelable list extra takes that type. With
            // null tasks no extra is set, and onCreate then shows only the title line.
            intent.putParcelableArrayListExtra(BUNDLE_TASKS, new ArrayList<>(tasks));
        }
        // A context that is not an Activity, such as the application, has no task to start into,
        // so NEW_TASK is needed or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_coins_obtain_rule);
        StringBuilder text = new StringBuilder(getString(R.string.screen_coins_obtain_rule));
        List<ZhiyiTaskBean> tasks = getIntent().getParcelableArrayListExtra(BUNDLE_TASKS);
        if (tasks != null) {
            for (ZhiyiTaskBean task : tasks) {
                text.append("\n").append(getString(R.string.coins_task_format, task.getTitle(), task.getAmount()));
            }
        }
        TextView textView = new TextView(this);
        textView.setText(text);
        setContentView(textView);
    }
}
