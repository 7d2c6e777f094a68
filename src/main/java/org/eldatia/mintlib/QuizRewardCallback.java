package org.eldatia.mintlib;

/**
 * Hands {@link HttpClient}'s reply on to the app's callback.
 */
class QuizRewardCallback extends ForwardingCallback {

    QuizRewardCallback(ResultCallback callback) {
        // The status and message pass on unchanged.
        super(callback);
    }
}
