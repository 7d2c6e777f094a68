package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class LottoPostCallback extends ForwardingCallback {

    LottoPostCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
