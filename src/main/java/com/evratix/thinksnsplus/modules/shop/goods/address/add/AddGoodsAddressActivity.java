package com.evratix.thinksnsplus.modules.shop.goods.address.add;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

/**
 * Adding or editing a delivery address (nothing of it is in the first commit): a plain screen that shows the address it
 * was given.
 */
public class AddGoodsAddressActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.screen_add_goods_address);
        Parcelable address = getIntent().getParcelableExtra("bundle_goods_address");
        TextView textView = new TextView(this);
        textView.setText(getString(R.string.screen_add_goods_address) + (address == null ? "" : "\n" + address));
        setContentView(textView);
    }
}
