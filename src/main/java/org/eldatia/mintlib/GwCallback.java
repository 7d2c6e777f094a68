package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class GwCallback extends ForwardingCallback {

    GwCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
