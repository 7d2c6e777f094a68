package com.ironsource.adqualitysdk.sdk.amazon;

/**
 * Receives the calls that an adapter's tracked objects report.
 */
public interface EventSink {

    /**
     * A tracked object was called.
     *
     * @param tracked the object that was called
     * @param method  the method's name
     * @param args    the call's arguments
     */
    void onCall(Object tracked, String method, Object... args);
}
