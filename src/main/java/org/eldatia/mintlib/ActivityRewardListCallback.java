package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class ActivityRewardListCallback extends ForwardingCallback {

    /**
     * The status and message pass on unchanged.
     */
    ActivityRewardListCallback(ResultCallback callback) {
        super(callback);
    }
}
