package com.ironsource.adqualitysdk.sdk.amazon;

import java.util.List;
import java.util.Map;

/**
 * Base of an adapter that exposes an ad SDK to the host SDK.
 */
public abstract class AdapterBase {

    private final String name;

    /**
     * Handles one named call from the host SDK.
     */
    public interface Handler {

        /**
         * @param args     the call's arguments
         * @param callback where tracked objects report their calls
         * @return the call's result
         */
        Object handle(List<Object> args, EventSink callback);
    }

    /**
     * @param name the adapter's name
     */
    public AdapterBase(String name) {
        // The name is fixed when the adapter is built and cannot change afterwards.
        this.name = name;
    }

    /**
     * @return the ad SDK's version.
     */
    public abstract String getVersion();

    /**
     * @return the handlers of the calls this adapter serves, by name.
     */
    public abstract Map<String, Handler> createHandlerMap();

    /**
     * @return the version number read from {@link #getVersion()}, or null.
     */
    public abstract String parseVersion();

    /**
     * @return the ad SDK's class of the given name, or null.
     */
    public abstract Class resolveClass(String name);

    /**
     * Reports a call made to a tracked object.
     */
    public void trackCall(Object tracked, EventSink sink, String method, Object... args) {
        // Each call reports to the sink passed with it, not a stored one, so one adapter can serve
        // several sinks; with no args the sink gets an empty array.
        sink.onCall(tracked, method, args);
    }
}
