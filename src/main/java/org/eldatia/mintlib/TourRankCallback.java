package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class TourRankCallback extends ForwardingCallback {

    /**
     * Adds no behaviour of its own over ForwardingCallback.
     */
    TourRankCallback(ResultCallback callback) {
        super(callback);
    }
}
