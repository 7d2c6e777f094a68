package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class JpzCatCallback extends ForwardingCallback {

    JpzCatCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
