package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class ActivityCallback extends ForwardingCallback {

    /**
     * The status and message pass on unchanged.
     */
    ActivityCallback(ResultCallback callback) {
        super(callback);
    }
}
