package com.evratix.thinksnsplus.modules.activities.create.address;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Choosing an activity's address (nothing of it is in the first commit): a plain screen that shows the area it was given.
 */
public class ChooseActivitiesAddressActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_choose_activities_address);
        Parcelable address = getIntent().getParcelableExtra("bundle_goods_address");
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_choose_activities_address) + (address == null ? "" : "\n" + address));
        setContentView(textView);
    }
}
