package com.evratix.thinksnsplus.utils;

import android.content.Context;

import java.util.Locale;

/**
 * Helpers for showing prices.
 */
public final class ShopUtils {

    private ShopUtils() {
    }

    /**
     * A price in fen shown in yuan with two decimals, e.g. 9900 as "99.00".
     */
    public static String convertPriceToStr(Context context, long priceFen) {
        return String.format(Locale.CHINA, "%.2f", priceFen / 100.0);
    }
}
