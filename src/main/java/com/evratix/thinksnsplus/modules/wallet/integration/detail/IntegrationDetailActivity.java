package com.evratix.thinksnsplus.modules.wallet.integration.detail;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;

/**
 * The gold's bills: a plain screen that shows what it was started with (the gold's settings, "config").
 */
public class IntegrationDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_integration_detail);
        SystemConfigBean.IntegrationConfigBean config = (SystemConfigBean.IntegrationConfigBean) getIntent().getSerializableExtra("config");
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_integration_detail) + "\n" + (config == null ? "" : config.getRule()));
        setContentView(textView);
    }
}
