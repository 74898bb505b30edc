package com.evratix.thinksnsplus.modules.shop.goods.home;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * The shop's home (GoodsHomeFragment is still to be brought in): a plain screen for now that says what it is.
 */
public class GoodsHomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_goods_home);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_goods_home);
        setContentView(textView);
    }
}
