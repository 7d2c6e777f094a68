package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * Shared state of {@link ActivityTracker.ProcessForegroundChecker}'s string decoder.
 */
final class ChainDecoderState {

    /**
     * The fields below are static and shared by every call, and this one object is their lock.
     */
    static final Object lock = new Object();
    static int position;
    static byte mask;
    static char current;
    static char previous;
    static int index;

    private ChainDecoderState() {
    }
}
