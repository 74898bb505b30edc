package com.evratix.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of typed texts.
 */
public final class RegexUtils {

    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    /**
     * Whether the text is a mainland mobile number: 11 digits, 1 then 3 to 9.
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
