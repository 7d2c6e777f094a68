package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class IpCatCallback extends ForwardingCallback {

    IpCatCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
