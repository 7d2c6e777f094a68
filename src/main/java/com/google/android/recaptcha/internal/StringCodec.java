package com.google.android.recaptcha.internal;

/**
 * Makes strings of decoded characters.
 */
public final class StringCodec {

    private StringCodec() {
    }

    /**
     * @return a string of the given characters.
     */
    public static String fromChars(char[] chars) {
        return new String(chars);
    }
}
