/*
 * Shows a placeholder screen with the report target it was started with. start turns the
 * ReportResourceBean into JSON with Gson and passes it as a string extra, so the bean needs no
 * Parcelable support. onCreate prints that JSON under the title.
 */
package com.evratix.thinksnsplus.modules.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.google.gson.Gson;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;

/**
 * Reporting: a plain screen that shows what it was started with.
 */
public class ReportActivity extends Activity {

    private static final String BUNDLE_VALUES = "bundle_values";

    public static void start(Context context, ReportResourceBean reportResourceBean) {
        // Gson writes a null bean as the text null, so the extra is present even then.
        context.startActivity(new Intent(context, ReportActivity.class).putExtra(BUNDLE_VALUES,
                new Gson().toJson(reportResourceBean)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_report);
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_report) + "\n" + getIntent().getStringExtra(BUNDLE_VALUES));
        setContentView(textView);
    }
}
