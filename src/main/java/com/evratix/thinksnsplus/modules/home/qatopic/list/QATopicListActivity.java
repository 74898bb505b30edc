/*
 * Shows the Q&A topics string twice, as the activity title and as the only content, in a plain
 * TextView that is built in code with no layout file.
 */
package com.evratix.thinksnsplus.modules.home.qatopic.list;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Q&A topics: a plain screen that says what it is.
 */
public class QATopicListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_qa_topic_list);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_qa_topic_list);
        setContentView(textView);
    }
}
