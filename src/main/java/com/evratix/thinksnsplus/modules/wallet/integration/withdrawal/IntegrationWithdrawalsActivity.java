/*
 * Shows a single text view holding the withdrawals title and, below it, the rule from the "data"
 * extra; it sends no request.
 */
package com.evratix.thinksnsplus.modules.wallet.integration.withdrawal;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.baseproject.base.SystemConfigBean;
import com.evratix.thinksnsplus.R;

/**
 * Withdrawing gold: a plain screen that shows what it was started with (the gold's settings, "data").
 */
public class IntegrationWithdrawalsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_integration_withdrawals);
        SystemConfigBean.IntegrationConfigBean config = (SystemConfigBean.IntegrationConfigBean) getIntent().getSerializableExtra("data");
        TextView textView = new TextView(this);
        // With no extra the config is null, so only the title line shows, followed by an empty
        // line.
        textView.setText(getString(R.string.screen_integration_withdrawals) + "\n" + (config == null ? "" : config.getRule()));
        setContentView(textView);
    }
}
