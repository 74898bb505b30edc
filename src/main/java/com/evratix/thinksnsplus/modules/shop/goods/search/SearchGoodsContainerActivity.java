package com.evratix.thinksnsplus.modules.shop.goods.search;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Goods search (nothing of it is in the first commit): a plain screen that says what it is.
 */
public class SearchGoodsContainerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_search_goods);
        TextView textView = new TextView(this);
        textView.setText(R.string.screen_search_goods);
        setContentView(textView);
    }
}
