package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class ActivityRewardDetailCallback extends ForwardingCallback {

    /**
     * The status and message pass on unchanged.
     */
    ActivityRewardDetailCallback(ResultCallback callback) {
        super(callback);
    }
}
