package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class SolveGwCallback extends ForwardingCallback {

    SolveGwCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
