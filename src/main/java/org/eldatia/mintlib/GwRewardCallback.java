package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class GwRewardCallback extends ForwardingCallback {

    GwRewardCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
