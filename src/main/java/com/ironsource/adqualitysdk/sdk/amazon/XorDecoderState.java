package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * Shared state of {@link ActivityTracker.LifecycleCallbacks}' string decoder.
 */
final class XorDecoderState {

    /**
     * The fields below are static and shared by every call, and this one object is their lock.
     */
    static final Object lock = new Object();
    static int key;
    static int index;

    private XorDecoderState() {
    }
}
