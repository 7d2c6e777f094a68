package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class FiftyCallback extends ForwardingCallback {

    /**
     * The status and message pass on unchanged.
     */
    FiftyCallback(ResultCallback callback) {
        super(callback);
    }
}
