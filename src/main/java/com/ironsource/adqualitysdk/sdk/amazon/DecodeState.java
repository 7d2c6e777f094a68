package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * Shared state of the string decoders of {@link AmazonAdapter}'s nested classes.
 */
final class DecodeState {

    /**
     * The fields below are static and shared by every call, and this one object is their lock.
     */
    static final Object lock = new Object();
    static int length;
    static int position;

    private DecodeState() {
    }
}
