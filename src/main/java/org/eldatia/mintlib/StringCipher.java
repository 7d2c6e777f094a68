package org.eldatia.mintlib;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reversible encoding of stored values: Base64 of their UTF-8 bytes.
 */
final class StringCipher {

    private StringCipher() {
    }

    /**
     * @return the value encoded.
     */
    static String encode(String value) {
        // NO_WRAP keeps the output on one line, so "ab" encodes to "YWI=". A null value throws.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * @return the encoded value decoded.
     */
    static String decode(String encoded) {
        // The input must be valid Base64, and the decoded bytes are read as UTF-8.
        return new String(Base64.decode(encoded, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
