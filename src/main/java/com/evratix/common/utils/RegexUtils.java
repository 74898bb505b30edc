package com.evratix.common.utils;

import java.util.regex.Pattern;

/**
 * Checks of typed text.
 */
public final class RegexUtils {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a digit 3 to 9.
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    private RegexUtils() {
    }

    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
