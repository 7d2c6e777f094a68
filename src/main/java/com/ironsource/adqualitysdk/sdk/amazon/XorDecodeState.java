package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * Shared state of {@link AmazonAdapter}'s string decoder.
 */
final class XorDecodeState {

    /**
     * The field below is static and shared by every call, and this one object is its lock.
     */
    static final Object lock = new Object();
    static int position;

    private XorDecodeState() {
    }
}
