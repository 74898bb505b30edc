package com.evratix.common.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Colours a text in two: the parts between the separators (e.g. "&lt;3&gt;" with "&lt;&gt;") in the inner colour,
 * the rest in the outer colour; the separators are left out.
 */
public final class ColorPhrase {

    private final CharSequence mPattern;
    private String mSeparator = "{}";
    private int mInnerColor;
    private int mOuterColor;

    private ColorPhrase(CharSequence pattern) {
        mPattern = pattern;
    }

    public static ColorPhrase from(CharSequence pattern) {
        return new ColorPhrase(pattern);
    }

    /**
     * Two characters: the one opening and the one closing an inner part.
     */
    public ColorPhrase withSeparator(String separator) {
        mSeparator = separator;
        return this;
    }

    public ColorPhrase innerColor(int color) {
        mInnerColor = color;
        return this;
    }

    public ColorPhrase outerColor(int color) {
        mOuterColor = color;
        return this;
    }

    public CharSequence format() {
        SpannableStringBuilder out = new SpannableStringBuilder();
        boolean inner = false;
        int start = 0;
        for (int i = 0; i <= mPattern.length(); i++) {
            boolean end = i == mPattern.length();
            char c = end ? 0 : mPattern.charAt(i);
            if (end || c == mSeparator.charAt(inner ? 1 : 0)) {
                int from = out.length();
                out.append(mPattern, start, i);
                out.setSpan(new ForegroundColorSpan(inner ? mInnerColor : mOuterColor), from, out.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                inner = !inner;
                start = i + 1;
            }
        }
        return out;
    }
}
